/*
 * Bridges the home sharing screen to HomeShareItemModel and LoginModel: each request method starts
 * a network call and, when the result arrives, posts it into a private MutableLiveData that the
 * matching getter exposes. Callers must observe a getter's LiveData to see the outcome of its
 * request method, and postValue lets the callbacks publish from any thread.
 */
package com.rendavel.hzyk.ui.homeshare

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.yp.common.Bean.AgreementBean
import com.rendavel.hzyk.api.BaseCallBack
import com.rendavel.hzyk.api.bean.CarInfoBean
import com.rendavel.hzyk.api.bean.CarPayRuleBean
import com.rendavel.hzyk.api.bean.ShareCarListBean
import com.rendavel.hzyk.api.bean.SiteBean
import com.rendavel.hzyk.model.login.LoginModel

/**
 * @des 首页分享vm
 */
class HomeShareItemViewModel : ViewModel() {

    private var model = HomeShareItemModel()

    private val loginModel = LoginModel()

    private val siteData = MutableLiveData<SiteBean>()

    private val carList = MutableLiveData<ShareCarListBean>()

    private val checkShare = MutableLiveData<Boolean>()

    private val checkPwd = MutableLiveData<Boolean>()

    private var ruleData = MutableLiveData<CarPayRuleBean>()

    private val xyResult = MutableLiveData<AgreementBean>()

    fun getSiteData(): MutableLiveData<SiteBean> = siteData


    /**
     * 车辆场地请求
     * @param carType String
     * @param page Int
     */
    fun requestSiteData(carType: String,page:Int) {
        // Page size is fixed at "10" and isShare at "1"; the model forwards only onSuccess, so a
        // failed request leaves siteData unchanged.
        model.getSiteData(carType,page,"10","1") {
            siteData.postValue(it)
        }
    }


    fun getShareCar(): MutableLiveData<ShareCarListBean> = carList

    /**
     * 查询限时分享车辆
     */
    fun requestShareCar(page: Int){
        model.getShareCar(page){
            // As with the other model-backed requests here, nothing is posted when the call fails.
            carList.postValue(it)
        }
    }


    fun checkShareResult() : MutableLiveData<Boolean> = checkShare

    /**
     * 获取车辆信息
     * @param id String
     */
    fun getCarInfo(id: String) {
        model.getCarDetail(id,object : BaseCallBack<CarInfoBean>(){
            override fun onSuccess(bean: CarInfoBean) {
                // Posts true only when info is present and isShare equals 1; a missing info or any
                // other isShare value gives false.
                if (bean.info != null && 1 == bean.info.isShare) {
                    checkShare.postValue(true)
                }else {
                    checkShare.postValue(false)
                }
            }
        })
    }



    fun checkPwdResult() : MutableLiveData<Boolean> = checkPwd

    /**
     * 校验分享密码
     * @param id String
     * @param text String
     */
    fun checkSharePwd(id :String,text: String){
        model.checkSharePwd(id,text,object : BaseCallBack<String>(){
            // Any success counts as a valid password, even one with a null body.
            override fun onSuccess(bean: String?) {
                checkPwd.postValue(true)
            }

            override fun onFailed(code: Int, msg: String) {
                // super runs first so the base failure handling still happens before observers see
                // false.
                super.onFailed(code, msg)
                checkPwd.postValue(false)
            }
        })
    }

    fun getRuleData(): MutableLiveData<CarPayRuleBean> = ruleData

    /**
     * 计费规则
     * @param id String
     */
    fun getShareRule(id: String){
        model.getShareRule(id){
            ruleData.postValue(it)
        }
    }

    fun getXyResult(): MutableLiveData<AgreementBean> = xyResult

    /**
     * 获取司机服务协议
     */
    fun getDriveAgreement() {
        loginModel.getByType("1") {
            xyResult.postValue(it)
        }
    }

}
