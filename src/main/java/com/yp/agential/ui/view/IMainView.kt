/*
 * Receives version-update information, which may be null.
 */
package com.yp.agential.ui.view

import com.yp.agential.base.IBaseView
import com.yp.agential.bean.VersionCodeBean

interface IMainView : IBaseView{
    fun getUpdate(bean: VersionCodeBean?)
}
