/*
 * Binds one reply row inside a comment's nested list, showing avatar, name, time and an author
 * label. When byNickname is set, the text reads as a reply to that user with the name tinted grey;
 * otherwise only the content is shown. Tapping the row opens CommentDialog and posts this reply
 * bean, carrying the typed text, on the EventBus.
 */
package com.rendavel.hzyk.ui.discovery

import android.text.Html
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.yp.common.utils.GlideUtils
import com.rendavel.hzyk.api.bean.ForumPageResponse.ForumBean.TreeListBean.ChildrenListBean
import com.rendavel.hzyk.databinding.AdapterCommentItemBinding
import com.rendavel.hzyk.dialog.CommentDialog
import com.rendavel.hzyk.utils.binding
import com.rendavel.hzyk.weight.clicks
import org.greenrobot.eventbus.EventBus

/**
 * describe:评论子项目
 */
class CommentItemAdapter(layoutResId: Int) : BaseQuickAdapter<ChildrenListBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ChildrenListBean) {
        val binding=holder.binding(AdapterCommentItemBinding::bind)
        GlideUtils.load(context,item.iconStr,binding.commentImg)
        binding.commentName.text=item.nickname
        binding.commentTime.text=item.createDate
        binding.commentLab.visibility=if(item.isCurCreateUser) View.VISIBLE else View.GONE
        if(item.byNickname.isNullOrEmpty()){
            binding.commentContent.text=item.content
        }else{
            // Flags 0 selects legacy HTML parsing. The font tag tints only the replied-to
            // nickname, while "回复" and the content keep the view's default color.
            binding.commentContent.text= Html.fromHtml("回复<font color='#A6A6A6'>" + item.byNickname+"</font>："+item.content, 0, null, null)
        }

        holder.itemView.clicks {
            XPopup.Builder(context)
                .moveUpToKeyboard(true)
                .asCustom(CommentDialog(context,item.nickname){
                    item.reply=it
                    // The posted object is a ChildrenListBean rather than the parent TreeListBean,
                    // so EventBus delivers it only to subscribers of the reply type.
                    EventBus.getDefault().post(item)
                }).show()
        }


    }
}
