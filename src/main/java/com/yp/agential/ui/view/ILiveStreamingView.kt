/*
 * Callbacks LiveStreamingPresenter uses to deliver the site list, save confirmation and room
 * details.
 */
package com.yp.agential.ui.view

import com.yp.agential.base.IBaseView
import com.yp.agential.bean.LiveStreamingBean
import com.yp.agential.bean.SiteBean

interface ILiveStreamingView: IBaseView {
    fun getSiteSelectList(list: MutableList<SiteBean>?)
    fun saveSuccess()
    fun getDetail(bean: LiveStreamingBean)
}
