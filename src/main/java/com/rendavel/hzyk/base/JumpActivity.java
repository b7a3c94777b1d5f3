/*
 * Static helpers that each build an explicit intent for one target screen, fill in that screen's
 * extras under fixed keys and start it. Callers and target screens must agree on those key
 * strings, and their case differs between helpers: "carId", "carid" and "CAR_ID" are all used for
 * a car id. Most helpers take a Context and call startActivity without adding task flags. The two
 * that take an Activity use startActivityForResult, so the result comes back to that activity's
 * onActivityResult. The four driving and claw-machine launchers put identical extras under
 * identical keys and differ only in the target class.
 */
package com.rendavel.hzyk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.rendavel.hzyk.MainActivity;
import com.rendavel.hzyk.activity.AnswerActivity;
import com.rendavel.hzyk.activity.ClawMachineActivity;
import com.rendavel.hzyk.activity.ClawMachinePersonActivity;
import com.rendavel.hzyk.activity.DrivingBulldozerActivity;
import com.rendavel.hzyk.activity.DrivingBulldozerPersonActivity;
import com.rendavel.hzyk.activity.DrivingExcavatorActivity;
import com.rendavel.hzyk.activity.DrivingExcavatorHydraulicActivity;
import com.rendavel.hzyk.activity.DrivingExcavatorHydraulicPersonActivity;
import com.rendavel.hzyk.activity.ForumDetailActivity;
import com.rendavel.hzyk.api.bean.CarPayRuleBean;
import com.rendavel.hzyk.api.bean.CommonProblemResponse;
import com.rendavel.hzyk.api.bean.ForumPageResponse;
import com.rendavel.hzyk.api.bean.ReservedBean;
import com.rendavel.hzyk.ui.PayForSubscribeActivity;
import com.rendavel.hzyk.ui.discovery.AnnouncementDetailActivity;
import com.rendavel.hzyk.ui.discovery.BookingInformationActivity;
import com.rendavel.hzyk.ui.discovery.CommunityDetailActivity;
import com.rendavel.hzyk.ui.discovery.MinePageActivity;
import com.rendavel.hzyk.ui.discovery.MyAttentionActivity;
import com.rendavel.hzyk.ui.discovery.MyBlacklistActivity;
import com.rendavel.hzyk.ui.discovery.MyFansActivity;
import com.rendavel.hzyk.ui.homepersonal.EditCarActivity;
import com.rendavel.hzyk.ui.homeshare.LeagueTablesActivity;
import com.rendavel.hzyk.ui.mine.BuyBatteryActivity;
import com.rendavel.hzyk.ui.mine.ChooseCarActivity;
import com.rendavel.hzyk.ui.mine.PersonalDataActivity;
import com.rendavel.hzyk.ui.mine.RechargeActivity;

public class JumpActivity {
    /*=========================== 发现/热门 ===========================*/

    /**
     * 跳转到帖子详情
     */
    public static void jumpForumDetailActivity(Context context, ForumPageResponse.ForumBean info, boolean isMe) {
        // No task flags are set, so the context should be an Activity. Android requires
        // FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity context, and the
        // same holds for every Context-based helper here.
        Intent intent = new Intent(context, ForumDetailActivity.class);
        // The forum bean is stored as an extra, so its type must be Parcelable or Serializable for
        // this putExtra overload to exist.
        intent.putExtra("forum_info", info);
        intent.putExtra("isMe", isMe);
        context.startActivity(intent);
    }

    /**
     * 跳转到个人主页
     */
    public static void jumpMinePageActivity(Context context, long userId) {
        Intent intent = new Intent(context, MinePageActivity.class);
        // Stored as a long extra, so the receiver must read it with getLongExtra. The fans and
        // blacklist helpers store "USER_ID" as an int instead.
        intent.putExtra("USER_ID", userId);
        context.startActivity(intent);
    }

    /**
     * 关注、粉丝
     */
    public static void jumpMyAttentionActivity(Context context, int type) {
        Intent intent = new Intent(context, MyAttentionActivity.class);
        // An int extra that the target screen reads to choose which list to show.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 跳转到我的粉丝列表
     */
    public static void jumpMyFansActivity(Context context, int USER_ID) {
        Intent intent = new Intent(context, MyFansActivity.class);
        // Stored as an int under the same "USER_ID" key that jumpMinePageActivity uses for a long.
        intent.putExtra("USER_ID", USER_ID);
        context.startActivity(intent);
    }

    /**
     * 跳转到黑名单
     */
    public static void jumpMyBlacklistActivity(Context context, int USER_ID) {
        Intent intent = new Intent(context, MyBlacklistActivity.class);
        intent.putExtra("USER_ID", USER_ID);
        context.startActivity(intent);
    }

    /**
     * 预约付费
     *
     * @param activity the activity
     * @param bean     the bean
     * @param carId    the car id
     * @param cash     the cash
     * @param password the password
     */
    public static void jumpPayForSubscribeActivityActivity(Activity activity, CarPayRuleBean.CarBillingRule bean, String carId, String cash, String password,int payCurrencyType) {
        Intent intent = new Intent(activity, PayForSubscribeActivity.class);
        // The billing rule, car id, cash amount, password and currency type all travel as extras
        // to the payment screen.
        intent.putExtra("bean", bean);
        intent.putExtra("carId", carId);
        intent.putExtra("cash", cash);
        intent.putExtra("password", password);
        intent.putExtra("payCurrencyType", payCurrencyType);
        // Request code 1000 identifies this launch in the calling activity's onActivityResult.
        activity.startActivityForResult(intent, 1000);
    }

    /*=========================== 公用Activity ===========================*/


    /**
     * 跳转到个人资料
     */
    public static void jumpPersonalDataActivity(Context context) {
        Intent intent = new Intent(context, PersonalDataActivity.class);
        context.startActivity(intent);
    }


    /**
     * 跳转到首页
     */
    public static void jumpMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到联盟列表
     */
    public static void jumpLeagueTablesActivity(Context context) {
        Intent intent = new Intent(context, LeagueTablesActivity.class);
        context.startActivity(intent);
    }

    /*=========================== 发现 ===========================*/
    public static void jumpCommunityDetailActivity(Context context, String ID) {
        Intent intent = new Intent(context, CommunityDetailActivity.class);
        // The id goes in as a String under "ID". jumpAnnouncementDetailActivity uses the same key.
        intent.putExtra("ID", ID);
        context.startActivity(intent);
    }

    /**
     * 公告详情
     */
    public static void jumpAnnouncementDetailActivity(Context context, String ID) {
        Intent intent = new Intent(context, AnnouncementDetailActivity.class);
        intent.putExtra("ID", ID);
        context.startActivity(intent);
    }

    /**
     * 跳转到预约资讯
     */
    public static void jumpBookingInformationActivity(Context context, ReservedBean bean) {
        Intent intent = new Intent(context, BookingInformationActivity.class);
        // The reservation bean is passed whole under "bean", the same key the payment helper uses
        // for its billing rule.
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /*=========================== 我的常见问题 ===========================*/
    public static void jumpAnswerActivity(Context context, CommonProblemResponse.RecordsBean info) {
        Intent intent = new Intent(context, AnswerActivity.class);
        // Stored under "issue_info" for the answer screen.
        intent.putExtra("issue_info", info);
        context.startActivity(intent);
    }

    /**
     * 编辑信息
     */
    public static void jumpEditCarActivity(Activity activity, String carid, int flag) {
        Intent intent = new Intent(activity, EditCarActivity.class);
        // The car id goes under the upper-case "CAR_ID" key.
        intent.putExtra("CAR_ID", carid);
        // The caller's flag doubles as the request code, so onActivityResult can tell which edit
        // launch returned.
        activity.startActivityForResult(intent, flag);
    }

    /**
     * 跳转充值界面
     */
    public static void jumpRechargeActivity(Context context) {
        // No extras are passed. The recharge, battery purchase and car choice screens take no
        // input from here.
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转购买界面
     */
    public static void jumpBuyBatteryActivity(Context context) {
        Intent intent = new Intent(context, BuyBatteryActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转选择请车界面
     */
    public static void jumpChooseCarActivity(Context context) {
        Intent intent = new Intent(context, ChooseCarActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转驾驶挖掘机动态刷卡
     *
     * @param context
     * @param carId
     * @param appointmentId
     * @param billingType      计费类型：1计时,2计次
     * @param driveTime        剩余时间/次数
     * @param cell             电池电量
     * @param payCurrencyType  适用支付币种，0特殊 1 RMB 2 USD 3 UC
     */
    public static void jumpDrivingExcavatorActivity(Context context, String carId, String appointmentId,int billingType, int driveTime, int cell, int payCurrencyType) {
        Intent intent = new Intent(context, DrivingExcavatorActivity.class);
        // The dynamic card screen, the static card (hydraulic) screen, the bulldozer screen and
        // the claw machine screen all receive the same six extras. The numeric fields are int
        // extras and must be read with getIntExtra.
        intent.putExtra("carId", carId);
        intent.putExtra("appointmentId", appointmentId);
        intent.putExtra("billingType", billingType);
        intent.putExtra("driveTime", driveTime);
        intent.putExtra("cell", cell);
        intent.putExtra("payCurrencyType", payCurrencyType);
        context.startActivity(intent);
    }

    /**
     * 跳转驾驶挖掘机静态刷卡
     *
     * @param context
     * @param carId
     * @param appointmentId
     * @param billingType      计费类型：1计时,2计次
     * @param driveTime        剩余时间/次数
     * @param cell             电池电量
     * @param payCurrencyType  适用支付币种，0特殊 1 RMB 2 USD 3 UC
     */
    public static void jumpDrivingExcavatorHydraulicActivity(Context context, String carId, String appointmentId,int billingType, int driveTime, int cell, int payCurrencyType) {
        Intent intent = new Intent(context, DrivingExcavatorHydraulicActivity.class);
        intent.putExtra("carId", carId);
        intent.putExtra("appointmentId", appointmentId);
        intent.putExtra("billingType", billingType);
        intent.putExtra("driveTime", driveTime);
        intent.putExtra("cell", cell);
        intent.putExtra("payCurrencyType", payCurrencyType);
        context.startActivity(intent);
    }

    /**
     * 跳转驾驶推土机
     *
     * @param context
     * @param carId
     * @param appointmentId
     * @param billingType      计费类型：1计时,2计次
     * @param driveTime        剩余时间/次数
     * @param cell             电池电量
     * @param payCurrencyType  适用支付币种，0特殊 1 RMB 2 USD 3 UC
     */
    public static void jumpDrivingBulldozerActivity(Context context, String carId, String appointmentId,int billingType, int driveTime, int cell, int payCurrencyType) {
        Intent intent = new Intent(context, DrivingBulldozerActivity.class);
        intent.putExtra("carId", carId);
        intent.putExtra("appointmentId", appointmentId);
        intent.putExtra("billingType", billingType);
        intent.putExtra("driveTime", driveTime);
        intent.putExtra("cell", cell);
        intent.putExtra("payCurrencyType", payCurrencyType);
        context.startActivity(intent);
    }

    /**
     * 跳转娃娃机
     *
     * @param context
     * @param carId
     * @param appointmentId
     * @param billingType      计费类型：2计时,1计次
     * @param driveTime        剩余时间/秒
     * @param cell             电池电量
     * @param payCurrencyType  适用支付币种，0特殊 1 RMB 2 USD 3 UC
     */
    public static void jumpClawMachineActivity(Context context, String carId, String appointmentId,int billingType, int driveTime, int cell, int payCurrencyType) {
        // The target screen reads billingType and driveTime under the same keys as the other
        // driving screens, although the existing comment documents a different meaning for their
        // values here.
        Intent intent = new Intent(context, ClawMachineActivity.class);
        intent.putExtra("carId", carId);
        intent.putExtra("appointmentId", appointmentId);
        intent.putExtra("billingType", billingType);
        intent.putExtra("driveTime", driveTime);
        intent.putExtra("cell", cell);
        intent.putExtra("payCurrencyType", payCurrencyType);
        context.startActivity(intent);
    }
    /**
     * 跳转驾驶挖掘机离线在线
     *
     * @param context
     * @param carId
     * @param id
     */
    public static void jumpDrivingExcavatorHydraulicPersonActivity(Context context, String carId, String id) {
        Intent intent = new Intent(context, DrivingExcavatorHydraulicPersonActivity.class);
        // The three Person helpers use lower-case "carid" together with "id", unlike the "carId"
        // key of the driving launchers.
        intent.putExtra("carid", carId);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    /**
     * 跳转驾驶推土机离线在线详情
     *
     * @param context
     * @param carId
     * @param id
     */
    public static void jumpDrivingBulldozerPersonActivity(Context context, String carId, String id) {
        Intent intent = new Intent(context, DrivingBulldozerPersonActivity.class);
        intent.putExtra("carid", carId);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 跳转娃娃机离线 排队详情
     *
     * @param context
     * @param carId
     * @param id
     */
    public static void jumpClawMachinePersonActivity(Context context, String carId, String id) {
        Intent intent = new Intent(context, ClawMachinePersonActivity.class);
        intent.putExtra("carid", carId);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

}
