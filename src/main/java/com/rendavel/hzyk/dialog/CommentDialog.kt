/*
 * Shows a bottom popup where the user types a comment, passes the text to callBack and then
 * dismisses itself. The keyboard send action and the send button run the same check, so empty text
 * shows a toast and keeps the popup open. A non-empty nickname replaces the input hint with a
 * reply prompt naming that user.
 */
package com.rendavel.hzyk.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.rendavel.hzyk.R
import com.rendavel.hzyk.databinding.DialogCommentBinding
import com.rendavel.hzyk.weight.clicks

@SuppressLint("ViewConstructor")
class CommentDialog(context: Context, private val nickname: String? = null, val callBack: (String) -> Unit) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comment
    }

    override fun onCreate() {
        super.onCreate()
        // bind wraps the popupImplView that the popup already built from getImplLayoutId, rather
        // than inflating a new view.
        val binding = DialogCommentBinding.bind(popupImplView)
        if (!nickname.isNullOrEmpty()) binding.dialogEdt.hint = "回复@$nickname"

        binding.dialogEdt.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val edtC = binding.dialogEdt.text.toString()
                // Only a zero-length string is rejected, so a comment of only spaces still reaches
                // callBack.
                if (edtC.isEmpty()) {
                    ToastUtils.showShort("请输入评论")
                    // Returning false leaves the send action unconsumed and the popup stays open
                    // for more input.
                    return@setOnEditorActionListener false
                }
                callBack(edtC)
                dismiss()
                return@setOnEditorActionListener true
            }
            // Any IME action other than send is left to the default handling.
            return@setOnEditorActionListener false
        }
        binding.dialogSend.clicks {
            val edtC = binding.dialogEdt.text.toString()
            if (edtC.isEmpty()) {
                ToastUtils.showShort("请输入评论")
                return@clicks
            }
            callBack(edtC)
            dismiss()
        }
    }
}
