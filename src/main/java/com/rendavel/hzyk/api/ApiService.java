/*
 * Declares the app's HTTP endpoints for Retrofit: wallet and deposits, feedback and image upload,
 * car sharing and binding, login and account, forum posts, reservations and charging sites,
 * warnings, and payment orders. Every method returns a Call whose body is a BaseBean around the
 * typed payload, so each call can be enqueued with a BaseCallBack, which checks the code and hands
 * data to onSuccess. Inputs travel as @Path segments, single @Query values, @QueryMap entries,
 * multipart parts or @Body objects written by the configured converter. A few paths back two
 * methods that read the same reply as different types, such as info/getCarInfo/{carId} and
 * comment/save.
 */
package com.rendavel.hzyk.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yp.agential.bean.CarTypeBean;
import com.yp.agential.bean.VersionCodeBean;
import com.yp.common.Bean.AgreementBean;
import com.yp.common.Bean.CityBean;
import com.yp.common.Bean.ImageFile;
import com.yp.common.Bean.LoginResponse;
import com.rendavel.hzyk.api.bean.AgentLevelOne;
import com.rendavel.hzyk.api.bean.AnnouncementBean;
import com.rendavel.hzyk.api.bean.AppealReason;
import com.rendavel.hzyk.api.bean.AppointmentBean;
import com.rendavel.hzyk.api.bean.AttentionBlackListResponse;
import com.rendavel.hzyk.api.bean.BalanceInfo;
import com.rendavel.hzyk.api.bean.BatteryBean;
import com.rendavel.hzyk.api.bean.BindAgentBean;
import com.rendavel.hzyk.api.bean.BindCarRequestParam;
import com.rendavel.hzyk.api.bean.BusinessBean;
import com.rendavel.hzyk.api.bean.CarInfoAllByUserResponse;
import com.rendavel.hzyk.api.bean.CarInfoBean;
import com.rendavel.hzyk.api.bean.CarOnlookerData;
import com.rendavel.hzyk.api.bean.CarPayRuleBean;
import com.rendavel.hzyk.api.bean.ChangeAgentBean;
import com.rendavel.hzyk.api.bean.CommentSaveQueryBodyParam;
import com.rendavel.hzyk.api.bean.CommonProblemResponse;
import com.rendavel.hzyk.api.bean.DepositBean;
import com.rendavel.hzyk.api.bean.DrivingRecordBean;
import com.rendavel.hzyk.api.bean.DrivingRecordSaveRequestBody;
import com.rendavel.hzyk.api.bean.FeedbackBean;
import com.rendavel.hzyk.api.bean.ForumPageResponse;
import com.rendavel.hzyk.api.bean.GetCarFirmBean;
import com.rendavel.hzyk.api.bean.GiftEnergyBean;
import com.rendavel.hzyk.api.bean.HomeCarInfoResponse;
import com.rendavel.hzyk.api.bean.HomeClassificationBean;
import com.rendavel.hzyk.api.bean.IpConfigDataBean;
import com.rendavel.hzyk.api.bean.MossBean;
import com.rendavel.hzyk.api.bean.NoticeResponse;
import com.rendavel.hzyk.api.bean.OwnBean;
import com.rendavel.hzyk.api.bean.PageResponse;
import com.rendavel.hzyk.api.bean.PlaceInfoBean;
import com.rendavel.hzyk.api.bean.RankBean;
import com.rendavel.hzyk.api.bean.RankResponse;
import com.rendavel.hzyk.api.bean.ReservedBean;
import com.rendavel.hzyk.api.bean.SchoolListBean;
import com.rendavel.hzyk.api.bean.ShareCarListBean;
import com.rendavel.hzyk.api.bean.ShareCarRequestParam;
import com.rendavel.hzyk.api.bean.SiteBean;
import com.rendavel.hzyk.api.bean.WalletDetailBean;
import com.rendavel.hzyk.api.bean.WalletFrozenResponse;
import com.rendavel.hzyk.api.bean.WarningInfoListResponse;
import com.rendavel.hzyk.api.bean.WarningQuantityData;
import com.rendavel.hzyk.api.bean.WarningSaveRequestBody;
import com.rendavel.hzyk.api.bean.WithdrawalBean;
import com.rendavel.hzyk.utils.WxPayBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {
    /**
     * Takes no arguments, and the token comes back as the String in BaseBean.data. With
     * BaseCallBack, onSuccess receives that string directly.
     */
    @GET("api/v1/third/yingshiToken")
    Call<BaseBean<String>> getAccessToken();

    /**
     * Takes no parameters, and the reply is parsed into BalanceInfo. A JSON type mismatch in the
     * reply fails during conversion, so with enqueue it reaches onFailure rather than onResponse.
     */
    @GET("wallet/getBalanceInfo")
    Call<BaseBean<BalanceInfo>> getWalletBalanceInfo();

    /**
     * Each map entry becomes a query parameter named by its key and holding the value's string
     * form, e.g. {page=1, limit=10} yields page=1&limit=10 in the URL. An empty map adds nothing.
     * A null key or value makes the call fail with IllegalArgumentException when the request is
     * built, and with enqueue that failure is delivered to onFailure.
     */
    @GET("wallet/getDetailInfo")
    Call<BaseBean<WalletDetailBean>> getWalletDetailInfo(@QueryMap HashMap<String, Object> params);


    /**
     * Uses the same query-map encoding as getWalletDetailInfo. No filter is fixed here, so which
     * deposit records come back in the DepositBean depends entirely on the keys the caller puts in
     * params.
     */
    @GET("wallet/cashPledgeListByShare")
    Call<BaseBean<DepositBean>> getMydeposit(@QueryMap HashMap<String, Object> params);

    /**
     * 提交反馈
     *
     * @param params
     * @return
     */
    @POST("feedback/save")
    Call<BaseBean<Object>> uploadFeedback(@Body Map<String, Object> params);

    /**
     * 反馈列表
     *
     * @param params
     * @return
     */
    @GET("feedback/page")
    Call<BaseBean<FeedbackBean>> getFeedback(@QueryMap Map<String, Object> params);

    /**
     * 上传反馈图片
     */
    @Multipart
    @POST("file/uploadImg")
    Call<BaseBean<List<ImageFile>>> uploadImg(@Part List<MultipartBody.Part> file);

    //获取总押金
    @GET("wallet/cashPledgeTotal")
    Call<BaseBean<JsonElement>> getTotalDeposit();

    /**
     * 分享车辆列表
     *
     * @param page
     * @param limit
     * @return
     */
    @GET("share/page")
    Call<BaseBean<ShareCarListBean>> getShareCar(@Query("page") int page, @Query("limit") String limit);

    /**
     * 分享车规则
     *
     * @param id
     * @return
     */

    @GET("share/getShareRule/{id}")
    Call<BaseBean<CarPayRuleBean>> getShareRule(@Path("id") String id);

    /**
     * 分享车
     *
     * @param params
     * @return
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("share/shareCar")
    Call<BaseBean<Boolean>> shareCar(@Body ShareCarRequestParam params);

    /**
     * 公告信息查看
     *
     * @return
     */
    @GET("loginpop/find")
    Call<BaseBean<AnnouncementBean>> getAnnouncement();

    /**
     * 获取车辆配置
     *
     * @return
     */
    @GET("personalParam/getParmConfig")
    Call<BaseBean<String>> getPersonalParamConfig();

    /**
     * 个人参数设置保存
     *
     * @param params
     * @return
     */
    @POST("info/personalEdit")
    Call<BaseBean<String>> personalCarParamEdit(@QueryMap Map<String, Object> params);

    /**
     * 报故障
     *
     * @param params
     * @return
     */
    @POST("api/v1/carFault/apply")
    Call<BaseBean<String>> reportCarFault(@QueryMap Map<String, Object> params);

    /**
     * 故障列表
     *
     * @return
     */
    @GET("api/v1/carFault/list")
    Call<BaseBean<List<String>>> getCarFaultList();

    /**
     * 首页车列表
     *
     * @return
     */
    @GET("info/home")
    Call<BaseBean<HomeCarInfoResponse>> carInfoHome();

    /**
     * 登录 或 注册
     *
     * @return
     */
    @GET("admin/login/loginIn")
    Call<BaseBean<LoginResponse>> login(@QueryMap HashMap<String, String> params, @Header("versionCode") int versionCode);

    /**
     * 微信登录
     *
     * @return
     */
    @POST("admin/login/thridLogin")
    Call<BaseBean<LoginResponse>> thirdLogin(@QueryMap HashMap<String, Object> params, @Header("versionCode") int versionCode);

    /**
     * 微信绑定
     *
     * @return
     */
    @POST("admin/login/thridBinding")
    Call<BaseBean<LoginResponse>> bindPhone(@QueryMap Map<String, Object> params);

    /**
     * 密码登陆
     *
     * @return
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("admin/login/save")
    Call<BaseBean<LoginResponse>> loginSave(@Body Map<String, String> params, @Header("versionCode") int versionCode);

    /**
     * 校验密码
     *
     * @return
     */
    @POST("reserved/checkPassword/{shareId}/{password}")
    Call<BaseBean<String>> checkSharePassword(@Path("shareId") String shareId,
                                              @Path("password") String password);


    /**
     * 首页类型列表详情 （车企、租赁、二手、提车、短租、投诉）
     *
     * @param dictCode
     * @return
     */
    @GET("api/v1/config/getDictItemListByCode")
    Call<BaseBean<List<HomeClassificationBean>>> getHomeTab(@Query("dictCode") String dictCode);

    /**
     * 临时存放 父类列表
     *
     * @param dictCode
     * @param valueParent
     * @return
     */
    @GET("api/v1/config/getDictItemListByCode")
    Call<BaseBean<List<CarTypeBean>>> getDictItemListByCode(@Query("dictCode") String dictCode, @Query("valueParent") String valueParent);

    /**
     * 获取版本信息
     *
     * @param type
     * @return
     */
    @GET("api/v1/config/appVerion")
    Call<BaseBean<VersionCodeBean>> getVC(@Query("type") String type);

    /**
     * 代理公告板
     *
     * @return
     */
    @GET("info/page")
    Call<BaseBean<NoticeResponse>> getNoticeList(@Query("page") int page, @Query("limit") String limit);


    /**
     * 公告详情
     *
     * @return
     */
    @GET("info/detail/{id}")
    Call<BaseBean<NoticeResponse.NoticeDetail>> getNoticeDetail(@Path("id") String id);

    /**
     * 发送验证码
     *
     * @return
     */
    @GET("admin/login/noteVerify/{phone}")
    Call<BaseBean<String>> getVerify(@Path("phone") String phone);

    /**
     * 设置密码
     *
     * @return
     */
    @POST("admin/login/setPwd")
    Call<BaseBean<String>> setPassword(@Body Map<String, Object> map);

    /**
     * 设置维权图图片或视频
     *
     * @return
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("admin/login/setDrawings")
    Call<BaseBean<String>> setDrawings(@Body Map<String, Object> map);

    /**
     * 设置电话号码
     *
     * @return
     */
    @POST("admin/login/setPhone")
    Call<BaseBean<String>> setPhone(@Body Map<String, Object> map);

    /**
     * 更新用户信息
     *
     * @return
     */
    @POST("admin/login/update")
    Call<BaseBean<JsonElement>> updateUserInfo(@Body HashMap<String, Object> body);

    /**
     * 添加车辆信息
     *
     * @param body
     * @return
     */
    @POST("info/bindingCar")
    Call<BaseBean<CarInfoBean.InfoDTO>> bindCar(@Body BindCarRequestParam body);

    /**
     * 车全部信息
     *
     * @return
     */
    @GET("info/carInfoAllByUser")
    Call<BaseBean<CarInfoAllByUserResponse>> carInfoAllByUser();

    /**
     * 车辆详情
     *
     * @return
     */
    @GET("info/getCarInfo/{carId}")
    Call<BaseBean<CarInfoBean>> getCarDetail(@Path("carId") String carId);

    /**
     * 根据车辆id获取车辆信息
     *
     * @return
     */
    @GET("info/getCarInfo/{carId}")
    Call<BaseBean<CarInfoBean>> getInfoByCarId(@Path("carId") String carId);

    /**
     * The id fills the {id} segment, and Retrofit URL-encodes it by default, so a slash or space
     * stays inside one segment: "a/b" is sent as a%2Fb. A null id makes the call fail with
     * IllegalArgumentException. The record comes back as a raw String in data, which the caller
     * must parse itself.
     */
    @GET("drivingRecord/getRecord/{id}")
    Call<BaseBean<String>> getDrivingRecordById(@Path("id") String id);

    /**
     * AMAP 保存驾驶记录
     *
     * @return
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("drivingRecord/save")
    Call<BaseBean<String>> drivingRecordSave(@Body DrivingRecordSaveRequestBody drivingRecordSaveRequestBody);

    /**
     * 修改分享状态
     *
     * @param id
     * @param state
     * @return
     */
    @GET("share/putaway")
    Call<BaseBean<String>> sharePutAway(@Query("id") String id, @Query("type") String state);

    /**
     * 提车
     */

    @POST("info/edit")
    Call<BaseBean<JsonElement>> saveShare(@QueryMap Map<String, Object> params);

    /**
     * 首页第二层评论
     *
     * @return
     */
    @POST("comment/save")
    Call<BaseBean<ForumPageResponse.ForumBean.TreeListBean>> saveComment(@Body HashMap<String, Object> params);

    /**
     * 实名认证
     *
     * @return
     */
    @POST("admin/login/autonym")
    Call<BaseBean<String>> submitRealName(@Body Map<String, Object> map);

    /**
     * 维权
     *
     * @return
     */
    @POST("comment/save")
    Call<BaseBean<String>> commentSave(@Body CommentSaveQueryBodyParam commentSaveQueryBodyParam);


    /**
     * 驾驶记录列表
     *
     * @return
     */
    @GET("drivingRecord/page")
    Call<BaseBean<DrivingRecordBean>> getDrivingRecord(@QueryMap HashMap<String, Object> params);


    /**
     * 代理登录
     *
     * @return
     */
    @GET("admin/login/loginAgent")
    Call<BaseBean<LoginResponse>> agencyLogin(@QueryMap HashMap<String, String> params, @Header("versionCode") int versionCode);

    /**
     * 排行榜
     *
     * @return
     */
    @GET("drivingRecord/ranking2")
    Call<BaseBean<RankResponse>> getRankData(@Query("type") int rankType);

    /**
     * 获取用户数据
     *
     * @return
     */
    @GET("admin/login/getUserInfo")
    Call<BaseBean<LoginResponse>> getUserInfo();


    /**
     * admin/login/agentPage 代理等级列表信息
     *
     */
    @GET("admin/login/agentPage")
    Call<BaseBean<AgentLevelOne>> getAgentPage(@Query("agentLevel") int agentLevel);

    /**
     * admin/login/changeBindAgent 更换代理信息
     *
     */
    @GET("admin/login/changeBindAgent")
    Call<BaseBean<ChangeAgentBean>> changeAgent(@Query("tenantId") String tenantId, @Query("userId") String userId);

    /**
     * admin/login/bingsite 绑定代理点IP
     *
     */
    @GET("admin/login/bingsite")
    Call<BaseBean<BindAgentBean>> bindAgent(@Query("tenantId") String tenantId, @Query("userId") String userId);


    /**
     * 取消绑定
     *
     */
    @GET("info/relieve/{id}")
    Call<BaseBean<String>> unbindCar(@Path("id") String carId);

    /**
     * 切换绑定
     *
     */
    @POST("info/changeBinding")
    Call<BaseBean<String>> changeBinding(@Query("id") String id, @Query("type") int type);

    /**
     * 冻结明细
     *
     */
    @GET("wallet/frozenList")
    Call<BaseBean<WalletFrozenResponse>> getFrozenList(@QueryMap HashMap<String, Object> hashMap);

    /**
     * Report categories come back as an untyped Gson JsonArray, so the caller reads and interprets
     * each element itself. An empty array is still a successful value rather than an error.
     */
    @GET("forum/report")
    Call<BaseBean<JsonArray>> getReportTypeList();

    /**
     * 举报用户
     *
     */
    @POST("forum/toReport")
    Call<BaseBean<String>> submitReportUser(@QueryMap Map<String, Object> params);

    /**
     * 关注黑名单列表
     *
     */
    @GET("attentionBlacklist/page")
    Call<BaseBean<AttentionBlackListResponse>> getAttentionBlackList(@Query("type") String type, @Query("page") int page, @Query("limit") String limit);

    /**
     * 取消拉黑
     *
     */
    @POST("attentionBlacklist/cancel")
    Call<BaseBean<String>> attentionCancel(@Body HashMap<String, String> params);

    /**
     * 获取提现信息
     *
     */
    @GET("withdrawDeposit/accountDetail")
    Call<BaseBean<String>> getWithdrawAccount();

    /**
     * 申请提现
     *
     */
    @POST("withdrawDeposit/save")
    Call<BaseBean<String>> submitWithdraw(@Body Map<String, Object> params);

    /**
     * 获取提现列表
     *
     */
    @GET("withdrawDeposit/pageListByUser")
    Call<BaseBean<WithdrawalBean>> getWithdrawal(@Query("userId") String userId, @Query("page") int page);

    /**
     * 获取超充站列表
     *
     */
    @GET("site/page")
    Call<BaseBean<SiteBean>> siteData(@QueryMap HashMap<String, String> params);

    /**
     * 获取超充站详情
     *
     */
    @GET("site/fetch/{id}")
    Call<BaseBean<PlaceInfoBean>> siteFetch(@Path("id") String id, @Query("type") int type);

    /**
     * 设置更新时间
     *
     */
    @POST("reserved/updateDriveTime")
    Call<BaseBean<JsonElement>> updateDriveTime(@QueryMap HashMap<String, Object> params);

    /**
     * 开始充电
     *
     */
    @GET("reserved/startDrive")
    Call<BaseBean<String>> startDrive(@QueryMap HashMap<String, Object> params);

    /**
     * 停止充电
     *
     */
    @GET("reserved/stopDriveByCarId")
    Call<BaseBean<String>> stopDriving(@QueryMap HashMap<String, Object> params);

    /**
     * 获取充值列表
     *
     */
    @GET("api/v1/rechargeActivity/getPageListToUser")
    Call<BaseBean<PageResponse<BatteryBean>>> rechargeList(@QueryMap HashMap<String, Object> params);

    /**
     * 获取配置信息
     *
     */
    @GET("api/v1/config/getIPConfigData")
    Call<BaseBean<IpConfigDataBean>> getIPConfigData();

    /**
     * 微信创建订单
     *
     */
    @GET("payApi/preOrderWx")
    Call<BaseBean<WxPayBean>> createWxOrder(@Query("money") String money);

    /**
     * 支付宝创建订单
     *
     */
    @GET("payApi/preOrderAli")
    Call<BaseBean<JsonObject>> createAliPayOrder(@Query("money") String money);

    /**
     * 注销账号
     *
     */
    @POST("admin/login/cancellation")
    Call<BaseBean<String>> logoff();

    /**
     * 获取车辆状态信息
     *
     */
    @GET("reserved/confirmStart")
    Call<BaseBean<CarInfoBean>> startDriveing(@QueryMap HashMap<String, Object> params);

    /**
     * 获取车辆围观数据
     *
     */
    @GET("api/v1/device/onlookerData")
    Call<BaseBean<CarOnlookerData>> getCarOnlookerData(@Query("carId") String carId);

    /**
     * 获取整车厂列表
     *
     */
    @GET("info/carFirm")
    Call<BaseBean<List<GetCarFirmBean>>> getCarFirm();

    /**
     * 发布帖子
     *
     */
    @POST("forum/save")
    Call<BaseBean<Object>> forumSave(@Body Map<String, Object> params);

    /**
     * 分享帖子列表
     *
     */
    @GET("forum/page")
    Call<BaseBean<ForumPageResponse>> forumPage(@QueryMap HashMap<String, String> hashMap);

    /**
     * 点赞
     *
     */
    @GET("forum/upvote")
    Call<BaseBean<String>> forumUpvote(@Query("id") String id, @Query("type") String type);

    /**
     * 关注
     *
     */
    @GET("forum/attention")
    Call<BaseBean<String>> forumAttention(@Query("userId") String userId, @Query("type") String type);

    /**
     * 获取个人信息帖子
     *
     */
    @GET("forum/own")
    Call<BaseBean<OwnBean>> getForumOwn(@Query("userId") String userId);

    /**
     * 帖子详情
     *
     */
    @GET("forum/fetch/{id}")
    Call<BaseBean<ForumPageResponse.ForumBean>> getForumDetail(@Path("id") String id);

    /**
     * 参加活动获取帖子带参数（上面是分享帖子，这个是pk帖子获取时候从后台源）
     * 此接口是参加活动附带参数
     */
    @GET("api/v1/activityNotice/getInfoByIdToUser/{id}")
    Call<BaseBean<ForumPageResponse.ForumBean>> getInfoByIdToUser(@Path("id") String id);


    /**
     * pk帖子列表(c端)
     * 根据活动id查询活动内容:
     */
    @GET("api/v1/activityNotice/getPageListToUser")
    Call<BaseBean<ForumPageResponse>> getPageListToUser(@QueryMap HashMap<String, Object> hashMap);

    /**
     * 预约列表
     */
    @GET("reserved/page")
    Call<BaseBean<AppointmentBean>> getAppointment(@QueryMap HashMap<String, Object> hashMap);

    /**
     * 应诉记录
     */
    @GET("reserved/pageAppeal")
    Call<BaseBean<AppointmentBean>> getAppealRecord(@QueryMap HashMap<String, Object> hashMap);

    /**
     * 预约统一详情
     */
    @GET("reserved/fetch/{id}")
    Call<BaseBean<AppointmentBean.RecordsDTO>> getReservedDetail(@Path("id") String id);

    /**
     * 应诉原因
     *
     * @return
     */
    @GET("reserved/appealReason")
    Call<BaseBean<List<AppealReason>>> getAppealReason();

    /**
     * 应诉
     *
     * @param params
     * @return
     */
    @POST("reserved/appeal")
    Call<BaseBean<String>> submitReserveAppeal(@QueryMap Map<String, Object> params);

    /**
     * 报警数量
     */
    @GET("warning/dataQuantity")
    Call<BaseBean<WarningQuantityData>> warningDataQuantity();

    /**
     * 报警列表
     */
    @GET("warning/infoList")
    Call<BaseBean<WarningInfoListResponse>> getWarningList(@Query("status") int status);

    /**
     * 修改为已处理
     */
    @GET("warning/dispose/{id}")
    Call<BaseBean<String>> warningDispose(@Path("id") String id);

    /**
     * 删除帖子
     */
    @GET("forum/delete/{id}")
    Call<BaseBean<String>> deleteForum(@Path("id") String id);


    /**
     * 保存报警信息
     */
    @GET("warning/save")
    Call<BaseBean<String>> warningSave(@Body WarningSaveRequestBody warningSaveRequestBody);

    /**
     * 删除报警信息
     */
    @GET("warning/delete/{id}")
    Call<BaseBean<String>> warningDelete(@Path("id") String id);

    /**
     * 赠送能量
     */
    @POST("admin/login/giftRegisterEnergy ")
    Call<BaseBean<GiftEnergyBean>> giftRegisterEnergy();

    /**
     * 列表树形结构
     */
    @GET("region/listTree")
    Call<BaseBean<List<CityBean>>> listTree();

    /**
     * 车辆预约
     */
    @POST("reserved/save")
    Call<BaseBean<ReservedBean>> reservedSave(@Body Map<String, Object> params);

    /**
     * 取消预约
     */
    @GET("reserved/cancel/{id}")
    Call<BaseBean<String>> cancelAppointment(@Path("id") String id);

    /**
     * 车辆预约站
     */
    @POST("site/subscribe")
    Call<BaseBean<ReservedBean>> siteSave(@Body Map<String, Object> params);

    /**
     * 站取消预约
     */
    @GET("reserved/siteCancel/{id}")
    Call<BaseBean<String>> siteCancel(@Path("id") String id);

    /**
     * 获取开屏图片
     */
    @GET("api/v1/config/startPicture")
    Call<BaseBean<String>> getSplashPic();

    /**
     * 重置密码
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("admin/login/forgetPwd")
    Call<BaseBean<String>> forgetPwd(@Body Map<String, String> hashMap);

    /**
     * 合作cooperate
     */
    @GET("api/v1/config/cooperate")
    Call<BaseBean<BusinessBean>> getCooperate();

    /**
     * 学校列表
     */
    @GET("api/v1/school/list")
    Call<BaseBean<SchoolListBean>> getSchoolList(@QueryMap HashMap<String, String> hashMap);

    /**
     * 常见问题
     */
    @GET("commonProblem/page")
    Call<BaseBean<CommonProblemResponse>> commonProblem(@Query("page") String page, @Query("limit") String limit);

    /**
     * 获取协议内容
     */
    @GET("agreement/getByType")
    Call<BaseBean<AgreementBean>> getAgreementByType(@Query("type") String type);

    /**
     * 调用微信下单接口
     */
    @GET("payApi/preActivityOrderWx")
    Call<BaseBean<WxPayBean>> preActivityOrderWx(@Query("rechargeActivityId") String rechargeActivityId);

    /**
     * 调用支付宝下单接口
     */
    @GET("payApi/preActivityOrderAli")
    Call<BaseBean<JsonObject>> preActivityOrderAli(@Query("rechargeActivityId") String rechargeActivityId);

    /**
     * 莫斯活动下单
     */
    @GET("payApi/preActivityOrderMoss")
    Call<BaseBean<MossBean>> preActivityOrderMoss(@Query("rechargeActivityId") String rechargeActivityId);

    /**
     * 排行榜
     */
    @GET("drivingRecord/ranking")
    Call<BaseBean<List<RankBean>>> ranking();

    /**
     * 莫斯创建订单
     */
    @GET("payApi/preOrderMoss")
    Call<BaseBean<MossBean>> preOrderMoss(@Query("money") String money);

    /**
     * 查询莫斯订单
     */
    @GET("payApi/queryOrderMoss")
    Call<BaseBean<MossBean>> queryOrderMoss(@Query("payNo") String payNo);

}
