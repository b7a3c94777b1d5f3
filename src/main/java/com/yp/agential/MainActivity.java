/*
 * The app's main screen hosts two tab fragments under a two-item bottom bar and checks for a newer
 * app version. initView closes other activities, reuses fragments already held under their
 * class-name tags or creates new ones, shows the first tab, starts two third-party SDKs and asks
 * the presenter for the version. A tab click calls changeFragment, which shows one fragment, hides
 * the other and swaps each tab's icon and text colour. It uses the parallel lists fragments,
 * linearLayouts, selectList and unSelectList, which must stay in the same order. The presenter
 * answers through getUpdate, which may open an update dialog that outside touches and back presses
 * cannot dismiss.
 */
package com.yp.agential;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.manager.XMFunSDKManager;
import com.videogo.openapi.EZOpenSDK;
import com.yp.agential.base.BaseActivity;
import com.yp.agential.base.BaseFragment;
import com.yp.agential.bean.VersionCodeBean;
import com.yp.agential.dialog.UpdateDialog;
import com.yp.agential.ui.fragment.HomeFragment;
import com.yp.agential.ui.fragment.PersonFragment;
import com.yp.agential.ui.presenter.MainPresenter;
import com.yp.agential.ui.view.IMainView;
import com.yp.common.ActivityManager;

import java.util.ArrayList;

public class MainActivity extends BaseActivity<IMainView, MainPresenter> implements IMainView {
    ArrayList<BaseFragment> fragments = new ArrayList<>();
    ArrayList<LinearLayout> linearLayouts = new ArrayList<>();
    LinearLayout linDot1;
    LinearLayout linDot2;
    ArrayList<Integer> selectList = new ArrayList<>();
    ArrayList<Integer> unSelectList = new ArrayList<>();
    private FragmentTransaction transaction;
    private BasePopupView update;

    @Override
    protected int getLayoutId() {
        return R.layout.agential_activity_main;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setIsInitImmersionBar(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ActivityManager.getInstance().finishOthersActivity(getClass());
        linDot1 = findViewById(R.id.lin_dot_1);
        linDot2 = findViewById(R.id.lin_dot_2);
        setOnClickListener(linDot1);
        setOnClickListener(linDot2);
        linearLayouts.add(linDot1);
        linearLayouts.add(linDot2);
        // After the activity is recreated, the fragment manager may already hold these fragments
        // under their class-name tags; reusing them avoids stacking duplicates over the restored
        // ones.
        HomeFragment home = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.toString());
        PersonFragment person = (PersonFragment) getSupportFragmentManager().findFragmentByTag(PersonFragment.class.toString());
        fragments.add(home != null ? home : new HomeFragment());
        fragments.add(person != null ? person : new PersonFragment());
        selectList.add(R.mipmap.icon_main_dot_1);
        selectList.add(R.mipmap.icon_main_dot_2);
        unSelectList.add(R.mipmap.icon_main_dot_1_n);
        unSelectList.add(R.mipmap.icon_main_dot_2_n);
        // This transaction is committed once in initFragmentManager; later tab switches begin
        // their own, since a committed transaction cannot be reused.
        transaction = getSupportFragmentManager().beginTransaction();
        initFragmentManager();
        EZOpenSDK.showSDKLog(true);
        EZOpenSDK.enableP2P(true);
        EZOpenSDK.initLib(getApplication(), "YOUR_EZVIZ_APP_KEY");

        XMFunSDKManager.getInstance().initXMCloudPlatform(getApplicationContext(),
                "YOUR_XM_APP_UUID", "YOUR_XM_APP_KEY", "YOUR_XM_APP_SECRET", 2,
                true);
        mPresenter.getVersion();
    }

    /**
     * 给导航条设置监听
     */
    private void setOnClickListener(LinearLayout linearLayout) {
        // Any view other than lin_dot_1 selects tab 1.
        linearLayout.setOnClickListener(v -> changeFragment(v.getId() == R.id.lin_dot_1 ? 0 : 1));
    }

    /**
     * 点击导航切换fragment
     */
    private void changeFragment(int index) {
        transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                transaction.show(fragments.get(i));
                changeTextColorAndImage(linearLayouts.get(i), true, i);
            } else {
                changeTextColorAndImage(linearLayouts.get(i), false, i);
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
    }

    /**
     * 导航点击之后，改变图标及文字颜色
     */
    private void changeTextColorAndImage(LinearLayout linearLayout, boolean b, int i) {
        // Each tab layout must have its ImageView at child 0 and its TextView at child 1.
        ImageView imageView = (ImageView) linearLayout.getChildAt(0);
        TextView textView = (TextView) linearLayout.getChildAt(1);
        imageView.setImageResource(b ? selectList.get(i) : unSelectList.get(i));
        textView.setTextColor(Color.parseColor(b ? "#FF00A0E9" : "#FFA6AAB2"));
    }

    /**
     * 初始化fragment集合
     */
    public void initFragmentManager() {
        for (BaseFragment fragment : fragments) {
            // Fragments that are already added, such as restored ones, are not added again.
            if (!fragment.isAdded()) transaction.add(R.id.frame, fragment, fragment.getClass().toString());
        }
        for (int i = 0; i < fragments.size(); i++) {
            if (i == 0) {
                transaction.show(fragments.get(0));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks again on every resume; getUpdate reuses one dialog and shows it only when it is
        // not already showing.
        mPresenter.getVersion();
    }

    @Override
    public void getUpdate(VersionCodeBean bean) {
        // Expects the server version code as a decimal string, which is stored under two
        // preference keys, once as an int and once as the string. The dialog appears only when the
        // installed code is lower, e.g. installed 5 against server "6".
        int versionCode = getVersionCode();
        Log.d("[检查更新]", "当前版本号 >>>>" + versionCode);
        if (bean != null && bean.getVersionCode() != null) {
            SPUtils.getInstance().put("app_http_version", Integer.parseInt(bean.getVersionCode()));
            SPUtils.getInstance().put("httpVC", bean.getVersionCode());
        }
        if (bean != null && bean.getVersionCode() != null && versionCode < Integer.parseInt(bean.getVersionCode())) {
            if (update == null) {
                update = new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(new UpdateDialog(this, bean));
            }
            if (!update.isShow()) update.show();
        }
    }

    /**
     * Returns 0 if the package cannot be found, so any positive server version then counts as
     * newer.
     */
    private int getVersionCode() {
        int versionCode = 0;
        try {
            versionCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

}
