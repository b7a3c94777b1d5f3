/*
 * Keeps one shared UDP sender that, once started, builds a 16-slot command every 40 ms from the
 * channel fields in CarLinearConstant and sends it through SocketUtils. init runs first: it stores
 * the device id and creates the socket client and the thread pool. initSendCMDTask then schedules
 * the repeating task. closCarCMD stops only that task, while closeSendCMDTask also releases the
 * socket client. Each getChNVal reads CarLinearConstant flags afresh, so changes made there show
 * up in the next packet.
 */
package com.rendavel.hzyk.utils

import android.util.Log
import com.yp.agential.util.SocketUtils
import java.net.SocketException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * 通过 UDP 每 40 毫秒发送一次各通道控制数据
 **/
class UdpUtilsLinear {
    /**
     * True between init and closeSendCMDTask; closeSendCMDTask does nothing while it is false.
     */
    private var isRun = false
    /**
     * Blocks a second schedule. Only closCarCMD sets it back to false, so after closeSendCMDTask a
     * new initSendCMDTask does nothing until closCarCMD runs.
     */
    private  var isCMD = false
    private var udpClientBiz: SocketUtils? = null
    private var deviceId = 0
    private var  scheduledExecutor: ScheduledExecutorService? = null
    private var cmdTask: ScheduledFuture<*>? = null

    @Throws(SocketException::class)
    fun init(deviceId: Int, listener: SocketUtils.OnMsgReturnedListener) {
        isRun = true
        this.deviceId = deviceId
        com.yp.agential.util.UdpUtils.deviceId = deviceId // the heartbeat (SocketUtils) reads this one
        // A later init keeps the existing client and its listener, and the listener passed in that
        // call is not used.
        if (udpClientBiz == null) {
            udpClientBiz = SocketUtils(listener)
        }
        if (scheduledExecutor == null) {
            scheduledExecutor =  Executors.newScheduledThreadPool(8)
        }
    }
    /**
     * Repeat calls while a task exists return without scheduling another.
     */
    fun initSendCMDTask(){
        if (!isCMD&&cmdTask==null){
            isCMD=true
            // The pool is also created here, so the task can start without init. In that case
            // udpClientBiz is null and sendMsg is skipped.
            if (scheduledExecutor==null){
                scheduledExecutor =  Executors.newScheduledThreadPool(8)
            }
            if (cmdTask==null){
                // With a fixed delay, each run starts 40 ms after the previous one ends and the
                // first run starts at once, so at most 25 packets go out per second.
                cmdTask =  scheduledExecutor?.scheduleWithFixedDelay({
                    // Slots 0-7 carry channels 1-8 in order; slots 8-15 are always 0.
                    val CMDDataArr = arrayOfNulls<Int>(16)
                    CMDDataArr[0] = getCh1Val()
                    CMDDataArr[1] = getCh2Val()
                    CMDDataArr[2] = getCh3Val()
                    CMDDataArr[3] = getCh4Val()
                    CMDDataArr[4] = getCh5Val()
                    CMDDataArr[5] = getCh6Val()
                    CMDDataArr[6] = getCh7Val()
                    CMDDataArr[7] = getCh8Val()
                    Log.w("TAG", "控制数据: " +CMDDataArr.contentToString())
                    CMDDataArr[8] = 0
                    CMDDataArr[9] = 0
                    CMDDataArr[10] = 0
                    CMDDataArr[11] = 0
                    CMDDataArr[12] = 0
                    CMDDataArr[13] = 0
                    CMDDataArr[14] = 0
                    CMDDataArr[15] = 0
                    var CMDString =
                        CMDUtils.getCMDString(deviceId, 16, CMDDataArr, 0, 0x1B, 0, 0)
                    CMDString += "0d"
                    udpClientBiz?.sendMsg(CMDString)
                }, 0, 40, TimeUnit.MILLISECONDS)
            }
        }
    }

    /**
     * Priority runs from the center flag, to the override (open or close Set value), to isCH1Open
     * choosing OpenVal or CloseVal. Example: isCh1Center false, isCH1Set true and isCH1OpenSet
     * false gives ch1CloseSet.
     */
    private fun getCh1Val(): Int {
        return if (CarLinearConstant.isCh1Center) {
            CarLinearConstant.ch1Center
        } else if (CarLinearConstant.isCH1Set) {
            if (CarLinearConstant.isCH1OpenSet) {
                CarLinearConstant.ch1OpenSet
            } else {
                CarLinearConstant.ch1CloseSet
            }
        } else if (CarLinearConstant.isCH1Open) {
            CarLinearConstant.ch1OpenVal
        } else {
            CarLinearConstant.ch1CloseVal
        }
    }

    /**
     * Channels 2 to 6 follow the same order, each reading its own fields.
     */
    private fun getCh2Val(): Int {
        return if (CarLinearConstant.isCh2Center) {
            CarLinearConstant.ch2Center
        } else if (CarLinearConstant.isCH2Set) {
            if (CarLinearConstant.isCH2OpenSet) {
                CarLinearConstant.ch2OpenSet
            } else {
                CarLinearConstant.ch2CloseSet
            }
        } else if (CarLinearConstant.isCH2Open) {
            CarLinearConstant.ch2OpenVal
        } else {
            CarLinearConstant.ch2CloseVal
        }
    }

    private fun getCh3Val(): Int {
        return if (CarLinearConstant.isCh3Center) {
            CarLinearConstant.ch3Center
        } else if (CarLinearConstant.isCH3Set) {
            if (CarLinearConstant.isCH3OpenSet) {
                CarLinearConstant.ch3OpenSet
            } else {
                CarLinearConstant.ch3CloseSet
            }
        } else if (CarLinearConstant.isCH3Open) {
            CarLinearConstant.ch3OpenVal
        } else {
            CarLinearConstant.ch3CloseVal
        }
    }
    private fun getCh4Val(): Int {
        return if (CarLinearConstant.isCh4Center) {
            CarLinearConstant.ch4Center
        } else if (CarLinearConstant.isCH4Set) {
            if (CarLinearConstant.isCH4OpenSet) {
                CarLinearConstant.ch4OpenSet
            } else {
                CarLinearConstant.ch4CloseSet
            }
        } else if (CarLinearConstant.isCH4Open) {
            CarLinearConstant.ch4OpenVal
        } else {
            CarLinearConstant.ch4CloseVal
        }
    }
    private fun getCh5Val(): Int {
        return if (CarLinearConstant.isCh5Center) {
            CarLinearConstant.ch5Center
        } else if (CarLinearConstant.isCH5Set) {
            if (CarLinearConstant.isCH5OpenSet) {
                CarLinearConstant.ch5OpenSet
            } else {
                CarLinearConstant.ch5CloseSet
            }
        } else if (CarLinearConstant.isCH5Open) {
            CarLinearConstant.ch5OpenVal
        } else {
            CarLinearConstant.ch5CloseVal
        }
    }
    private fun getCh6Val(): Int {
        return if (CarLinearConstant.isCh6Center) {
            CarLinearConstant.ch6Center
        } else if (CarLinearConstant.isCH6Set) {
            if (CarLinearConstant.isCH6OpenSet) {
                CarLinearConstant.ch6OpenSet
            } else {
                CarLinearConstant.ch6CloseSet
            }
        } else if (CarLinearConstant.isCH6Open) {
            CarLinearConstant.ch6OpenVal
        } else {
            CarLinearConstant.ch6CloseVal
        }
    }
    /**
     * Channels 7 and 8 have no center step, so they start at the override check.
     */
    private fun getCh7Val(): Int {
       return if (CarLinearConstant.isCH7Set) {
            if (CarLinearConstant.isCH7OpenSet) {
                CarLinearConstant.ch7OpenSet
            } else {
                CarLinearConstant.ch7CloseSet
            }
        } else if (CarLinearConstant.isCH7Open) {
           CarLinearConstant.ch7OpenVal
        } else {
           CarLinearConstant.ch7CloseVal
        }
    }
    private fun getCh8Val(): Int {
        return if (CarLinearConstant.isCH8Set) {
            if (CarLinearConstant.isCH8OpenSet) {
                CarLinearConstant.ch8OpenSet
            } else {
                CarLinearConstant.ch8CloseSet
            }
        } else if (CarLinearConstant.isCH8Open) {
            CarLinearConstant.ch8OpenVal
        } else {
            CarLinearConstant.ch8CloseVal
        }
    }

    /**
     * Stops the task and releases the socket client but leaves isCMD and the thread pool as they
     * are, so init must run again before packets can be sent.
     */
    fun closeSendCMDTask(){
        if (!isRun) return
        isRun = false
        cmdTask?.cancel(true)
        cmdTask = null
        udpClientBiz!!.onDestroy()
        udpClientBiz =null
    }
    /**
     * Stops only the repeating task and clears isCMD, keeping the socket client so initSendCMDTask
     * can restart sending at once.
     */
    fun closCarCMD(){
        isCMD = false
        cmdTask?.cancel(true)
        cmdTask = null
    }
    companion object {
        @JvmStatic
        fun getInstance(): UdpUtilsLinear = SingletonHolder.INSTANCE
    }
    /**
     * The instance is created when the holder object is first used, on the first getInstance call.
     */
    private object SingletonHolder {
        val INSTANCE = UdpUtilsLinear()
    }

}
