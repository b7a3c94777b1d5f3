/*
 * Shows one forum post, identified by the ID extra, and lets the user upvote it and comment on it
 * or on its comments. onCreate builds the views first, then the observers, then asks
 * DiscoveryViewModel for the detail, whose forumBean fills the text, images, counts and comment
 * tree. Upvote results come back through forumUpvoteResult, which updates the count shown and
 * posts a LikeBean on EventBus. Replies arrive as EventBus events carrying the comment tapped.
 */
package com.rendavel.hzyk.ui.discovery

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.yp.common.utils.CustomToast
import com.rendavel.hzyk.R
import com.rendavel.hzyk.api.bean.ForumPageResponse
import com.rendavel.hzyk.api.bean.LikeBean
import com.rendavel.hzyk.base.BaseActivity
import com.rendavel.hzyk.databinding.ActivityCommunityDetailBinding
import com.rendavel.hzyk.dialog.CommentDialog
import com.rendavel.hzyk.utils.RichTextUtils
import com.rendavel.hzyk.weight.clicks
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommunityDetailActivity : BaseActivity() {
    companion object {
        const val ID = "ID"

    }

    lateinit var viewModel: DiscoveryViewModel
    private var detailId: String? = null
    private lateinit var imgAdapter: ImgAdapter
    private lateinit var binding: ActivityCommunityDetailBinding
    private lateinit var adapter: CommentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        viewModel = ViewModelProvider(this).get(DiscoveryViewModel::class.java)
        binding = ActivityCommunityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run first: it reads detailId and creates both adapters, which initModel's
        // observers and initData rely on.
        initView()
        initClick()
        initModel()
        initData()
    }

    private fun initView() {
        binding.toolbar.tvTitle.text = "详情"
        detailId = intent.getStringExtra(ID)
        imgAdapter = ImgAdapter(R.layout.adapter_img)
        binding.rcImg.layoutManager = LinearLayoutManager(this)
        binding.rcImg.adapter = imgAdapter

        adapter = CommentAdapter(R.layout.adapter_comment)
        binding.rc.layoutManager = LinearLayoutManager(this)
        binding.rc.adapter = adapter
    }

    private fun initClick() {
        binding.toolbar.btnBack.clicks { finish() }
        binding.llPraise.clicks {
            // Sends "2" when the icon is already selected and "1" otherwise, so each tap asks for
            // the opposite of the current state.
            viewModel.forumUpvote(detailId, if (binding.ivPraise.isSelected) "2" else "1")
        }
        binding.btnComment.clicks {
            XPopup.Builder(this)
                .moveUpToKeyboard(true)
                .asCustom(CommentDialog(this) {
                    viewModel.addComment(detailId, it)
                })
                .show()
        }
    }

    private fun initModel() {
        viewModel.forumBean.observe(this) {
            RichTextUtils.showRichHtmlWithImageContent(binding.tv, it.title, 30f)
            imgAdapter.setList(it.fileVoList)
            binding.tvComment.text = "所有评论（${it.commentNum}）"
            binding.tvCommentNum.text = it.commentNum.toString()
            binding.ivPraise.isSelected = it.isIsUpvote
            binding.tvPraiseNum.text = it.upvote.toString()
            adapter.setList(it.treeList)
        }
        viewModel.forumUpvoteResult.observe(this) {
            binding.tvPraiseNum.text =
                (binding.tvPraiseNum.text.toString().toInt() + if (it) 1 else -1).toString()
            binding.ivPraise.isSelected = it
            // The posted LikeBean carries the new count and state for any other subscriber showing
            // this post.
            val bean = LikeBean(
                detailId,
                binding.tvPraiseNum.text.toString(),
                binding.ivPraise.isSelected
            )
            EventBus.getDefault().post(bean)
        }
        // The toast is the only reaction; the comment list is not reloaded here.
        viewModel.submitCommResult.observe(this) {
            CustomToast.showToast(this, "评论成功，请等待审核!")
        }
    }

    private fun initData() {
        viewModel.getForumDetail(detailId)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    //回复评论
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun replyToComment(item: ForumPageResponse.ForumBean.TreeListBean) {
        val children = ForumPageResponse.ForumBean.TreeListBean.ChildrenListBean()
        // A reply to a top-level comment uses that comment's id as stairId.
        children.setStairId(item.id)
        viewModel.addComment(item.fourumId, item.reply, children)
    }

    //回复评论
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun replyToCommentTwo(item: ForumPageResponse.ForumBean.TreeListBean.ChildrenListBean) {
        val children = ForumPageResponse.ForumBean.TreeListBean.ChildrenListBean()
        // A reply to a nested comment keeps the same stairId and records the nested comment as
        // parentId, so it stays under the same top-level comment.
        children.setStairId(item.stairId)
        children.setParentId(item.id)
        viewModel.addComment(item.fourumId, item.reply, children)
    }

}
