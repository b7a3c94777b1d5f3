/*
 * Shows a confirmation dialog whose title comes from an integer type code from 1 to 4, and whose
 * cancel button background depends on the stored user type. Cancel only dismisses the dialog.
 * Confirm dismisses it and then passes the same type code to the OnCall callback. onCall is read
 * only at click time, so set it before the dialog can be confirmed.
 */
package com.yp.agential.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.yp.agential.R;
import com.yp.common.preferences.PreferencesUtils;

public class QuitClearDialog extends Dialog {

    /**
     * Chosen by the caller; it picks the title and is also the value handed back on confirm.
     */
    private final int type;
    private final Context mContext;
    public OnCall onCall;

    public QuitClearDialog(Context context, int themeResId, int type) {
        super(context, themeResId);
        mContext = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quit_clear);
        TextView title = findViewById(R.id.title);
        TextView sure = findViewById(R.id.sure);
        TextView callOff = findViewById(R.id.call_off);
        // User type 1 gets one cancel background; every other stored value gets the other.
        if (1 == PreferencesUtils.getUserType()) {
            callOff.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.wallet_withdraw_80));
        } else {
            callOff.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.sp_bg_0189e9_009fe9));
        }
        callOff.setOnClickListener(view -> dismiss());
        // A type outside 1 to 4 leaves the title with the text the layout gives it.
        switch (type) {
            case 1:
                title.setText("清除缓存");
                break;
            case 2:
                title.setText("退出登录?");
                break;
            case 3:
                title.setText("注销账号?");
                break;
            case 4:
                title.setText("是否要更新？");
                break;
            default:
                break;

        }

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs first, so the callback sees the dialog already closing.
                dismiss();
                onCall.setCall(type);
            }
        });
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void setCall(int type);
    }
}
