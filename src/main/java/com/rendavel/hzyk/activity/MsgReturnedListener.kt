/*
 * Handles replies from a socket connection: the command code is read from each message, and only
 * code "16" is acted on, on the UI thread, marking the car as connected and showing its voltage
 * and battery level. Errors are only logged.
 */
package com.rendavel.hzyk.activity

import android.graphics.Color
import android.util.Log
import com.yp.agential.util.SocketUtils
import com.yp.common.utils.BusinessUtils
import com.rendavel.hzyk.utils.CMDUtils

class MsgReturnedListener constructor(private val activity: DrivingExcavatorHydraulicPersonActivity):SocketUtils.OnMsgReturnedListener {
    override fun onMsgReturned(msg: String?) {
        //通过cmd，判断那一包数据进行解析
        val cmd = CMDUtils.getCmdCode(msg)
        activity.runOnUiThread {
                if ("16" == cmd) {
                    //2.车辆电压（解析车辆电量）
                    activity.run {
                        binding.tvCarState.text = "车已连接"
                        binding.tvCarState.setTextColor(Color.WHITE)
                        binding.tvCarBattery.setTextColor(Color.WHITE)
                        //总电压
                        val startIndex = 30
                        val endIndex = 34
                        // Chars 30..33 are four hex digits in hundredths of a volt, e.g. "04B0" =
                        // 1200 → 12.00v. Skipped if msg is shorter than 34 chars or not hex.
                        val voltage = msg?.takeIf { it.length >= endIndex }?.substring(startIndex, endIndex)?.toIntOrNull(16) ?: return@run
                        val dataa = BusinessUtils.strToBigDecimal("" + voltage)
                        val datab = BusinessUtils.strToBigDecimal("100")
                        // Dividing by 100 keeps two decimal places, turning 1200 into 12.00.
                        val data = BusinessUtils.div(dataa, datab, 2, true)
                        binding.tvCarVolt.text = "电压" + BusinessUtils.bigDecimalToStr(data) + "v"
                        // With no carInfo the battery text is set to null, blanking the label;
                        // otherwise the percentage is computed from the voltage and the car's
                        // battery type.
                        binding.tvCarBattery.text = activity.carInfo?.let {
                            BusinessUtils.computePowerPercentage(data.toFloat(), it.batteryType)
                        }
                    }
                }
        }
    }

    override fun onError(ex: Exception?) {
        Log.i("TAG",ex.toString())
    }
}
