/*
 * Shows one forum post passed in the Intent under ARG_FORUM_INFO, with its pictures, like count,
 * follow button and comment tree, and lets the user like it, follow its author, delete it when it
 * is their own, or post comments and replies. Every action goes through MinePageViewModel; the
 * LiveData observers registered in onCreate and initView change the local ForumBean in place,
 * refresh the views and post EventBus events so other screens can match it. The type field, with
 * treeListBean or childrenListBean, records what the input panel is replying to: it is set when
 * the panel opens and read again both when sending and when the submit result comes back. The
 * input panel (linBack) is shown by showCommentDialog and hidden when the keyboard closes or a
 * submit succeeds.
 */
package com.rendavel.hzyk.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yp.agential.util.SoftKeyBoardListener;
import com.yp.common.preferences.PreferencesUtils;
import com.yp.common.utils.CustomToast;
import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.adapter.ForumDetailCommentAdapter;
import com.rendavel.hzyk.adapter.ForumDetailCommentChildAdapter;
import com.rendavel.hzyk.api.bean.ForumPageResponse;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityDynamicDetailsBinding;
import com.rendavel.hzyk.event.DeleteForumBean;
import com.rendavel.hzyk.event.DzSuccess;
import com.rendavel.hzyk.event.FollowUserBus;
import com.rendavel.hzyk.ui.discovery.CommunityCarPicAdapter;
import com.rendavel.hzyk.ui.view.ForumDeleteDialog;
import com.rendavel.hzyk.utils.StatusBarUtil;
import com.rendavel.hzyk.viewmodel.MinePageViewModel;

import org.greenrobot.eventbus.EventBus;

public class ForumDetailActivity extends BaseActivity {
    public static final String TAG = "ForumDetailActivity";
    ActivityDynamicDetailsBinding binding;
    ForumPageResponse.ForumBean data;
    ForumDetailCommentAdapter<ForumPageResponse.ForumBean.TreeListBean> commentAdapter;
    public static final String ARG_FORUM_INFO = "forum_info";
    public static final String ISME = "isMe";
    MinePageViewModel viewModel;
    private Drawable thumbSelected;
    private Drawable thumbNormal;
    private boolean isMe = false;
    public LinearLayout nestedScrollView;
    public EditText edRealComm;
    /**
     * Type 2 pairs with treeListBean and type 3 with childrenListBean; both the send button and
     * the submit observer branch on this value.
     */
    private int type = 1;//1评论 2一级回复 3二级回复
    /**
     * Reply target for type 2, set by onClickOne and sent with the comment.
     */
    ForumPageResponse.ForumBean.TreeListBean treeListBean;
    /**
     * Reply target for type 3, set by onClickTwo.
     */
    ForumPageResponse.ForumBean.TreeListBean.ChildrenListBean childrenListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding = ActivityDynamicDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(MinePageViewModel.class);
        // Bounds are set here because setCompoundDrawables draws a drawable only with the bounds
        // it already has.
        thumbSelected = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_thumb_up_red, null);
        if (thumbSelected != null) {
            thumbSelected.setBounds(0, 0, thumbSelected.getMinimumWidth(), thumbSelected.getMinimumHeight());
        }
        thumbNormal = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_thumb_up, null);
        if (thumbNormal != null) {
            thumbNormal.setBounds(0, 0, thumbNormal.getMinimumWidth(), thumbNormal.getMinimumHeight());
        }

        nestedScrollView = binding.linBack;
        edRealComm = binding.edRealComm;
        // After a delete, DeleteForumBean carries the post id so other screens can drop it, then
        // this screen closes.
        viewModel.getForumDeleteResult().observe(this, aBoolean -> {
            Log.i(TAG, "forum delete result : " + aBoolean);
            toast("删除成功");
            EventBus.getDefault().post(new DeleteForumBean(data.getId()));
            finish();
        });

        // A true result means the post is now liked. The count is adjusted locally by one rather
        // than reloaded: 5 likes becomes 6 on true, or 4 on false. The button disabled by the
        // click handler is enabled again here, and DzSuccess carries the updated bean.
        viewModel.getForumUpvoteResult().observe(this, result -> {
            binding.tvThumbNum.setClickable(true);
            data.setIsUpvote(result);
            if (result) {
                data.setUpvote(data.getUpvote() + 1);
                binding.tvThumbNum.setCompoundDrawables(thumbSelected, null, null, null);
            } else {
                data.setUpvote(data.getUpvote() - 1);
                binding.tvThumbNum.setCompoundDrawables(thumbNormal, null, null, null);
            }
            binding.tvThumbNum.setText(String.valueOf(data.getUpvote()));
            EventBus.getDefault().post(new DzSuccess(data));
        });
        // The follow button is hidden only on a true result; on false it stays visible so the user
        // can try again.
        viewModel.getAttentionResult().observe(this, result -> {
            if (result) {
                binding.followTv.setVisibility(View.GONE);
                EventBus.getDefault().post(new FollowUserBus());
            }
        });

        // The post must be read before initView, which reads data throughout. isMe compares the
        // creator id, parsed as a long, with the logged-in user's id; an empty creator id leaves
        // isMe false.
        data = getIntent().getParcelableExtra(ARG_FORUM_INFO);
        if (!TextUtils.isEmpty(data.getCreateUserId())) {
            isMe = Long.parseLong(data.getCreateUserId()) == PreferencesUtils.getUserInfo().getId();
        }
        initView();
    }

    private void initView() {
        binding.back.setOnClickListener(view -> finish());
        binding.tvUserName.setText(data.getNickname());
        binding.tvMessageContent.setText(data.getTitle());
        binding.tvDate.setText(data.getCreateDate());
        binding.tvCommentNum.setText(String.valueOf(data.getCommentNum()));
        binding.tvThumbNum.setText(String.valueOf(data.getUpvote()));
        binding.ivMore.setOnClickListener(view -> showForumDeleteDialog());
        GlideUtil.showCircular(this, data.getIconStr(), binding.ivUserPic, R.mipmap.ic_logo);
        // Pictures show in a three-column grid; a null or empty file list hides the grid.
        if (data.getFileVoList() != null && !data.getFileVoList().isEmpty()) {
            binding.rvCarPic.setVisibility(View.VISIBLE);
            binding.rvCarPic.setAdapter(new CommunityCarPicAdapter(data.getFileVoList()));
            binding.rvCarPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else {
            binding.rvCarPic.setVisibility(View.GONE);
        }
        if (data.isIsUpvote()) {
            binding.tvThumbNum.setCompoundDrawables(thumbSelected, null, null, null);
        } else {
            binding.tvThumbNum.setCompoundDrawables(thumbNormal, null, null, null);
        }
        // The owner gets the more button, which opens the delete dialog, and no follow button;
        // others see the follow button unless isAttention is "1".
        if (isMe) {
            binding.ivMore.setVisibility(View.VISIBLE);
            binding.followTv.setVisibility(View.GONE);
        } else {
            binding.ivMore.setVisibility(View.GONE);
            binding.followTv.setVisibility(!"1".equals(data.getIsAttention()) ? View.VISIBLE : View.GONE);
        }

        binding.rvComments.setVisibility(View.VISIBLE);
        commentAdapter = new ForumDetailCommentAdapter<>(mContext, data.getTreeList(),
                R.layout.item_forum_detail_comment_list);
        binding.rvComments.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvComments.setAdapter(commentAdapter);
        // Tapping a first-level or second-level comment records the reply target and type, puts
        // the nickname in the hint and opens the input panel.
        commentAdapter.setClickComm(new ForumDetailCommentChildAdapter.OnClickComm() {
            @Override
            public void onClickOne(ForumPageResponse.ForumBean.TreeListBean treeListBean) {
                type = 2;
                ForumDetailActivity.this.treeListBean = treeListBean;
                edRealComm.setHint("回复 @" + treeListBean.getNickname());
                showCommentDialog();
            }

            @Override
            public void onClickTwo(ForumPageResponse.ForumBean.TreeListBean.ChildrenListBean childrenListBean) {
                type = 3;
                ForumDetailActivity.this.childrenListBean = childrenListBean;
                edRealComm.setHint("回复 @" + childrenListBean.getNickname());
                showCommentDialog();
            }
        });
        // Clicks are disabled until the upvote observer runs, so repeated taps can't send
        // overlapping requests. "2" is sent when the post is already liked and "1" otherwise.
        binding.tvThumbNum.setOnClickListener(view -> {
            binding.tvThumbNum.setClickable(false);
            if (data.isIsUpvote()) {
                viewModel.forumUpvote(data.getId(), "2");
            } else {
                viewModel.forumUpvote(data.getId(), "1");
            }
        });

        binding.followTv.setOnClickListener(view -> viewModel.attentionUser(data.getCreateUserId()));

        // Tapping the comment count opens the panel for a new top-level comment (type 1).
        binding.tvCommentNum.setOnClickListener(view -> {
            type = 1;
            edRealComm.setHint("请输入");
            showCommentDialog();
        });

        // Closing the keyboard also restores the white status bar and hides the input panel.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                StatusBarUtil.setStatusBarColor(ForumDetailActivity.this, Color.WHITE);
                nestedScrollView.setVisibility(View.GONE);
            }
        });
        // The text is sent with the target that matches type: none for 1, treeListBean for 2,
        // childrenListBean for 3.
        binding.tvAdd.setOnClickListener(view -> {
            if (type == 1) {
                viewModel.addComm(data.getId(), edRealComm.getText().toString());
            } else if (type == 2) {
                viewModel.addComm(data.getId(), edRealComm.getText().toString(), treeListBean);
            } else if (type == 3) {
                viewModel.addComm(data.getId(), edRealComm.getText().toString(), childrenListBean);
            }
        });
        // For type 1 the returned comment is appended to the top level and the comment count goes
        // up by one. For types 2 and 3 the reply is added under the top-level comment whose id
        // equals the reply's stairId; if no id matches, nothing is added but the list is still
        // refreshed. Either way the keyboard and panel are closed, and the changed post is posted
        // on EventBus.
        viewModel.getSubmitCommResult().observe(this, add -> {
            CustomToast.showToast(ForumDetailActivity.this, "回复成功");
            if (type == 1) {
                data.getTreeList().add(add);
                commentAdapter.notifyDataSetChanged();
                binding.rvComments.setAdapter(commentAdapter);
                data.setCommentNum(data.getCommentNum() + 1);
                binding.tvCommentNum.setText(String.valueOf(data.getCommentNum()));
            } else if (type == 2 || type == 3) {
                for (int i = 0; i < data.getTreeList().size(); i++) {
                    if (add.getStairId().equals(data.getTreeList().get(i).getId())) {
                        ForumPageResponse.ForumBean.TreeListBean.ChildrenListBean childrenListBean = getChildrenListBean(add);
                        data.getTreeList().get(i).getChildrenList().add(childrenListBean);
                        break;
                    }
                }
                commentAdapter.notifyDataSetChanged();
            }
            StatusBarUtil.setStatusBarColor(ForumDetailActivity.this, Color.WHITE);
            InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm1.hideSoftInputFromWindow(edRealComm.getWindowToken(), 0);
            nestedScrollView.setVisibility(View.GONE);
            EventBus.getDefault().post(data);
        });

    }

    /**
     * Children lists hold ChildrenListBean, so the fields of the returned TreeListBean are copied
     * one by one into a new child item.
     */
    private static ForumPageResponse.ForumBean.TreeListBean.ChildrenListBean getChildrenListBean(ForumPageResponse.ForumBean.TreeListBean add) {
        ForumPageResponse.ForumBean.TreeListBean.ChildrenListBean childrenListBean = new ForumPageResponse.ForumBean.TreeListBean.ChildrenListBean();
        childrenListBean.setId(add.getId());
        childrenListBean.setFourumId(add.getFourumId());
        childrenListBean.setStairId(add.getStairId());
        childrenListBean.setNickname(add.getNickname());
        childrenListBean.setByNickname(add.getByNickname());
        childrenListBean.setParentId(add.getParentId());
        childrenListBean.setContent(add.getContent());
        childrenListBean.setCreateDate(add.getCreateDate());
        childrenListBean.setCreateUserId(add.getCreateUserId());
        return childrenListBean;
    }

    /**
     * The status bar is dimmed with a translucent colour while the panel is open. Old text is
     * cleared and the field gets focus before showSoftInput, since the keyboard opens for the
     * focused view.
     */
    private void showCommentDialog() {
        StatusBarUtil.setStatusBarColor(ForumDetailActivity.this, Color.parseColor("#80333333"));
        nestedScrollView.setVisibility(View.VISIBLE);
        edRealComm.setText("");
        edRealComm.requestFocus();
        edRealComm.setTag(data.getId());
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(edRealComm, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Delete only sends the request and leaves the dialog open; the screen closes when the delete
     * observer gets the result.
     */
    private void showForumDeleteDialog() {
        ForumDeleteDialog dialog = new ForumDeleteDialog(this);
        dialog.setClickListener(new ForumDeleteDialog.OnViewClickListener() {
            @Override
            public void onCloseClick() {
                dialog.dismiss();
            }

            @Override
            public void onDelete() {
                viewModel.deleteForum(data.getId());
            }
        });
        dialog.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
