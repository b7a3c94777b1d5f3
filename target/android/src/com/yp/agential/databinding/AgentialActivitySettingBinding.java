package com.yp.agential.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.agential.R;
import com.yp.agential.weight.Title;

/**
 * Binding for agential_activity_setting: thirteen required views under a LinearLayout root. Eleven
 * of the fields are LinearLayout, so most of them share one type.
 */
public final class AgentialActivitySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linFeebBack;

    @NonNull
    public final LinearLayout linIssue;

    @NonNull
    public final LinearLayout linSwhz;

    @NonNull
    public final LinearLayout linUpPwd;

    @NonNull
    public final LinearLayout linXy2;

    @NonNull
    public final LinearLayout linXy3;

    @NonNull
    public final LinearLayout linXy4;

    @NonNull
    public final LinearLayout llClearCache;

    @NonNull
    public final LinearLayout llCompanyIntro;

    @NonNull
    public final LinearLayout llLogout;

    @NonNull
    public final Title title;

    /**
     * Typed as LinearLayout, unlike tvVersionCode. The field type follows the layout element, not
     * the name, so treating it as a TextView fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout tvVerc;

    @NonNull
    public final TextView tvVersionCode;

    /**
     * Parameter order must match the argument order in bind. Most parameters are LinearLayout, so
     * a swapped pair would compile and quietly assign one row's view to another field.
     */
    private AgentialActivitySettingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linFeebBack, @NonNull LinearLayout linIssue,
            @NonNull LinearLayout linSwhz, @NonNull LinearLayout linUpPwd,
            @NonNull LinearLayout linXy2, @NonNull LinearLayout linXy3,
            @NonNull LinearLayout linXy4, @NonNull LinearLayout llClearCache,
            @NonNull LinearLayout llCompanyIntro, @NonNull LinearLayout llLogout,
            @NonNull Title title, @NonNull LinearLayout tvVerc, @NonNull TextView tvVersionCode) {
        this.rootView = rootView;
        this.linFeebBack = linFeebBack;
        this.linIssue = linIssue;
        this.linSwhz = linSwhz;
        this.linUpPwd = linUpPwd;
        this.linXy2 = linXy2;
        this.linXy3 = linXy3;
        this.linXy4 = linXy4;
        this.llClearCache = llClearCache;
        this.llCompanyIntro = llCompanyIntro;
        this.llLogout = llLogout;
        this.title = title;
        this.tvVerc = tvVerc;
        this.tvVersionCode = tvVersionCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgentialActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgentialActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so bind gets the inflated root rather than the parent, then attaches by
        // hand. attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.agential_activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgentialActivitySettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checked in declaration order from lin_feeb_back through tv_version_code. Only the first
        // missing id is reported.
        missingId: {
            id = R.id.lin_feeb_back;
            LinearLayout linFeebBack = ViewBindings.findChildViewById(rootView, id);
            if (linFeebBack == null) {
                break missingId;
            }

            id = R.id.lin_issue;
            LinearLayout linIssue = ViewBindings.findChildViewById(rootView, id);
            if (linIssue == null) {
                break missingId;
            }

            id = R.id.lin_swhz;
            LinearLayout linSwhz = ViewBindings.findChildViewById(rootView, id);
            if (linSwhz == null) {
                break missingId;
            }

            id = R.id.lin_up_pwd;
            LinearLayout linUpPwd = ViewBindings.findChildViewById(rootView, id);
            if (linUpPwd == null) {
                break missingId;
            }

            id = R.id.lin_xy_2;
            LinearLayout linXy2 = ViewBindings.findChildViewById(rootView, id);
            if (linXy2 == null) {
                break missingId;
            }

            id = R.id.lin_xy_3;
            LinearLayout linXy3 = ViewBindings.findChildViewById(rootView, id);
            if (linXy3 == null) {
                break missingId;
            }

            id = R.id.lin_xy_4;
            LinearLayout linXy4 = ViewBindings.findChildViewById(rootView, id);
            if (linXy4 == null) {
                break missingId;
            }

            id = R.id.ll_clear_cache;
            LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
            if (llClearCache == null) {
                break missingId;
            }

            id = R.id.ll_company_intro;
            LinearLayout llCompanyIntro = ViewBindings.findChildViewById(rootView, id);
            if (llCompanyIntro == null) {
                break missingId;
            }

            id = R.id.ll_logout;
            LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
            if (llLogout == null) {
                break missingId;
            }

            id = R.id.title;
            Title title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_verc;
            // The unchecked cast means tv_verc must be a LinearLayout in the layout. If it becomes
            // a TextView, this line throws ClassCastException rather than the missing-view error.
            LinearLayout tvVerc = ViewBindings.findChildViewById(rootView, id);
            if (tvVerc == null) {
                break missingId;
            }

            id = R.id.tv_version_code;
            TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionCode == null) {
                break missingId;
            }

            // Arguments are positional and mostly the same type, so they must stay in the
            // constructor's order. The root cast throws ClassCastException for a root that is not
            // a LinearLayout.
            return new AgentialActivitySettingBinding((LinearLayout) rootView, linFeebBack,
                    linIssue, linSwhz, linUpPwd, linXy2, linXy3, linXy4, llClearCache,
                    llCompanyIntro, llLogout, title, tvVerc, tvVersionCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
