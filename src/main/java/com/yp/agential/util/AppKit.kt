/*
 * Stateless helpers shared across screens: number and time formatting, format checks for phone and
 * ID numbers, clipboard and screen flags, JSON copying, launching other apps and opening WeChat
 * customer service. The getDecimalFormat overloads reuse subZeroAndDot to trim their two-decimal
 * output.
 */
package com.yp.agential.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import android.view.WindowManager
import android.widget.Toast

import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yp.common.Constants
import com.yp.common.utils.CustomToast

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * 常用工具类，通用方法在此添加，
 */
object AppKit {

    /** 复制内容到粘贴板 */
    fun copyToClipBoard(context: Context, text: String?) {
        //获取剪贴板管理器：
        val cm: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("text", text)
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
    }

    // 毫秒时长转为"分秒"，整小时部分被舍去
    fun secToTime(seconds: Int): String {
        // Input is milliseconds: 3,725,000 ms gives totalSec 3725, hour 1, rest 125 and minute 2,
        // so the result is "2分5秒".
        val totalSec: Int = seconds / 1000
        val hour = totalSec / 3600
        val rest = totalSec - hour * 3600
        val minute = rest / 60
        return minute.toString() + "分" + (rest - minute * 60) + "秒"
    }

    fun keepScreenLongLight(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun subZeroAndDot(s: String): String {
        var s = s
        if (!TextUtils.isEmpty(s)) {
            // Only strings with a dot after the first character are trimmed: "12.50" becomes
            // "12.5", "3.00" becomes "3." then "3", and "100" is left alone so its zeros survive.
            if (s.indexOf(".") > 0) {
                s = s.replace("0+?$".toRegex(), "") //去掉多余的0
                s = s.replace("[.]$".toRegex(), "") //如最后一位是.则去掉
            }
        }
        return s
    }


    //获取年龄后已经保留一位小数点
    fun workAge(workTime: Long): Double {
        val cur = Calendar.getInstance()
        val worker = Calendar.getInstance()
        worker.timeInMillis = workTime
        // Counts whole calendar months and ignores the day of month; 18 months gives 1.5, and 7
        // months gives 0.583, rounded half-up to 0.6.
        val age = cur[Calendar.MONTH] + cur[Calendar.YEAR] * 12 - worker[Calendar.MONTH] -
                worker[Calendar.YEAR] * 12
        return BigDecimal(age / 12.0).setScale(1, RoundingMode.HALF_UP).toDouble()
    }

    //深度copy数据的bean
    inline fun <reified T : Any> deepClone(data: T?): T {
        // Copies by round-tripping through JSON, so only fields Gson serializes are carried over.
        return Gson().fromJson(Gson().toJson(data), T::class.java)
    }
    //判断是否为电话号码
    fun isTelPhoneNumber(value: String?): Boolean {
        if (value == null) {
            return false
        }
        if (value.length != 11) {
            return false
        }
        val p = Pattern.compile("^1[0-9]{10}$")
        val m = p.matcher(value)
        return m.matches()
    }
    fun isLegalId(id: String): Boolean {
        // Uppercasing lets a trailing lowercase x pass; only the shape is checked: 15 digits, or
        // 17 digits followed by a digit or X.
        return id.uppercase(Locale.getDefault())
            .matches(Regex("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)"))
    }
    fun getDecimalFormat(): DecimalFormat {
        val df = DecimalFormat("0.00")
        df.roundingMode = RoundingMode.HALF_UP
        return df
    }

    fun getDecimalFormat(input: String?): String {
        if(input.isNullOrBlank()){
            return "0"
        }
        val df = DecimalFormat("0.00")
        df.roundingMode = RoundingMode.HALF_UP
        return subZeroAndDot(df.format(input.toDouble()))
    }

    fun getDecimalFormat(input : Double?): String {
        if(null == input){
            return "0"
        }
        val df = DecimalFormat("0.00")
        df.roundingMode = RoundingMode.HALF_UP
        // 3.0 formats to "3.00" and is trimmed to "3"; null and blank inputs short-circuit to "0"
        // in both overloads.
        return subZeroAndDot(df.format(input))
    }

    /** json字符串转为list **/
    fun <T> jsonStringConvertToList(string: String?, cls: Class<Array<T>>?): ArrayList<T> {
        // The non-null assertion throws when Gson yields null, as it does for null input; the
        // array is then spread into a new ArrayList.
        val array = Gson().fromJson(string, cls)!!
        return arrayListOf(*array)
    }

    /** 扩展方法 String为null 或 空时取默认值 **/
    inline fun String?.ifNullOrEmpty(defaultValue: () -> String): String? = if (this.isNullOrEmpty()) defaultValue() else this

    /** 扩展方法 String为null 或 空白（包括不可见字符等）时取默认值 **/
    inline fun String?.ifNullOrBlank(defaultValue: () -> String): String? = if (this.isNullOrBlank()) defaultValue() else this

    /**
     * 检查是否安装某应用
     * @param pkgName    包名
     * @return true      已安装
     *         false     未安装
     */
    private fun checkAppInstalled(context: Context, pkgName: String): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException for an absent package, which the catch
            // turns into false.
            context.packageManager.getPackageInfo(
                pkgName,
                PackageManager.GET_ACTIVITIES
            )
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * @param context
     * @param pName      包名
     */
    fun startApp(context: Context, pName: String, url: String) {
        if (checkAppInstalled(context, pName)) {
            // The package name is used only for the install check; the VIEW intent carries just
            // the url, so the system picks the handler.
            val it = Intent("android.intent.action.VIEW")
            it.data = Uri.parse(url)
            // NEW_TASK is needed when the context is not an Activity, such as an application
            // context.
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(it)
        } else {
            Toast.makeText(context, "请先安装此应用", Toast.LENGTH_SHORT).show()
        }
    }

    //获得视频缩略图
    fun getVideoThumb(path: String?): Bitmap? {
        val media = MediaMetadataRetriever()
        media.setDataSource(path)
        // With no time argument the retriever picks the frame itself and may return null.
        return media.frameAtTime
    }

    /** 调起微信客服（需安装微信） */
    fun jumpWxKf(context: Context) {
        // sendReq passes the customer-service request to WeChat; an older or missing WeChat falls
        // through to the toast.
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, Constants.WEIXIN_APP_ID)
        // 微信客服所需的最低 SDK 版本
        if (api.wxAppSupportAPI >= 671090490) {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID"
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            api.sendReq(req)
        } else {
            CustomToast.showToast(context, "请安装微信后再试！")
        }
    }
}
