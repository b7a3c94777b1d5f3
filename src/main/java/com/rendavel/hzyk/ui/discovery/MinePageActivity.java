/*
 * Shows one user's profile page: a header with counts, a follow button and a paged list of that
 * user's forum posts. The layout and behaviour change depending on whether the viewed id matches
 * the logged-in user's id. onCreate reads the id, binds the layout and wires the list and buttons,
 * then creates the MinePageViewModel and attaches its observers. onStart then asks the view model
 * for the profile and the first page of posts, and each result comes back through those observers
 * to update the views. The page field is shared by the refresh/load-more listener and the list
 * observer, and EventBus messages about upvotes, deletions and comments keep the loaded posts in
 * step across screens.
 */
package com.rendavel.hzyk.ui.discovery;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yp.common.preferences.PreferencesUtils;
import com.yp.common.utils.CustomToast;
import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.ForumPageResponse;
import com.rendavel.hzyk.api.bean.OwnBean;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.base.JumpActivity;
import com.rendavel.hzyk.databinding.ActivityMinePageBinding;
import com.rendavel.hzyk.event.DeleteForumBean;
import com.rendavel.hzyk.event.DzSuccess;
import com.rendavel.hzyk.event.FollowUserBus;
import com.rendavel.hzyk.ui.view.BlacklistSomeoneConfirmDialog;
import com.rendavel.hzyk.ui.view.BlacklistSomeoneDialog;
import com.rendavel.hzyk.ui.view.CustomEditTextBottomPopup;
import com.rendavel.hzyk.utils.StatusBarUtil;
import com.rendavel.hzyk.viewmodel.MinePageViewModel;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinePageActivity extends BaseActivity implements View.OnClickListener {
    ActivityMinePageBinding minePageBinding;
    public static final String TAG = "MainPageActivity";
    public static final String ARG_USER_ID = "USER_ID";
    private long userId;
    /**
     * True when the intent's id equals the logged-in user's id. It selects the layout variant,
     * hides the follow button, sends "1" instead of "0" as the second argument of queryForumPage,
     * and is the only case in which the care, fans and blacklist rows react to taps.
     */
    private boolean isMe;
    /**
     * Whether the current user follows the viewed user. It is taken from each profile load and
     * flipped after every successful follow or unfollow, and it decides which of the two calls the
     * button makes.
     */
    private boolean isAttention=false;
    MinePageViewModel viewModel;
    /**
     * Page number of the most recent post request, starting at 1. The list observer uses it to
     * decide whether to replace the rows or append to them.
     */
    private int page=1;
    RecyclerView recyclerView;
    RvDiscoveryCommunityAdapter forumAdapter;
    private BlacklistSomeoneDialog blacklistSomeoneDialog;
    private BlacklistSomeoneConfirmDialog confirmDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentStatus(this);
        // The guard keeps this activity from being registered twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A missing extra yields 0.
        userId = getIntent().getLongExtra("USER_ID",0);
        isMe =  userId==PreferencesUtils.getUserInfo().getId();
        minePageBinding = DataBindingUtil.setContentView(this, R.layout.activity_mine_page);
        minePageBinding.setPageType(isMe);
        // initData must run before onStart, because onStart calls viewModel. initView only uses
        // viewModel inside listeners that fire later, so running it first is fine.
        initView();
        initListener();
        initData();
    }
    private void initView() {
        recyclerView=minePageBinding.rvDongTai;
        forumAdapter=new RvDiscoveryCommunityAdapter(R.layout.fragment_care_item);
        // Taps on these two child views go to the child-click listener below instead of the
        // whole-item listener.
        forumAdapter.addChildClickViewIds(R.id.tv_thumb_num);
        forumAdapter.addChildClickViewIds(R.id.tv_comment_num);
        forumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                JumpActivity.jumpForumDetailActivity(mContext,(ForumPageResponse.ForumBean)adapter.getData().get(position),isMe);
            }
        });
        forumAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.tv_thumb_num) {
                    ForumPageResponse.ForumBean bean=(ForumPageResponse.ForumBean) adapter.getData().get(position);
                    // Posts without an id are ignored.
                    if(!TextUtils.isEmpty(bean.getId())) {
                        // A post that is already upvoted sends "2" and any other sends "1". The
                        // position is passed along so the upvote-result observer can find the row
                        // again.
                        if (bean.isIsUpvote()) {
                            viewModel.forumUpvote2(bean.getId(), "2", position);
                        } else {
                            viewModel.forumUpvote2(bean.getId(), "1", position);
                        }
                    }

                }else if(view.getId()==R.id.tv_comment_num){
                    ForumPageResponse.ForumBean bean=(ForumPageResponse.ForumBean) adapter.getData().get(position);
                    if(!TextUtils.isEmpty(bean.getId())){
                        showBottomDialog(bean.getId());
                    }
                }

            }
        });
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setAdapter(forumAdapter);
        recyclerView.setLayoutManager(manager);
        minePageBinding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is made. If the request fails, the
                // listFail observer steps it back.
                page++;
                viewModel.queryForumPage("0",isMe?"1":"0",userId,page);
                // The loading indicator closes after 300 ms whatever the request's outcome.
                minePageBinding.refreshView.finishLoadMore(300);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the list observer replace the loaded rows instead of
                // appending.
                page=1;
                viewModel.queryForumPage("0",isMe?"1":"0",userId,page);
                minePageBinding.refreshView.finishRefresh(300);
            }
        });
    }

    private void initListener() {
        minePageBinding.ivArrowLeft.setOnClickListener(v ->{
            finish();
        });
        minePageBinding.btnToAttention.setOnClickListener(v ->{
            // The button only sends the request. isAttention and the button's look change only
            // when the matching result observer receives true.
            if (isAttention){
                viewModel.cancelAttention(String.valueOf(userId));
            }else {
                viewModel.attentionUser(String.valueOf(userId));
            }
        });
        // These four views are handled by onClick below.
        minePageBinding.llCare.setOnClickListener(this);
        minePageBinding.llFans.setOnClickListener(this);
        minePageBinding.llBlackList.setOnClickListener(this);
        minePageBinding.ivMore.setOnClickListener(this);
    }

    private void initData() {
        viewModel=new ViewModelProvider(this).get(MinePageViewModel.class);
        viewModel .getForumData().observe(this, new Observer<OwnBean>() {
            @Override
            public void onChanged(OwnBean forumOwnBean) {
                Log.i(TAG, "forum data refresh ");
                if (forumOwnBean != null) {
                    minePageBinding.tvUserName.setText(forumOwnBean.getNickname());
                    GlideUtil.showCircular(mContext, forumOwnBean.getIconStr(), minePageBinding.ivUserPic, R.mipmap.ic_logo);
                    minePageBinding.tvBlackListNum.setText(String.valueOf(forumOwnBean.getBlacklistNum()));
                    minePageBinding.tvCareNum.setText(String.valueOf(forumOwnBean.getAttentionNum()));
                    minePageBinding.tvFansNum.setText(String.valueOf(forumOwnBean.getFansNum()));
                    minePageBinding.tvThumbNum.setText(String.valueOf(forumOwnBean.getUpvoteNum()));
                    // The follow state is taken from the server each time the profile loads, which
                    // happens on every onStart.
                    isAttention = forumOwnBean.isIsAttention();
                    if (isMe) {
                        minePageBinding.btnToAttention.setVisibility(View.GONE);
                    } else {
                        minePageBinding.btnToAttention.setVisibility(View.VISIBLE);
                        changeAttentionButton();
                    }

                }
            }
        });

        // A failed load-more steps back, so the next one asks for the same page again.
        viewModel.getListFail().observe(this, fail -> {
            if (page > 1) page--;
        });
        viewModel.getForumPageData().observe(this, new Observer<List<ForumPageResponse.ForumBean>>() {
            @Override
            public void onChanged(List<ForumPageResponse.ForumBean> list) {
                // Page 1 replaces all rows and shows the empty view when the list is null or
                // empty. Any later page is appended, so loading page 2 after page 1 shows both.
                if(page==1){
                    forumAdapter.setNewInstance(list);
                    if(list==null||list.size()==0){
                        forumAdapter.showEmpty();
                    }
                }else {
                    forumAdapter.addData(list);
                }

            }
        });
        viewModel.getAttentionResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    // The flag is toggled rather than set to true, which relies on it having been
                    // false when the follow was sent. The unfollow observer below mirrors this.
                    isAttention = !isAttention;
                    changeAttentionButton();

                    // Tells other subscribers that a follow state changed.
                    EventBus.getDefault().post(new FollowUserBus());
                }
            }
        });
        viewModel.getAttentionCancelResult().observe(this, aBoolean -> {
            if (aBoolean){
                isAttention = !isAttention;
                changeAttentionButton();
                EventBus.getDefault().post(new FollowUserBus());
            }
        });
        viewModel.getBlockResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    toast("拉黑成功");
                }
            }
        });

        viewModel.getForumUpvoteResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The row index comes from the view model and is checked against the adapter's
                // size, so a list that shrank since the click is never read past its end.
                int po=viewModel.getUpvoteIndex().getValue();
                if(forumAdapter.getItemCount()>po) {
                    // The result is taken as the new upvote state, and the count moves by one to
                    // match: 5 with true becomes 6, and 5 with false becomes 4.
                    forumAdapter.getData().get(po).setIsUpvote(aBoolean);
                    if(aBoolean){
                        forumAdapter.getData().get(po).setUpvote(forumAdapter.getData().get(po).getUpvote()+1);
                    }else {
                        forumAdapter.getData().get(po).setUpvote(forumAdapter.getData().get(po).getUpvote()-1);
                    }
                    forumAdapter.notifyItemChanged(po);
                    // This activity is itself a subscriber, so changeListData also runs here,
                    // copies the same values back and redraws the whole list.
                    EventBus.getDefault().post(new DzSuccess(forumAdapter.getData().get(po)));
                }
            }
        });
        // Any emission, whatever its value, shows the toast and starts a refresh, which goes
        // through onRefresh and reloads from page 1.
        viewModel.getSubmitCommResult().observe(this,aBoolean -> {
            CustomToast.showToast(this,"评论成功");
            minePageBinding.refreshView.autoRefresh();
        });
    }

    /**
     * Followed shows the grey followed label; not followed shows white text on the add-style
     * background.
     */
    private void changeAttentionButton() {
        if (isAttention){
            minePageBinding.btnToAttention.setText("已关注");
            minePageBinding.btnToAttention.setTextColor(Color.parseColor("#FF999999"));
            minePageBinding.btnToAttention.setBackgroundResource(R.drawable.shape_btn_unbind_car_bg);
        }else {
            minePageBinding.btnToAttention.setText("关注");
            minePageBinding.btnToAttention.setTextColor(Color.WHITE);
            minePageBinding.btnToAttention.setBackgroundResource(R.drawable.shape_btn_to_add_car_bg);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The own profile is requested with a null id and anyone else's with the id as a string.
        viewModel.getForumOwn(isMe?null:String.valueOf(userId));
        // Because onStart runs on every return to the screen, any extra pages loaded earlier are
        // dropped in favour of page 1.
        page=1;
        viewModel.queryForumPage("0",isMe?"1":"0",userId,page);
    }
    private void showBottomDialog(String id) {
        CustomEditTextBottomPopup bottomPopup = new CustomEditTextBottomPopup(this);
        // The entered text is submitted as a comment on the post whose id was captured when the
        // popup opened.
        bottomPopup.setCallback(s -> {
            Log.w("[底部输入框]", "onConfirm: >>>" + (s));
            viewModel.addComm(id,s);
        });
        new XPopup.Builder(this).autoOpenSoftInput(true).autoFocusEditText(true).asCustom(bottomPopup).show();
    }
    private void showBlacklistSomeoneDialog() {
        // The dialog is built once and reused. Its listener reads userId, which is fixed for the
        // activity's life.
        if (blacklistSomeoneDialog == null) {
            blacklistSomeoneDialog = new BlacklistSomeoneDialog(this);
            blacklistSomeoneDialog.setClickListener(new BlacklistSomeoneDialog.OnViewClickListener() {
                @Override
                public void onReportBtnClick() {
                    PublishActivity.startAct(MinePageActivity.this,userId);
                }

                @Override
                public void onBlacklistBtnClick() {
                    showBlacklistSomeoneConfirmDialog();
                }
            });
        }
        blacklistSomeoneDialog.show();
    }
    private void showBlacklistSomeoneConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new BlacklistSomeoneConfirmDialog(this);
            confirmDialog.setClickListener(new BlacklistSomeoneConfirmDialog.OnViewClickListener() {
                @Override
                public void onConfirmClick() {
                    // Success shows the toast through the blockResult observer.
                    viewModel.blockUser(String.valueOf(userId));
                }

                @Override
                public void onCancelClick() {

                }

                @Override
                public void onCloseClick() {

                }
            });
        }
        confirmDialog.show();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeListData(DzSuccess dzSuccess){
        // Each loaded post with the same id takes the posted upvote state and count, then the
        // whole list is redrawn.
        for(ForumPageResponse.ForumBean b:forumAdapter.getData()){
            if(b.getId().equals(dzSuccess.getBean().getId())){
                b.setIsUpvote(dzSuccess.getBean().isIsUpvote());
                b.setUpvote(dzSuccess.getBean().getUpvote());
            }
        }
        forumAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteForum(DeleteForumBean deleteForumBean){
        // Removing through the iterator lets matching posts be deleted during the traversal
        // without a ConcurrentModificationException.
        Iterator<ForumPageResponse.ForumBean> iterator = forumAdapter.getData().iterator();
        while (iterator.hasNext()) {
            if(iterator.next().getId().equals(deleteForumBean.getId())){
                iterator.remove();
            }
        }
        forumAdapter.notifyDataSetChanged();
    }
    @Override
    public void onClick(View v) {
        // The care, fans and blacklist rows pass 1, 2 and 3, the same values MyAttentionActivity's
        // TYPE extra uses for follows, fans and blacklist. Those rows do nothing on another user's
        // page, while the more button works on any page.
        switch (v.getId()){
            //关注
            case R.id.ll_care:
                if (isMe){
                    JumpActivity.jumpMyAttentionActivity(mContext,1);
                }
                break;
            //粉丝
            case R.id.ll_fans:
                if (isMe){
                    JumpActivity.jumpMyAttentionActivity(mContext,2);
                }
                break;
            //黑名单
            case R.id.ll_black_list:
                if (isMe){
                    JumpActivity.jumpMyAttentionActivity(mContext,3);
                }
                break;
            //更多
            case R.id.iv_more:
                showBlacklistSomeoneDialog();
                break;

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitComm(ForumPageResponse.ForumBean forumBean){
        for(ForumPageResponse.ForumBean b:forumAdapter.getData()){
            if(b.getId().equals(forumBean.getId())){
                b.setTreeList(forumBean.getTreeList());
            }
        }
        forumAdapter.notifyDataSetChanged();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
