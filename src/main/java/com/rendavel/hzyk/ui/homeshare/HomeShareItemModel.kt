package com.rendavel.hzyk.ui.homeshare

import com.rendavel.hzyk.api.BaseCallBack
import com.rendavel.hzyk.api.bean.CarInfoBean
import com.rendavel.hzyk.api.bean.CarPayRuleBean
import com.rendavel.hzyk.api.bean.ShareCarListBean
import com.rendavel.hzyk.api.bean.SiteBean
import com.rendavel.hzyk.model.BaseModel
import com.rendavel.hzyk.model.IQueryCallback

/**
 * @des 首页分享车辆的model
 */
class HomeShareItemModel : BaseModel() {

    /**
     * 车辆场地请求
     *
     * @param carType String
     * @param page Int
     * @param limit String
     * @param isShare String
     */
    fun getSiteData(carType: String, page: Int, limit: String, isShare:String,callback: IQueryCallback<SiteBean>) {
        // Every value is sent as a string, so page is converted here. A null-free HashMap keeps
        // each key once.
        val map = HashMap<String,String>()
        map["carType"] = carType
        map["page"] = page.toString()
        map["limit"] = limit
        map["isShare"] = isShare
        // Only success is forwarded. On a failed request the callback is never called.
        getService().siteData(map).enqueue(object : BaseCallBack<SiteBean>() {
            override fun onSuccess(bean: SiteBean) {
                callback.onResponse(bean)
            }
        })
    }


    /**
     * 查询限时分享车辆
     * @param page Int
     * @param callback IQueryCallback<ShareCarListBean>
     */
    fun getShareCar(page:Int,callback: IQueryCallback<ShareCarListBean>) {
        // The page size is fixed at "10" here, while getSiteData takes it from the caller.
        getService().getShareCar(page,"10").enqueue(object : BaseCallBack<ShareCarListBean>(){
            override fun onSuccess(bean: ShareCarListBean) {
                callback.onResponse(bean)
            }
        })
    }

    /**
     * 车辆详情
     * @param id String
     * @param callback BaseCallBack<CarInfoBean>
     */
    fun getCarDetail(id:String,callback: BaseCallBack<CarInfoBean>) {
        // The caller's BaseCallBack is used as is, so the caller handles both success and failure.
        getService().getCarDetail(id).enqueue(callback)
    }


    /**
     * 校验使用分享密码
     * @param id String
     * @param pwd String
     * @param callBack BaseCallBack<String>
     */
    fun checkSharePwd(id: String,pwd: String,callBack: BaseCallBack<String>) {
        getService().checkSharePassword(id,pwd).enqueue(callBack)
    }

    /**
     * 获取计费规则
     * @param id String
     * @param callback IQueryCallback<CarPayRuleBean>
     */
    fun getShareRule(id: String,callback: IQueryCallback<CarPayRuleBean>){
        getService().getShareRule(id).enqueue(object : BaseCallBack<CarPayRuleBean>(){
            override fun onSuccess(bean: CarPayRuleBean) {
                callback.onResponse(bean)
            }
        })
    }

}
