/*
 * Holds the discovery screen's LiveData and fills it from asynchronous callbacks of DiscoveryModel
 * and HomeShareModel. Each public method starts one request, and its callback writes the result
 * with postValue, so callbacks may run off the main thread. queryForumPage and getPageListToUser
 * both write forumPageData, so the response that arrives last is what the list shows. All three
 * list queries set listFail on error. Detail, upvote and comment requests post nothing when they
 * fail.
 */
package com.rendavel.hzyk.ui.discovery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rendavel.hzyk.api.BaseCallBack
import com.rendavel.hzyk.api.bean.ForumPageResponse
import com.rendavel.hzyk.api.bean.ForumPageResponse.ForumBean
import com.rendavel.hzyk.api.bean.ForumPageResponse.ForumBean.TreeListBean
import com.rendavel.hzyk.api.bean.HomeClassificationBean
import com.rendavel.hzyk.api.bean.SchoolListBean
import com.rendavel.hzyk.api.bean.SchoolListItemBean
import com.rendavel.hzyk.model.HomeShareModel
import com.rendavel.hzyk.model.IQueryCallback

class DiscoveryViewModel : ViewModel() {
    /**
     * Serves the forum, school, detail, upvote and comment requests; each call below passes it an
     * anonymous IQueryCallback bound to one LiveData.
     */
    private var model: DiscoveryModel = DiscoveryModel()

    /**
     * Used here only by getTab for the dictionary lookup.
     */
    private val shareModel = HomeShareModel()

    //分类名称
    val tabData = MutableLiveData<List<HomeClassificationBean>>()

    //列表数据
    val forumPageData = MutableLiveData<List<ForumPageResponse.ForumBean>>()

    //列表-学校
    val schoolList = MutableLiveData<List<SchoolListItemBean>>()

    //列表加载失败
    val listFail = MutableLiveData<Boolean>()

    //详情
    @get:JvmName("getInfoByIdToUser")
    val forumBean = MutableLiveData<ForumPageResponse.ForumBean>()

    //点赞结果
    val forumUpvoteResult = MutableLiveData<Boolean>()

    //评论结果
    val submitCommResult = MutableLiveData<ForumPageResponse.ForumBean.TreeListBean>()

    /**
     * POINT_CATEGORY
     *
     * XY_XW	校园新闻
     * NOTICE	通知通告
     * COLLEGE_ACT	学院活动
     */
    fun getTab(dictCode: String) {
        shareModel.getHomeTab(dictCode, object : BaseCallBack<List<HomeClassificationBean>>() {
            override fun onSuccess(bean: List<HomeClassificationBean>?) {
                // A null list on success is posted as it is, so observers of tabData must handle
                // null.
                tabData.postValue(bean)
            }
        })
    }

    /**
     * 获取说说列表
     */
    fun queryForumPage(contentType: String?, page: Int) {
        model.queryForumPage(contentType, page, object : IQueryCallback<ForumPageResponse> {
            override fun onResponse(response: ForumPageResponse?) {
                // A null response or null records posts nothing and does not set listFail either,
                // so observers keep the previous page.
                if (response?.records != null) {
                    forumPageData.postValue(response.records)
                }
            }

            // forumPageData keeps its last value; listFail lets the list step its page back.
            override fun onError(msg: String) {
                // Only true is ever posted and nothing here resets it, so every failure reaches
                // observers as a fresh true emission.
                listFail.postValue(true)
            }
        })
    }

    /**
     *
     * noticeBelongType	发布部门	字典类型：POINT_DEPT
     *
     * isHomeShow	是否在App‘首页’展示
     *
     * isDiscoveryShow	是否在App‘发现’展示
     *
     * pointType	点位级别	常量字典：夹钟表-POINT_SRC
     */
    fun getPageListToUser(
        noticeBelongType: String? = null,
        page: Int = 1,
        isHomeShow: Int = 0,
        isDiscoveryShow: Int = 0,
        pointType: String? = null
    ) {
        // The defaults request page 1 with both show flags set to 0. Results share forumPageData
        // and listFail with queryForumPage, so an observer cannot tell which query produced a
        // page.
        model.getPageListToUser(
            noticeBelongType, page,
            isHomeShow, isDiscoveryShow, pointType,
            object : IQueryCallback<ForumPageResponse> {
                override fun onResponse(response: ForumPageResponse?) {
                    if (response?.records != null) {
                        forumPageData.postValue(response.records)
                    }
                }

                override fun onError(msg: String) {
                    listFail.postValue(true)
                }
            })
    }

    /**
     * 获取学校列表
     */
    fun getSchoolList(
        contentType: String?, page: Int
    ) {
        // School pages go to schoolList, but failures share listFail with the forum lists.
        model.getSchoolList(contentType, page, object : IQueryCallback<SchoolListBean> {
            override fun onResponse(response: SchoolListBean?) {
                if (response?.records != null) {
                    schoolList.postValue(response.records)
                }
            }

            override fun onError(msg: String) {
                listFail.postValue(true)
            }
        })
    }

    /**
     * 获取详情
     */
    fun getInfoByIdToUser(id: String?) {
        model.getInfoByIdToUser(id, object : IQueryCallback<ForumBean> {
            override fun onResponse(response: ForumBean) {
                // The response parameter is non-null here, so every success replaces the current
                // detail.
                forumBean.postValue(response)
            }

            // Errors leave forumBean at its previous value.
            override fun onError(msg: String) {}
        })
    }


    /**
     * 详情
     */
    fun getForumDetail(id: String?) {
        // Posts into the same forumBean as getInfoByIdToUser, so one observer receives the results
        // of both calls.
        model.getForumDetail(id, object : IQueryCallback<ForumBean> {
            override fun onResponse(response: ForumBean) {
                forumBean.postValue(response)
            }

            override fun onError(msg: String) {}
        })
    }

    /**
     * 点赞
     */
    fun forumUpvote(id: String?, type: String) {
        model.forumUpvote(id, type, object : IQueryCallback<String> {
            override fun onResponse(response: String) {
                // The posted flag comes from the requested type, not from the server's reply. A
                // type of "1" yields true and any other value, such as "0", yields false.
                forumUpvoteResult.postValue("1" == type)
            }

            // A failed request posts nothing, so forumUpvoteResult keeps its last value.
            override fun onError(msg: String) {}
        })
    }

    /**
     * 回复
     */
    fun addComment(
        fourumId: String?, content: String?, childrenListBean: TreeListBean.ChildrenListBean? = null
    ) {
        // Callers that omit childrenListBean pass null to the model.
        model.addComment(
            fourumId, content, childrenListBean,
            object : IQueryCallback<TreeListBean> {
                override fun onResponse(response: TreeListBean) {
                    // Posts the TreeListBean returned by the model.
                    submitCommResult.postValue(response)
                }

                override fun onError(msg: String) {
                }
            })
    }


}
