/*
 * Base fragment that ties EventBus registration to the fragment's view lifecycle and caches its
 * context once the view exists. It provides navigation helpers, a one-time lazyData hook and a
 * reusable loading popup. Registration happens in onCreateView and unregistration in
 * onDestroyView, so both repeat whenever the view is rebuilt. lazyData runs on resume until it has
 * set isLoaded.
 */
package com.rendavel.hzyk.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseFragment extends Fragment {
    /**
     * Set only by lazyData. A subclass that overrides lazyData without calling super leaves this
     * false, and its lazyData then runs on every resume.
     */
    private boolean isLoaded = false;
    protected Context mContext;
    private LoadingPopupView loadingPopup;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The guard avoids the exception EventBus throws on double registration when the view is
        // recreated.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null until the view is created, so code that runs earlier cannot use mContext.
        mContext = getContext();
    }

    @Subscribe
    protected void jumpToNewPage(Class<?> c) {
        Intent it = new Intent();
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        it.setClass(requireActivity(), c);
        startActivity(it);
    }
    @Subscribe
    protected void jumpToNewPage(Class<?> c, String key, Parcelable param) {
        Intent it = new Intent();
        it.putExtra(key, param);
        it.setClass(requireActivity(), c);
        startActivity(it);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on each resume, but lazyData normally sets the flag on the first call, so
        // it runs only once per fragment instance.
        if (!isLoaded) {
            lazyData();
        }

    }

    protected void lazyData() {
        isLoaded = true;
    }

    @Subscribe
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected void showLoading() {
        if (loadingPopup == null) {
            // The popup is bound to the context at first use and then reused, as in BaseActivity.
            loadingPopup = (LoadingPopupView) new XPopup.Builder(requireContext())
                    .isLightNavigationBar(true).isViewMode(true)
                    .asLoading()
                    .show();
        } else {
            loadingPopup.show();
        }

    }

    protected void dismissLoading() {
        if (loadingPopup != null)
            loadingPopup.smartDismiss();
    }
}
