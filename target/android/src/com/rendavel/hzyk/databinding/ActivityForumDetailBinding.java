package com.rendavel.hzyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavel.hzyk.R;

/**
 * Binds all seventeen views of activity_forum_detail. None is optional, so removing any id from
 * the layout makes bind throw.
 */
public final class ActivityForumDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView back;

    /**
     * Typed as plain View, so any view class carrying this id binds without a cast failure.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView ivArrowDown;

    @NonNull
    public final AppCompatImageView ivChat;

    /**
     * Typed as ImageView while its neighbours use AppCompatImageView. An AppCompatImageView in the
     * layout still fits this field, but the reverse would fail the cast in bind.
     */
    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final AppCompatImageView ivThumbUp;

    @NonNull
    public final AppCompatImageView ivUserPic;

    @NonNull
    public final LinearLayoutCompat llCommentLayoutHide;

    @NonNull
    public final RelativeLayout rlDataCommentLayout;

    @NonNull
    public final RecyclerView rvCarPic;

    @NonNull
    public final RecyclerView rvComments;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMessageContent;

    @NonNull
    public final TextView tvSeeMore;

    @NonNull
    public final TextView tvThumbNum;

    @NonNull
    public final TextView tvUserName;

    private ActivityForumDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView back,
            @NonNull View divider, @NonNull AppCompatImageView ivArrowDown,
            @NonNull AppCompatImageView ivChat, @NonNull ImageView ivMore,
            @NonNull AppCompatImageView ivThumbUp, @NonNull AppCompatImageView ivUserPic,
            @NonNull LinearLayoutCompat llCommentLayoutHide,
            @NonNull RelativeLayout rlDataCommentLayout, @NonNull RecyclerView rvCarPic,
            @NonNull RecyclerView rvComments, @NonNull TextView tvCommentNum,
            @NonNull TextView tvDate, @NonNull TextView tvMessageContent,
            @NonNull TextView tvSeeMore, @NonNull TextView tvThumbNum,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.back = back;
        this.divider = divider;
        this.ivArrowDown = ivArrowDown;
        this.ivChat = ivChat;
        this.ivMore = ivMore;
        this.ivThumbUp = ivThumbUp;
        this.ivUserPic = ivUserPic;
        this.llCommentLayoutHide = llCommentLayoutHide;
        this.rlDataCommentLayout = rlDataCommentLayout;
        this.rvCarPic = rvCarPic;
        this.rvComments = rvComments;
        this.tvCommentNum = tvCommentNum;
        this.tvDate = tvDate;
        this.tvMessageContent = tvMessageContent;
        this.tvSeeMore = tvSeeMore;
        this.tvThumbNum = tvThumbNum;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForumDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForumDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflated root as the return value while the parent still supplies layout
        // params. The root can then be handed straight to bind.
        View root = inflater.inflate(R.layout.activity_forum_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForumDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the same order as the constructor parameters. Any null jumps past the
        // return with id naming the view that is absent.
        missingId: {
            id = R.id.back;
            // The search covers views below rootView, not rootView itself. A view of another class
            // under this id throws ClassCastException on assignment.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_arrow_down;
            AppCompatImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDown == null) {
                break missingId;
            }

            id = R.id.iv_chat;
            AppCompatImageView ivChat = ViewBindings.findChildViewById(rootView, id);
            if (ivChat == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_thumb_up;
            AppCompatImageView ivThumbUp = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbUp == null) {
                break missingId;
            }

            id = R.id.iv_user_pic;
            AppCompatImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPic == null) {
                break missingId;
            }

            id = R.id.ll_comment_layout_hide;
            LinearLayoutCompat llCommentLayoutHide = ViewBindings.findChildViewById(rootView, id);
            if (llCommentLayoutHide == null) {
                break missingId;
            }

            id = R.id.rl_data_comment_layout;
            RelativeLayout rlDataCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlDataCommentLayout == null) {
                break missingId;
            }

            // Both RecyclerViews are only located here. Adapters and layout managers are not set
            // by this class.
            id = R.id.rv_car_pic;
            RecyclerView rvCarPic = ViewBindings.findChildViewById(rootView, id);
            if (rvCarPic == null) {
                break missingId;
            }

            id = R.id.rv_comments;
            RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
            if (rvComments == null) {
                break missingId;
            }

            id = R.id.tv_comment_num;
            TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_message_content;
            TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageContent == null) {
                break missingId;
            }

            id = R.id.tv_see_more;
            TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeMore == null) {
                break missingId;
            }

            id = R.id.tv_thumb_num;
            TextView tvThumbNum = ViewBindings.findChildViewById(rootView, id);
            if (tvThumbNum == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly. Several parameters share a type,
            // so a swap would still compile and bind the wrong views.
            return new ActivityForumDetailBinding((LinearLayoutCompat) rootView, back, divider,
                    ivArrowDown, ivChat, ivMore, ivThumbUp, ivUserPic, llCommentLayoutHide,
                    rlDataCommentLayout, rvCarPic, rvComments, tvCommentNum, tvDate,
                    tvMessageContent, tvSeeMore, tvThumbNum, tvUserName);
        }
        // Only the first missing id is reported, even if later ones are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
