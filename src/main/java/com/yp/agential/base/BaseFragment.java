/*
 * Base for MVP fragments. onCreateView inflates getLayoutId(), registers the fragment on the
 * default EventBus, creates or reuses the presenter and attaches this fragment to it, then calls
 * initView. That order lets subclasses look up views in rootView and use mPresenter inside
 * initView. onDestroy unregisters from EventBus and detaches the presenter. showLoading and
 * cancelLoading share one loading popup, built the first time it is needed.
 */
package com.yp.agential.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.yp.agential.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fragment itself must implement V, because initPresenter casts this to V when attaching.
 */
public abstract class BaseFragment<V extends IBaseView, P extends BasePresenter<V>> extends Fragment implements IBaseView, View.OnClickListener {

    protected String mTag = getClass().getSimpleName();

    /*布局根View*/
    protected View rootView;

    /*Presenter对象*/
    protected P mPresenter;

    /*加载窗*/
    private LoadingPopupView loadingPopup;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager adds the returned view
        // itself.
        rootView = inflater.inflate(getLayoutId(), container, false);

//        注册eventbus
        // The view can be created again while the fragment lives on (pager), so register once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        /*初始化Presenter*/
        initPresenter();

        /*初始化其他*/
        initView(savedInstanceState);
        return rootView;
    }

    @Subscribe
    protected abstract P createPresenter();

    /*获取布局layout资源*/
    @Subscribe
    protected abstract int getLayoutId();

    /**
     * View额外配置
     */
    @Subscribe
    protected abstract void initView(Bundle savedInstanceState);

    /*初始化Presenter*/
    @Subscribe
    protected void initPresenter() {
        // An existing presenter is kept instead of recreated. If createPresenter returns null,
        // nothing is attached.
        this.mPresenter = mPresenter != null ? mPresenter : createPresenter();
        if (mPresenter != null) {
            // Because of erasure this cast only checks IBaseView, which the fragment always
            // implements, so a mismatch with V shows up later, where the presenter uses V's
            // methods. This runs on every view creation, so a kept presenter is attached again
            // each time.
            mPresenter.attachView((V) this);
        }
    }

    @Subscribe
    @Override
    public void onClick(View view) {
    }

    @Subscribe
    @Override
    public void showLoading() {
        if (loadingPopup == null) {
            // The popup is built once and then reused on later calls.
            loadingPopup = (LoadingPopupView) new XPopup.Builder(requireContext())
                    .dismissOnBackPressed(false)
                    .isLightNavigationBar(true)
                    .isViewMode(true)
                    .asLoading().show();
        } else {
            loadingPopup.show();
        }
        // It closes itself after 5000 ms even if cancelLoading is never called.
        loadingPopup.delayDismiss(5000);
    }

    @Subscribe
    @Override
    public void cancelLoading() {
        if (loadingPopup != null) {
            // Does nothing if showLoading has never been called.
            loadingPopup.smartDismiss();
        }
    }

    @Subscribe
    @Override
    public void onDestroy() {
        // onDestroy runs once per fragment, not once per view, which matches the single
        // registration guarded in onCreateView.
        LogUtils.d(mTag, "-----[onDestroy]---");
        super.onDestroy();
        //注销eventbus
        EventBus.getDefault().unregister(this);
        //如果有对象切断与View的关联
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
