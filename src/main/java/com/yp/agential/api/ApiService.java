/*
 * Declares the backend HTTP endpoints as a Retrofit interface, where each method stands for one
 * request whose method, path and parameters come from its annotations. Every method returns
 * Observable<ResponseBody>, so nothing is sent until the Observable is subscribed, and the body is
 * left unparsed here. BaseModel holds an instance of this interface and passes these Observables
 * to request, which runs them on the io scheduler and hands the body text to getConsumer for code
 * checking. Relative paths resolve against the base URL set where the Retrofit instance is built.
 */
package com.yp.agential.api;

import com.yp.agential.bean.EditCarParam;
import com.yp.agential.bean.LiveStreamingBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * 登录成功后设置登录密码
     */
    @POST("admin/login/setPwd")
    Observable<ResponseBody> setPassword(@Body HashMap<String, Object> body);

    /**
     * 编辑登录密码
     */
    @POST("admin/login/update")
    Observable<ResponseBody> updateUser(@Body HashMap<String,Object> body);

    /**
     * 我的页面个数展示
     */
    @GET("site/businessTypeNum")
    Observable<ResponseBody> getPlaceNum();

    /**
     * 车辆数量展示
     */
    @GET("site/allot")
    Observable<ResponseBody> getCarNum();

    /**
     * 场地列表
     */
    @GET("site/siteList")
    Observable<ResponseBody> getPlaceList(@Query("status") String status
            , @Query("page") String page
            , @Query("limit") String limit
            , @Query("isContainCar") String isContainCar);

    /**
     * 场地删除
     */
    @GET("site/delete/{id}")
    Observable<ResponseBody> delPlace(@Path("id") String id);

    /**
     * 场地详情
     */
    @GET("site/fetch/{id}")
    Observable<ResponseBody> getPlaceDetails(@Path("id") String id, @Query("type") int type);

    /**
     * 车辆拥有数量
     */
    @GET("site/select")
    Observable<ResponseBody> getPlaceSelection();

    /**
     * 绑定车辆更改绑定状态
     */
    @GET("site/binding")
    Observable<ResponseBody> changeBindStatus(@Query("siteId") String siteId, @Query("carId") String carId, @Query("type") String type);

    /**
     * 车辆详情
     */
    @GET("site/carInfo/{carId}")
    Observable<ResponseBody> getCarDetails(@Path("carId") String carId);

    /**
     * 未绑定车辆列表
     */
    @GET("site/undistributedPage")
    Observable<ResponseBody> getUnbindCarList(@Query("page") String page, @Query("limit") String limit);

    /**
     * 添加编辑场地
     */
    @POST("site/save")
    Observable<ResponseBody> savePlace(@Body Map<String, Object> params);

    /**
     * 编辑车辆名称
     */
    @POST("info/edit")
    Observable<ResponseBody> saveCarParam(@QueryMap Map<String, Object> params);

    /**
     * 获取省市区
     */
    @GET("region/listTree")
    Observable<ResponseBody> listTree();

    /**
     * 修改营业状态
     */
    @GET("site/doBusiness")
    Observable<ResponseBody> changeBusinessStatus(@Query("siteId") String siteId, @Query("type") String type);

    /**
     * 预警列表
     */
    @GET("warning/infoList")
    Observable<ResponseBody> getWarningList(@Query("page") String page, @Query("limit") String limit, @Query("status") String status);

    /**
     * 预警个数
     */
    @GET("warning/dataQuantity")
    Observable<ResponseBody> getWarnNum();

    /**
     * 处理预警
     */
    @GET("warning/dispose/{id}")
    Observable<ResponseBody> disposeWarning(@Path("id") String id);

    /**
     * 删除预警
     */
    @GET("warning/delete/{id}")
    Observable<ResponseBody> delWarning(@Path("id") String id);

    /**
     * 字典接口
     */
    @GET("api/v1/config/getDictItemListByCode")
    Observable<ResponseBody> getDictItemListByCode(@Query("dictCode") String dictCode, @Query("valueParent") String valueParent);

    /**
     * 上传图片接口
     */
    @Multipart
    @POST("file/uploadImg")
    Observable<ResponseBody> uploadImg(@Part List<MultipartBody.Part> file);

    /**
     * 拍摄厂商列表获取
     */
    @GET("info/carFirm")
    Observable<ResponseBody> getCameraFirmList();

    /**
     * 更改车辆陈列状态接口
     */
    @GET("site/putway")
    Observable<ResponseBody> changeDisplayStatus(@Query("siteId") String siteId, @Query("carId") String carId, @Query("type") String type);

    /**
     * 申请提现接口
     */
    @POST("withdrawDeposit/save")
    Observable<ResponseBody> submitWithdraw(@Body HashMap<String, Object> body);

    /**
     * 获取问题列表
     */
    @GET("commonProblem/page")
    Observable<ResponseBody> getIssueList(@QueryMap HashMap<String, Object> options);

    /**
     * 反馈列表
     */
    @GET("feedback/page")
    Observable<ResponseBody> getFeedBackList(@QueryMap HashMap<String, Object> options);

    /**
     * 场地选择接口
     */
    @GET("site/getSiteSelectList")
    Observable<ResponseBody> getSiteSelectList();

    /**
     * 获取场地定义标签
     */
    @GET("label/list")
    Observable<ResponseBody> getLabelList();

    /**
     * 编辑车辆
     */
    @POST("info/bindingCar")
    Observable<ResponseBody> saveCard(@Body EditCarParam car);

    /**
     * 添加反馈
     */
    @POST("feedback/save")
    Observable<ResponseBody> addFeedBack(@Body HashMap<String, Object> body);

    /**
     * 删除车辆
     */
    @GET("site/deleteCar/{carId}")
    Observable<ResponseBody> delCar(@Path("carId") String carId);

    /**
     * 获取钱包余额信息
     */
    @GET("wallet/getBalanceInfo")
    Observable<ResponseBody> getWalletBalanceInfo();

    /**
     * 获取预约列表
     */
    @GET("reserved/getPageListByAgency")
    Observable<ResponseBody> getPageListByAgency(
            @Query("status") int status,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);

    /**
     * 软件版本获取
     */
    @GET("api/v1/config/appVerion")
    Observable<ResponseBody> getVersion(@Query("type") String type);

    /**
     * 商务合作信息
     */
    @GET("api/v1/config/cooperate")
    Observable<ResponseBody> getCooperationInfo();

    /**
     * 登录验证码获取
     */
    @GET("admin/login/noteVerify/{phone}")
    Observable<ResponseBody> getVerify(@Path("phone") String phone);

    /**
     * 房间信息更改
     */
    @POST("api/v1/liveRoom/saveSiteLiveRoomInfo")
    Observable<ResponseBody> saveSiteLiveRoomInfo(@Body LiveStreamingBean liveStreaming);

    /**
     * 房间信息获取
     */
    @GET("api/v1/liveRoom/getLiveRoomInfoBySiteId/{siteId}")
    Observable<ResponseBody> getLiveRoomInfoBySiteId(@Path("siteId") String siteId);


    /**
     * 获取开锁记录
     */
    @GET("drivingRecord/page")
    Observable<ResponseBody> getDrivingRecordList(@Query("page") int page,
                                    @Query("limit") int limit, @Query("type") int type);

    /**
     * 开始取消预约取车，关车接口
     */
    @GET("reserved/startDrive")
    Observable<ResponseBody> startDrive(@QueryMap HashMap<String, Object> options);

    /**
     * 开始取车非预约接口
     */
    @POST("reserved/updateDriveTime")
    Observable<ResponseBody> updateDriveTime(@QueryMap HashMap<String, Object> options);

    /**
     * 保证金
     */
    @POST("wallet/cashPledgeBack")
    Observable<ResponseBody> cashPledgeBack(@Body HashMap<String, Object> body);

    /**
     * 保证金列表
     */
    @GET("wallet/cashPledgeList")
    Observable<ResponseBody> getPledgeList(
            @Query("cashPledgeStatus") int cashPledgeStatus,
            @Query("page") int page,
            @Query("limit") int limit);

    /**
     * 场地共享
     */
    @POST("share/shareCar")
    Observable<ResponseBody> shareCar(@Body Map<String, Object> params);

    /**
     * 场地费用抵扣列表
     */
    @GET("feeDeduction/list")
    Observable<ResponseBody> getFeeDeduction();

    /**
     * 获取冻结金额列表信息
     */
    @GET("wallet/frozenList")
    Observable<ResponseBody> getFrozenList(@QueryMap HashMap<String,Object> options);

    /**
     * 获取我的账单列表
     */
    @GET("wallet/getDetailInfo")
    Observable<ResponseBody> getBillList(@QueryMap HashMap<String,Object> options);

}
