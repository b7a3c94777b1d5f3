/*
 * Wraps the forum, school list, upvote and comment calls of service so that each result is handed
 * to an IQueryCallback. Each method builds its request parameters, queues the call and returns at
 * once, and the result arrives later through onResponse. Only the three list methods also pass
 * failures to onError, after BaseCallBack's own handling. The others override only onSuccess, so
 * their callbacks hear nothing on failure.
 */
package com.rendavel.hzyk.ui.discovery

import com.rendavel.hzyk.api.BaseCallBack
import com.rendavel.hzyk.api.bean.ForumPageResponse
import com.rendavel.hzyk.api.bean.SchoolListBean
import com.rendavel.hzyk.model.BaseModel
import com.rendavel.hzyk.model.IQueryCallback

class DiscoveryModel : BaseModel() {

    /**
     * Page and a fixed limit of 10 are sent as strings; a null contentType is still put in the
     * map, as a null value.
     */
    fun queryForumPage(contentType: String?,page: Int, callback: IQueryCallback<ForumPageResponse>) {
        val map = HashMap<String, String?>()
        map["contentType"] = contentType
        map["page"] = page.toString()
        map["limit"] = "10"
        // A failure is shown by BaseCallBack, then passed on to onError.
        service.forumPage(map).enqueue(object : BaseCallBack<ForumPageResponse>() {
            override fun onSuccess(bean: ForumPageResponse) {
                callback.onResponse(bean)
            }

            override fun onFailed(code: Int, msg: String?) {
                super.onFailed(code, msg)
                // A null message becomes an empty string, so onError always gets a non-null value.
                callback.onError(msg ?: "")
            }
        })
    }

    /**
     * Unlike queryForumPage, optional fields are left out instead of being sent empty: each string
     * only when it is non-empty, and each flag only when it equals 1, sent as an Int. Example:
     * isHomeShow 0 and isDiscoveryShow 1 send only isDiscoveryShow = 1 beside the paging keys.
     */
    fun getPageListToUser(noticeBelongType:String?, page: Int, isHomeShow: Int,isDiscoveryShow: Int,pointType: String?,callback: IQueryCallback<ForumPageResponse>) {
        val map = HashMap<String, Any>()
        if (noticeBelongType.isNullOrEmpty().not()) {
            map["noticeBelongType"] = noticeBelongType!!
        }
        // This endpoint takes pageNo and pageSize where queryForumPage uses page and limit.
        map["pageNo"] = page.toString()
        map["pageSize"] = "10"
        if (pointType.isNullOrEmpty().not()) {
            map["pointType"] = pointType!!
        }
        if (isHomeShow == 1) {
            map["isHomeShow"] =isHomeShow
        }
        if (isDiscoveryShow == 1) {
            map["isDiscoveryShow"] =isDiscoveryShow
        }

        service.getPageListToUser(map).enqueue(object : BaseCallBack<ForumPageResponse>() {
            override fun onSuccess(bean: ForumPageResponse) {
                callback.onResponse(bean)
            }

            override fun onFailed(code: Int, msg: String?) {
                super.onFailed(code, msg)
                callback.onError(msg ?: "")
            }
        })
    }
    /**
     * Same paging keys as getPageListToUser, but contentType is always put, even when it is null.
     */
    fun getSchoolList(contentType: String?, page: Int, callback: IQueryCallback<SchoolListBean>) {
        val map = HashMap<String, String?>()
        map["contentType"] = contentType
        map["pageNo"] = page.toString()
        map["pageSize"] = "10"
        service.getSchoolList(map).enqueue(object : BaseCallBack<SchoolListBean>() {
            override fun onSuccess(bean: SchoolListBean) {
                callback.onResponse(bean)
            }

            override fun onFailed(code: Int, msg: String?) {
                super.onFailed(code, msg)
                callback.onError(msg ?: "")
            }
        })
    }
    /**
     * Failures never reach the callback's onError from here, because only onSuccess is overridden.
     * The same holds for getForumDetail, forumUpvote and addComment.
     */
    fun getInfoByIdToUser(id:String?,callback: IQueryCallback<ForumPageResponse.ForumBean>) {
        service.getInfoByIdToUser(id).enqueue(object : BaseCallBack<ForumPageResponse.ForumBean>() {
            override fun onSuccess(bean: ForumPageResponse.ForumBean) {
                callback.onResponse(bean)
            }
        })
    }

    fun getForumDetail(id: String?, callBack: IQueryCallback<ForumPageResponse.ForumBean>) {
        service.getForumDetail(id).enqueue(object : BaseCallBack<ForumPageResponse.ForumBean>() {
            override fun onSuccess(bean: ForumPageResponse.ForumBean) {
                callBack.onResponse(bean)
            }
        })
    }

    /**
     * id and type go to the service as given, and the String result is passed on unchanged.
     */
    fun forumUpvote(id: String?, type: String?, callback: IQueryCallback<String>) {
        service.forumUpvote(id, type).enqueue(object : BaseCallBack<String>() {
            override fun onSuccess(bean: String) {
                callback.onResponse(bean)
            }
        })
    }

    /**
     * With no childrenListBean, only fourumId and content are sent.
     */
    fun addComment(
        fourumId: String?,
        content: String?,
        childrenListBean: ForumPageResponse.ForumBean.TreeListBean.ChildrenListBean?,
        callback: IQueryCallback<ForumPageResponse.ForumBean.TreeListBean>
    ) {
        val map = HashMap<String, Any?>()
        map["fourumId"] = fourumId
        map["content"] = content
        if (childrenListBean != null) {
            // stairId is sent whenever a childrenListBean is given, even one without a parent.
            map["stairId"] = childrenListBean.getStairId()
            // Only a comment with a parent counts as a reply
            if (childrenListBean.getParentId().isNullOrEmpty().not()) {
                map["parentId"] = childrenListBean.getParentId()
                // The reply flag is the Int 1, and it is always set together with parentId.
                map["isReply"] = 1
            }

        }
        service.saveComment(map)
            .enqueue(object : BaseCallBack<ForumPageResponse.ForumBean.TreeListBean>() {
                override fun onSuccess(bean: ForumPageResponse.ForumBean.TreeListBean) {
                    callback.onResponse(bean)
                }
            })
    }
}
