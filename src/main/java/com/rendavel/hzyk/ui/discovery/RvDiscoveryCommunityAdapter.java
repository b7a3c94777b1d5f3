/*
 * Binds each forum post to a list row: avatar, name, title, date, like and comment counts, an
 * image grid and a preview of at most three comments. Each bind builds fresh nested adapters for
 * the images and comments, which replace whatever a recycled holder showed. Touches that end on
 * either nested list open the post detail through JumpActivity. The avatar opens the poster's
 * profile page when a user id is present. showEmpty installs an empty-state view with a "no posts
 * yet" tip.
 */
package com.rendavel.hzyk.ui.discovery;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.ForumPageResponse;
import com.rendavel.hzyk.base.JumpActivity;

import java.util.ArrayList;
import java.util.List;

public class RvDiscoveryCommunityAdapter extends BaseQuickAdapter<ForumPageResponse.ForumBean, BaseViewHolder> {

    public static final String TAG = "[发现社区]";


    public RvDiscoveryCommunityAdapter(int layoutResId) {
        super(layoutResId);
    }

    public RvDiscoveryCommunityAdapter(int layoutResId, List<ForumPageResponse.ForumBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, ForumPageResponse.ForumBean data) {

        // Both like icons are loaded on every bind. Their bounds must be set by hand because
        // setCompoundDrawables draws with the drawable's existing bounds, and without them the
        // icon would not appear.
        Drawable imgGood = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_thumb_up_red, null);
        if (imgGood != null) {
            imgGood.setBounds(0, 0, imgGood.getMinimumWidth(), imgGood.getMinimumHeight());
        }
        Drawable imgNotGood = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_thumb_up, null);
        if (imgNotGood != null) {
            imgNotGood.setBounds(0, 0, imgNotGood.getMinimumWidth(), imgNotGood.getMinimumHeight());
        }



        //评论显示/隐藏区域
        LinearLayoutCompat llHide = holder.findView(R.id.ll_comment_layout_hide);
        //用户头像
        ShapeableImageView ivUserPic = holder.findView(R.id.iv_user_pic);
        //用户姓名
        TextView tvUserName = holder.findView(R.id.tv_user_name);
        //内容
        TextView tvContent = holder.findView(R.id.tv_message_content);
        //点赞
        AppCompatTextView tvLike = holder.findView(R.id.tv_thumb_num);
        //评论
        AppCompatTextView tvComment = holder.findView(R.id.tv_comment_num);
        //图片区域
        RecyclerView rvImages = holder.findView(R.id.rv_car_pic);
        //评论区域
        RecyclerView rvComments = holder.findView(R.id.rv_comments);

        //时间
        TextView tvDate = holder.findView(R.id.tv_date);



        GlideUtil.showCircular(getContext(), data.getIconStr(), ivUserPic, R.mipmap.ic_logo);
        tvUserName.setText(data.getNickname());
        // The post title is what fills the content text view.
        tvContent.setText(data.getTitle());
        tvDate.setText(data.getCreateDate());
        tvComment.setText(String.valueOf(data.getCommentNum()));
        tvLike.setText(String.valueOf(data.getUpvote()));

        CommunityCarPicAdapter imgAdapter = new CommunityCarPicAdapter(data.getFileVoList());
        rvImages.setAdapter(imgAdapter);
        // Three images per row. For example, five images lay out as a row of three and a row of
        // two.
        rvImages.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // recycled holders keep their decoration, so add it only once
        if (rvImages.getItemDecorationCount() == 0) {
            rvImages.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(5), false));
        }
        // Releasing a finger anywhere on the image grid opens the detail and consumes the event.
        // Other events return false, so the grid still handles them itself.
        rvImages.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && v != null) {
                    JumpActivity.jumpForumDetailActivity(getContext(), data, false);
                    return true;
                }
                return false;
            }
        });


        // Both branches set an icon, so a recycled row never keeps the previous post's like state.
        if(data.isIsUpvote()){
            tvLike.setCompoundDrawables(imgGood, null, null, null);
        }else{
            tvLike.setCompoundDrawables(imgNotGood, null, null, null);
        }

        if (data.getTreeList() != null && data.getTreeList().size() > 0) {
            CommunityCommentAdapter commentAdapter = new CommunityCommentAdapter();
            // Only the first three comments are copied into a new list. For example, five comments
            // show items 0, 1 and 2; three or fewer are passed as they are.
            if (data.getTreeList().size() > 3) {
                List<ForumPageResponse.ForumBean.TreeListBean> comments = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    comments.add(data.getTreeList().get(i));
                }
                commentAdapter.setData(comments);
            } else {
                commentAdapter.setData(data.getTreeList());
            }
            LinearLayoutManager commentLayoutManager = new LinearLayoutManager(getContext());
            commentLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvComments.setAdapter(commentAdapter);
            rvComments.setLayoutManager(commentLayoutManager);
            llHide.setVisibility(View.VISIBLE);
            // Same tap rule as the image grid: a touch that ends on the comment list opens the
            // detail instead of reaching the comment rows.
            rvComments.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP && v != null) {
                    JumpActivity.jumpForumDetailActivity(getContext(), data, false);
                    return true;
                }
                return false;
            });
        } else {
            // When the comment list is null or empty, the whole comment area is hidden. Any
            // adapter left from a recycled holder stays attached but is not visible.
            llHide.setVisibility(View.GONE);
        }

        ivUserPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is a string, converted with Long.parseLong, so it must hold a decimal
                // number for the profile jump to work.
                if (!TextUtils.isEmpty(data.getCreateUserId())){
                    JumpActivity.jumpMinePageActivity(getContext(), Long.parseLong(data.getCreateUserId()));
                }
            }
        });
    }

    public void showEmpty(){
        // Inflated with no parent; BaseQuickAdapter shows this view in place of rows while its
        // data is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, null);
        TextView tvTip=emptyView.findViewById(R.id.tv_tip);
        tvTip.setText("暂无动态");
        setEmptyView(emptyView);
    }

}
