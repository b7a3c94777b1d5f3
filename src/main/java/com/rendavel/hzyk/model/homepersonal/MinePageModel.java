/*
 * Serves the personal forum pages: own profile, paged post lists, post detail, comments at three
 * depths, following, blocking, likes, deletion and reporting. Request bodies are HashMaps whose
 * keys must match the server's names exactly, including the spelling fourumId. Methods with an
 * IQueryCallback override only onSuccess, except queryForumPage and getAttentionBlackList, which
 * also pass the failure message to onError. Methods with a BaseCallBack hand it to the request
 * unchanged, and both paged lists ask for ten items per page.
 */
package com.rendavel.hzyk.model.homepersonal;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.rendavel.hzyk.api.BaseCallBack;
import com.rendavel.hzyk.api.bean.AttentionBlackListResponse;
import com.rendavel.hzyk.api.bean.ForumPageResponse;
import com.rendavel.hzyk.api.bean.OwnBean;
import com.rendavel.hzyk.model.BaseModel;
import com.rendavel.hzyk.model.IQueryCallback;

import java.util.HashMap;

public class MinePageModel extends BaseModel {

    public static final String TAG = "MinePageModel";

    //获取论坛个人信息
    public void getForumOwn(String id, IQueryCallback<OwnBean> callback) {
        getService().getForumOwn(id).enqueue(new BaseCallBack<OwnBean>() {
            @Override
            protected void onSuccess(OwnBean ownBean) {
                callback.onResponse(ownBean);
            }
        });
    }

    //查询论坛列表信息
    public void queryForumPage(String isAttention, String isOwn, String createUserId, int page, IQueryCallback<ForumPageResponse> callback) {
        // Every value is a String, so page is converted; e.g. page 3 is sent as page="3" with
        // limit="10".
        HashMap<String, String> map = new HashMap<>();
        map.put("isAttention", isAttention);
        map.put("isOwn", isOwn);
        map.put("page", String.valueOf(page));
        map.put("limit", "10");
        // createUserId is left out when it is null or empty, since TextUtils.isEmpty covers both,
        // and the query then has only the four fixed keys.
        if (!TextUtils.isEmpty(createUserId)) {
            map.put("createUserId", createUserId);
        }

        getService().forumPage(map).enqueue(new BaseCallBack<ForumPageResponse>() {
            @Override
            protected void onSuccess(ForumPageResponse forumPageResponse) {
                callback.onResponse(forumPageResponse);
            }

            @Override
            protected void onFailed(int code, String msg) {
                // Base failure handling runs first, then only the message, not the code, reaches
                // the caller's onError.
                super.onFailed(code, msg);
                callback.onError(msg);
            }
        });
    }

    //获取帖子详情信息
    public void getForumDetail(String id, BaseCallBack<ForumPageResponse.ForumBean> baseCallBack) {
        getService().getForumDetail(id).enqueue(baseCallBack);

    }

    //拉黑用户
    public void blockUser(String id, BaseCallBack<String> baseCallBack) {
        // Uses the same forumAttention endpoint as attentionUser; the second argument, "2" here
        // and "1" there, is the only difference between the two requests.
        getService().forumAttention(id, "2").enqueue(baseCallBack);
    }

    /**
     * 发送帖子到评论,回复(一级回复)
     */
    public void addComm(String fourumId, String content, IQueryCallback<ForumPageResponse.ForumBean.TreeListBean> baseCallBack) {
        // Top-level comment on a post: the body has only the post id and text, with no stairId or
        // parentId, which is how it differs from the two overloads below.
        HashMap<String, Object> data = new HashMap<>();
        data.put("fourumId", fourumId);
        data.put("content", content);
        getService().saveComment(data).enqueue(new BaseCallBack<ForumPageResponse.ForumBean.TreeListBean>() {
            @Override
            protected void onSuccess(ForumPageResponse.ForumBean.TreeListBean treeListBean) {
                baseCallBack.onResponse(treeListBean);
            }
        });
    }

    /**
     * 单纯评论
     */
    public void addComm(String fourumId, String content, ForumPageResponse.ForumBean.TreeListBean treeListBean, IQueryCallback<ForumPageResponse.ForumBean.TreeListBean> callback) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("fourumId", fourumId);
        data.put("content", content);
        //父类id
        data.put("stairId", treeListBean.getId());
        getService().saveComment(data).enqueue(new BaseCallBack<ForumPageResponse.ForumBean.TreeListBean>() {
            @Override
            protected void onSuccess(ForumPageResponse.ForumBean.TreeListBean treeListBean2) {
                callback.onResponse(treeListBean2);
            }
        });

    }

    /**
     * 回复二级评论回复（二级或二级以上）
     */
    public void addComm(String fourumId, String content, ForumPageResponse.ForumBean.TreeListBean.ChildrenListBean childrenListBean, IQueryCallback<ForumPageResponse.ForumBean.TreeListBean> baseCallBack) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("fourumId", fourumId);
        data.put("content", content);
        //顶层父类id
        data.put("stairId", childrenListBean.getStairId());
        //父类id
        data.put("parentId", childrenListBean.getId());
        //是否子回复
        data.put("isReply", 1);
        getService().saveComment(data).enqueue(new BaseCallBack<ForumPageResponse.ForumBean.TreeListBean>() {
            @Override
            protected void onSuccess(ForumPageResponse.ForumBean.TreeListBean type) {
                baseCallBack.onResponse(type);
            }
        });
    }

    /**
     * 关注用户
     */
    public void attentionUser(String id, BaseCallBack<String> baseCallBack) {
        getService().forumAttention(id, "1").enqueue(baseCallBack);
    }

    /**
     * 取消关注
     */
    public void cancelAttention(String adverseId, String type, BaseCallBack<String> baseCallBack) {
        // Both values are sent as strings, and type is passed through from the caller unchanged.
        HashMap<String, String> map = new HashMap<>();
        map.put("adverseId", adverseId);
        map.put("type", type);
        getService().attentionCancel(map).enqueue(baseCallBack);
    }

    /**
     * 获取关注列表
     */
    public void getAttentionBlackList(String id, int page, IQueryCallback<AttentionBlackListResponse> callback) {
        // The third argument fixes the page size at "10", the same limit queryForumPage uses.
        getService().getAttentionBlackList(id, page, "10").enqueue(new BaseCallBack<AttentionBlackListResponse>() {
            @Override
            protected void onSuccess(AttentionBlackListResponse attentionBlackListResponse) {
                callback.onResponse(attentionBlackListResponse);
            }

            @Override
            protected void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                callback.onError(msg);
            }
        });
    }

    /**
     * 删除帖子
     */
    public void deleteForum(String id, IQueryCallback<String> callback) {
        getService().deleteForum(id).enqueue(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String s) {
                callback.onResponse(s);
            }
        });
    }

    /**
     * 论坛点赞
     */
    public void forumUpvote(String id, String upvoteState, IQueryCallback<String> callback) {
        getService().forumUpvote(id, upvoteState).enqueue(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String s) {
                callback.onResponse(s);
            }
        });
    }

    /**
     * 获取投诉举报类型
     */
    public void getReportTypeList(BaseCallBack<JsonArray> baseCallBack) {
        getService().getReportTypeList().enqueue(baseCallBack);
    }

    /**
     * 举报用户
     */
    public void submitReportUser(long id, String content, String objectId, BaseCallBack<String> baseCallBack) {
        // The content argument fills title, id fills reportId and objectId fills content, with
        // type fixed at 1; e.g. submitReportUser(5, "spam", "u1", cb) sends {title=spam,
        // reportId=5, content=u1, type=1}.
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", content);
        //举报类型
        map.put("reportId", id);
        map.put("content", objectId);
        map.put("type", 1);
        getService().submitReportUser(map).enqueue(baseCallBack);
    }
}
