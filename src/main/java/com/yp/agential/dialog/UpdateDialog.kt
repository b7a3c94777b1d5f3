/*
 * Centered popup that shows a new version's name and notes, and sends the user to the app-store
 * page for this package. The close button appears only when bean.isForce is 0, so in any other
 * case the dialog offers no close button.
 */
package com.yp.agential.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.yp.agential.R
import com.yp.agential.bean.VersionCodeBean
import com.yp.agential.databinding.DialogUpdateBinding
import com.yp.agential.weight.clicks

class UpdateDialog(private val context: Context, val bean :VersionCodeBean) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_update

    override fun onCreate() {
        super.onCreate()
        val binding = DialogUpdateBinding.bind(popupImplView)
        binding.tvVersion.text = "最新版本V${bean.versionName}"
        binding.tvContent.text = bean.content
        binding.btnUpdate.clicks {
            val uri = Uri.parse("market://details?id=${context.packageName}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // The new-task flag is required when the context passed in is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If no app can handle the market URI, a toast is shown instead of starting an
            // activity.
            if (intent.resolveActivity(context.packageManager) != null) { //可以接收
                context.startActivity(intent)
            } else { //没有应用市场
                ToastUtils.showShort("您的手机没有应用市场，请先下载应用市场")
            }

        }
        binding.btnClose.visibility =  if (bean.isForce==0) View.VISIBLE else  View.GONE
        binding.btnClose.clicks {
            dismiss()
        }

    }
}
