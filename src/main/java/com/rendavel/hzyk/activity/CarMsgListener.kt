/*
 * Handles socket replies: CMDUtils extracts each message's command code, and the car labels are
 * updated on the activity's main thread. Only code "16" is handled; other codes are ignored, and
 * errors are only logged.
 */
package com.rendavel.hzyk.activity

import android.graphics.Color
import android.util.Log
import com.yp.agential.util.SocketUtils
import com.yp.common.utils.BusinessUtils
import com.rendavel.hzyk.utils.CMDUtils
import java.math.BigDecimal

class CarMsgListener(private val activity: ClawMachinePersonActivity) : SocketUtils.OnMsgReturnedListener {
    override fun onMsgReturned(msg: String?) {
        val cmdCode: String? = CMDUtils.getCmdCode(msg)
        activity.runOnUiThread(Runnable {
            when (cmdCode) {
                "16" -> {
                    activity.binding.tvCarState.setText("已连接")
                    activity.binding.tvCarState.setTextColor(Color.WHITE)
                    activity.binding.tvCarBattery.setTextColor(Color.WHITE)
                    //电压
                    val hexVolt: Int = msg?.takeIf { it.length >= 34 }?.substring(30, 34)?.toIntOrNull(16) ?: return@Runnable
                    // Example: "04B0" parses to 1200, which divided by 100 gives a voltage of 12.
                    val volt: BigDecimal = BusinessUtils.div(
                        BusinessUtils.strToBigDecimal(hexVolt.toString() + ""),
                        BusinessUtils.strToBigDecimal("100"), 2, true
                    )
                    activity.binding.tvCarVolt.setText("电压" + BusinessUtils.bigDecimalToStr(volt) + "v")
                    // With no carInfo, the battery text is set to null.
                    activity.binding.tvCarBattery.setText(activity.carInfo?.let {
                        BusinessUtils.computePowerPercentage(volt.toFloat(), it.batteryType)
                    })
                }
            }
        })
    }

    override fun onError(ex: Exception?) {
        Log.i("TAG", ex.toString() + "")
    }

}
