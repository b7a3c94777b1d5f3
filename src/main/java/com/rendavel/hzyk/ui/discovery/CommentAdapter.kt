/*
 * Binds each top-level forum comment row (avatar, name, time, text and an author label) plus a
 * nested reply list handled by CommentItemAdapter. Three replies show at first, and each tap on
 * the "展开N条回复" button reveals up to four more, tracked by a counter local to each bind. Tapping
 * the row opens CommentDialog and posts the comment bean, carrying the typed reply, on the
 * EventBus.
 */
package com.rendavel.hzyk.ui.discovery

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.yp.common.utils.GlideUtils
import com.rendavel.hzyk.R
import com.rendavel.hzyk.api.bean.ForumPageResponse.ForumBean.TreeListBean
import com.rendavel.hzyk.databinding.AdapterCommentBinding
import com.rendavel.hzyk.dialog.CommentDialog
import com.rendavel.hzyk.utils.binding
import com.rendavel.hzyk.weight.clicks
import org.greenrobot.eventbus.EventBus

/**
 * describe:评论
 */
class CommentAdapter(layoutResId: Int) : BaseQuickAdapter<TreeListBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: TreeListBean) {
        val binding=holder.binding(AdapterCommentBinding::bind)
        GlideUtils.load(context,item.iconStr,binding.commentImg)
        binding.commentName.text=item.nickname
        binding.commentTime.text=item.createDate
        binding.commentContent.text=item.content
        binding.commentLab.visibility=if(item.isCurCreateUser) View.VISIBLE else View.GONE
        item.childrenList.takeIf { !it.isNullOrEmpty() }?.let {
            val adapter = CommentItemAdapter(R.layout.adapter_comment_item)
            binding.rcItem.layoutManager = LinearLayoutManager(context)
            binding.rcItem.adapter = adapter
            // This is reset to three on every bind, so a rebound row starts collapsed again.
            var lastNum=3// 已展示的回复条数

            // 剩余未展示的回复条数，每次最多展开4条
            fun getLastCommentNum(bean:TreeListBean,index:Int):Int{
                // This computes min(4, size - index), floored at 0. With 10 replies it gives 4 at
                // index 3, 3 at index 7 and 0 at index 10.
                return if(((bean.childrenList.size-index)<4)){
                    if((bean.childrenList.size-index)<=0){
                        0
                    }else{
                        (bean.childrenList.size-index)
                    }
                }else{
                    4
                }
            }

            if(item.childrenList.size>3){
                adapter.setList(item.childrenList.subList(0,lastNum))
                binding.commentItemMoreNum.visibility=View.VISIBLE
                binding.commentItemMoreNum.text="展开${getLastCommentNum(item,lastNum)}条回复"
            }else{
                binding.commentItemMoreNum.visibility=View.GONE
                adapter.setList(item.childrenList)
            }
            binding.commentItemMoreNum.clicks{
                // The slice is taken before lastNum advances. With 10 replies, the first tap adds
                // indices 3 to 6 and sets lastNum to 7, and the second tap adds 7 to 9 and reaches
                // 10, which hides the button.
                adapter.addData(item.childrenList.subList(lastNum,lastNum+getLastCommentNum(item,lastNum)))
                lastNum += getLastCommentNum(item,lastNum)
                binding.commentItemMoreNum.visibility=if(getLastCommentNum(item,lastNum)>0) View.VISIBLE else View.GONE
                binding.commentItemMoreNum.text="展开${getLastCommentNum(item,lastNum)}条回复"
            }
        } ?:binding.commentItemMoreNum.let {
            it.visibility=View.GONE
            // Rows are recycled, so clearing the adapter stops an earlier comment's replies from
            // appearing under one with none.
            binding.rcItem.adapter=null
        }

        holder.itemView.clicks {
            XPopup.Builder(context)
                .moveUpToKeyboard(true)
                .asCustom(CommentDialog(context,item.nickname){
                    // The typed text is stored on the bean itself, which is then posted whole.
                    item.reply=it
                    EventBus.getDefault().post(item)
                }).show()
        }
    }
}
