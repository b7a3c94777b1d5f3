/*
 * One confirmation dialog shared by three actions, chosen by the type passed to the constructor.
 * The type selects the title text. It is also handed back unchanged to OnCall.setCall when confirm
 * is tapped, so a single callback can branch on it. Cancel only closes the dialog, and its
 * background follows the stored user type.
 */
package com.rendavel.hzyk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.yp.common.preferences.PreferencesUtils;
import com.rendavel.hzyk.R;

public class QuitClearDialog extends Dialog {
    private final int type;
    private final Context mContext;

    /**
     * Must be set, directly or through setOnCall, before confirm can be tapped, since the confirm
     * handler calls it directly.
     */
    public OnCall onCall;

    /**
     * @param type 1:清除缓存；2：退出登录；3：注销账号
     */
    public QuitClearDialog(@NonNull Context context, int themeResId, int type) {
        super(context, themeResId);
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quit_clear);

        TextView tvTitle = (TextView) findViewById(R.id.title);
        TextView tvSure = (TextView) findViewById(R.id.sure);
        TextView tvCallOff = (TextView) findViewById(R.id.call_off);

        if (1 == PreferencesUtils.getUserType()) {
            tvCallOff.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.wallet_withdraw_80));
        } else {
            tvCallOff.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.sp_bg_0189e9_009fe9));
        }

        tvCallOff.setOnClickListener(v -> dismiss());

        // A type outside 1 to 3 leaves the layout's default title but still reaches setCall on
        // confirm.
        switch (type) {
            case 1:
                tvTitle.setText("清除缓存");
                break;
            case 2:
                tvTitle.setText("退出登录?");
                break;
            case 3:
                tvTitle.setText("注销账号?");
                break;
        }

        tvSure.setOnClickListener(v -> {
            dismiss();
            onCall.setCall(type);
        });
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void setCall(int type);
    }
}
