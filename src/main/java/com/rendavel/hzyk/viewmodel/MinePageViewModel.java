/*
 * Exposes forum posts, comments, follow and block lists, upvotes and report options to the UI as
 * LiveData. Each public action method passes its arguments to one MinePageModel instance along
 * with an anonymous callback. That callback publishes the outcome into a field with postValue, so
 * the callbacks may run on any thread. The UI watches the fields through the getters and starts
 * requests through the action methods, and no call order is required between them. Some fields are
 * fed by more than one request: all three addComm overloads share submitCommResult, and two list
 * queries share listFail.
 */
package com.rendavel.hzyk.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.AttentionBlackListResponse;
import com.rendavel.hzyk.api.bean.ForumPageResponse;
import com.rendavel.hzyk.api.bean.OwnBean;
import com.rendavel.hzyk.api.bean.SimpleOption;
import com.rendavel.hzyk.model.IQueryCallback;
import com.rendavel.hzyk.model.homepersonal.MinePageModel;

import java.util.ArrayList;
import java.util.List;

public class MinePageViewModel extends ViewModel {
    private static final String TAG = "MinePageViewModel";
    /**
     * Each field carries one kind of outcome. Boolean fields hold true for success and false for
     * failure unless the posting site says otherwise. A field keeps its last value, so a new
     * observer also receives the previous outcome.
     */
    private final MutableLiveData<OwnBean> forumData = new MutableLiveData<>();
    private final MutableLiveData<List<ForumPageResponse.ForumBean>> forumPageData = new MutableLiveData<>();
    private final MutableLiveData<ForumPageResponse.ForumBean> forumDetailData = new MutableLiveData<>();
    private final MutableLiveData<AttentionBlackListResponse> attentionData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> attentionResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> blockResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> attentionCancelResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> blockCancelResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> forumDeleteResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> submitReportResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> forumUpvoteResult = new MutableLiveData<>();
    private final MutableLiveData<ForumPageResponse.ForumBean.TreeListBean> submitCommResult = new MutableLiveData<>();

    private final MutableLiveData<List<SimpleOption>> reportTypeListResult = new MutableLiveData<>();
    private final MutableLiveData<Integer> upvoteIndex = new MutableLiveData<>();
    /**
     * queryForumPage and queryAttentionBlackList both post true here, so an observer cannot tell
     * which list failed. This class never resets the flag to false.
     */
    private final MutableLiveData<Boolean> listFail = new MutableLiveData<>();

    /**
     * There is one model per ViewModel, so every request from this screen goes through the same
     * instance for the ViewModel's lifetime.
     */
    private final MinePageModel model = new MinePageModel();

    public MutableLiveData<List<ForumPageResponse.ForumBean>> getForumPageData() {
        return forumPageData;
    }

    public MutableLiveData<Boolean> getListFail() {
        return listFail;
    }

    public MutableLiveData<ForumPageResponse.ForumBean.TreeListBean> getSubmitCommResult() {
        return submitCommResult;
    }

    public MutableLiveData<OwnBean> getForumData() {
        return forumData;
    }

    public MutableLiveData<AttentionBlackListResponse> getAttentionData() {
        return attentionData;
    }

    public MutableLiveData<Boolean> getAttentionResult() {
        return attentionResult;
    }

    public MutableLiveData<Boolean> getBlockResult() {
        return blockResult;
    }

    public MutableLiveData<Boolean> getAttentionCancelResult() {
        return attentionCancelResult;
    }

    public MutableLiveData<Boolean> getBlockCancelResult() {
        return blockCancelResult;
    }

    public MutableLiveData<Boolean> getForumDeleteResult() {
        return forumDeleteResult;
    }

    public MutableLiveData<Boolean> getSubmitReportResult() {
        return submitReportResult;
    }

    public MutableLiveData<List<SimpleOption>> getReportTypeListResult() {
        return reportTypeListResult;
    }

    public MutableLiveData<Boolean> getForumUpvoteResult() {
        return forumUpvoteResult;
    }

    /**
     * This no-argument overload only returns the LiveData; getForumDetail(String) is the one that
     * starts the request.
     */
    public MutableLiveData<ForumPageResponse.ForumBean> getForumDetail() {
        return forumDetailData;
    }

    public void getForumOwn(String userId) {
        model.getForumOwn(userId, new IQueryCallback<OwnBean>() {
            @Override
            public void onResponse(OwnBean data) {
                // The data is posted unchanged, even when null. No error handler is overridden
                // here, so a failure leaves forumData as it was.
                forumData.postValue(data);
            }
        });
    }


    public void queryForumPage(String topicId, String sort, long currentTime, int currentPage) {
        Log.i(TAG, "queryForumPage: " + topicId + " -- "+sort);
        // The timestamp is sent as its decimal string, so 1700000000000L becomes "1700000000000",
        // together with the page number.
        model.queryForumPage(topicId, sort, String.valueOf(currentTime), currentPage, new IQueryCallback<ForumPageResponse>() {
            @Override
            public void onResponse(ForumPageResponse result) {
                // A null response or a null record list posts nothing, neither data nor listFail,
                // so the UI sees no change for that page.
                if (result == null || result.getRecords() == null) return;
                List<ForumPageResponse.ForumBean> list = result.getRecords();
                forumPageData.postValue(list);
            }

            @Override
            public void onError(String errorMsg) {
                listFail.postValue(true);
            }
        });
    }

    /**
     * @param forumId 动态id
     */
    public void addComm(String forumId, String content) {
        // The three addComm overloads differ only in what the comment replies to: nothing, a
        // top-level comment bean, or a child comment bean. Each posts the returned comment into
        // submitCommResult. Errors are ignored, so a failed submit produces no event.
        model.addComm(forumId, content, new IQueryCallback<ForumPageResponse.ForumBean.TreeListBean>() {
            @Override
            public void onResponse(ForumPageResponse.ForumBean.TreeListBean result) {
                submitCommResult.postValue(result);
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    public void addComm(String forumId, String content, ForumPageResponse.ForumBean.TreeListBean bean) {
        model.addComm(forumId, content, bean, new IQueryCallback<ForumPageResponse.ForumBean.TreeListBean>() {
            @Override
            public void onResponse(ForumPageResponse.ForumBean.TreeListBean result) {
                submitCommResult.postValue(result);
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    public void addComm(String forumId, String content, ForumPageResponse.ForumBean.TreeListBean.ChildrenListBean childenBean) {
        model.addComm(forumId, content, childenBean, new IQueryCallback<ForumPageResponse.ForumBean.TreeListBean>() {
            @Override
            public void onResponse(ForumPageResponse.ForumBean.TreeListBean result) {
                submitCommResult.postValue(result);
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    public void cancelAttention(String blockedUserId) {
        // Cancelling a follow and cancelling a block use the same model call. The second argument
        // picks the relation: "1" here and "2" in cancelBlock, matching the type codes documented
        // on queryAttentionBlackList.
        model.cancelAttention(blockedUserId, "1", new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String data) {
                attentionCancelResult.postValue(true);
            }

            @Override
            protected void onFailed(int errorCode, String errorMsg) {
                // super.onFailed runs before false is posted, so BaseCallBack's own failure
                // handling still happens.
                super.onFailed(errorCode, errorMsg);
                attentionCancelResult.postValue(false);
            }
        });
    }


    public void attentionUser(String userId) {
        model.attentionUser(userId, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String data) {
                attentionResult.postValue(true);
            }

            @Override
            protected void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
                attentionResult.postValue(false);
            }
        });
    }

    public void blockUser(String userId) {
        model.blockUser(userId, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String data) {
                blockResult.postValue(true);
            }

            @Override
            protected void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
                blockResult.postValue(false);
            }
        });
    }

    public void cancelBlock(String blockedUserId) {
        // This is the same request as cancelAttention but with "2". Its outcome goes to
        // blockCancelResult, so follow and block actions can be observed separately.
        model.cancelAttention(blockedUserId, "2", new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String data) {
                blockCancelResult.postValue(true);
            }

            @Override
            protected void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
                blockCancelResult.postValue(false);
            }
        });
    }

    /**
     * @param type    type  1是关注 ，2是拉黑
     * @param pageNum 页码
     */
    public void queryAttentionBlackList(int type, int pageNum) {
        // type is sent as a string, so 1 becomes "1". A null response posts nothing.
        model.getAttentionBlackList(String.valueOf(type), pageNum, new IQueryCallback<AttentionBlackListResponse>() {
            @Override
            public void onResponse(AttentionBlackListResponse result) {
                if (result == null) return;
                attentionData.postValue(result);
            }

            @Override
            public void onError(String errorMsg) {
                listFail.postValue(true);
            }
        });
    }

    public void deleteForum(String forumId) {
        model.deleteForum(forumId, new IQueryCallback<String>() {
            @Override
            public void onResponse(String data) {
                forumDeleteResult.postValue(true);
            }

            @Override
            public void onError(String errorMsg) {
                forumDeleteResult.postValue(false);
            }
        });
    }

    //添加/取消点赞
    public void forumUpvote(String forumId, String operationType) {
        model.forumUpvote(forumId, operationType, new IQueryCallback<String>() {
            @Override
            public void onResponse(String data) {
                //type=1是点赞，type=2是取消点赞
                forumUpvoteResult.postValue("1".equals(operationType));
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    public MutableLiveData<Integer> getUpvoteIndex() {
        return upvoteIndex;
    }

    public void forumUpvote2(String forumId, String operationType, int position) {
        model.forumUpvote(forumId, operationType, new IQueryCallback<String>() {
            @Override
            public void onResponse(String data) {
                //type=1是点赞，type=2是取消点赞
                upvoteIndex.postValue(position);
                forumUpvoteResult.postValue("1".equals(operationType));
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    //举报类型
    public void getReportTypeList() {
        model.getReportTypeList(new BaseCallBack<JsonArray>() {
            @Override
            protected void onSuccess(JsonArray data) {
                // One unselected option is built per array element from its configValue field,
                // read as a string. For example, an array of two objects yields two SimpleOption
                // entries, each with false. Every element must be a JSON object that contains
                // configValue.
                List<SimpleOption> list = new ArrayList<>();
                //configValue
                for (JsonElement value : data) {
                    // A new Gson is created for each element only to view the element as a
                    // JsonObject before configValue is read.
                    JsonObject object = new Gson().fromJson(value, JsonObject.class);
                    list.add(new SimpleOption(object.get("configValue").getAsString(), false));
                }
                // The whole list is posted at once after the loop, so observers never see a
                // partial list. An empty array posts an empty list.
                reportTypeListResult.postValue(list);
            }
        });
    }

    /**
     * @param reportType     举报类型
     */
    public void reportUser(long reportedUserId, String reportType, String content) {
        // Only success is published. A failed report posts nothing, so submitReportResult never
        // carries false from this method.
        model.submitReportUser(reportedUserId, reportType, content, new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String data) {
                submitReportResult.postValue(true);
            }
        });
    }

    //动态详情
    public void getForumDetail(String forumId) {
        model.getForumDetail(forumId, new BaseCallBack<ForumPageResponse.ForumBean>() {
            @Override
            protected void onSuccess(ForumPageResponse.ForumBean data) {
                // The detail is posted as received. With no failure override here, forumDetailData
                // keeps its previous value when the request fails.
                forumDetailData.postValue(data);
            }
        });
    }


}
