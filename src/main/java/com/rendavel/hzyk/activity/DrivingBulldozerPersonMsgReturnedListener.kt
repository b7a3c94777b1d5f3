/*
 * Handles socket messages for DrivingBulldozerPersonActivity. Only command code 16 changes the
 * screen: it marks the car connected, then shows the voltage and a battery percentage worked out
 * from the activity's carInfo. Errors are only logged.
 */
package com.rendavel.hzyk.activity

import android.graphics.Color
import android.util.Log

import com.yp.agential.util.SocketUtils
import com.yp.common.utils.BusinessUtils
import com.rendavel.hzyk.utils.CMDUtils

import java.math.BigDecimal

class DrivingBulldozerPersonMsgReturnedListener(private val activity: DrivingBulldozerPersonActivity) :
    SocketUtils.OnMsgReturnedListener {
    override fun onError(ex: Exception?) {
        Log.i("TAG", ex.toString())
    }

    override fun onMsgReturned(msg: String?) {
        // The command code is parsed on the socket callback thread. Only the view updates are
        // posted to the UI thread.
        var cmdCode = CMDUtils.getCmdCode(msg)
        activity.runOnUiThread {
            // Other command codes, and a null cmdCode, leave the views unchanged.
            if ("16" == cmdCode) {
                // The connected state and white colours are set before the voltage is parsed, so
                // they show even when the message is too short.
                activity.binding.tvCarState.setText("车已连接")
                activity.binding.tvCarState.setTextColor(Color.WHITE)
                activity.binding.tvCarBattery.setTextColor(Color.WHITE)
                // Skipped if msg is shorter than 34 characters or not hex. Characters 30 to 33 are
                // hex voltage in hundredths, so "04B0" is 1200, which becomes 12.00 v.
                val volt = msg?.takeIf { it.length >= 34 }?.substring(30, 34)?.toIntOrNull(16) ?: return@runOnUiThread
                var bigDecimal: BigDecimal = BusinessUtils.div(
                    BusinessUtils.strToBigDecimal(volt.toString()),
                    BusinessUtils.strToBigDecimal("100"),
                    2,
                    true
                )
                // The text is 电压, then the formatted voltage, then v.
                activity.binding.tvCarVolt.text =
                    "电压" + BusinessUtils.bigDecimalToStr(bigDecimal) + "v"
                // If carInfo is null, the text is set to null and shows as empty.
                activity.binding.tvCarBattery.text =
                    activity.carInfo?.let {
                        // The percentage comes from the voltage as a float and the car's battery
                        // type.
                        BusinessUtils.computePowerPercentage(
                            bigDecimal.toFloat(),
                            it.batteryType
                        )
                    }
            }
        }
    }
}
