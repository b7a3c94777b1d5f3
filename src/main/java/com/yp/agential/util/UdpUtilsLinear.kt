/*
 * Keeps one shared sender that streams hydraulic excavator channel values over UDP. init stores
 * the device id, also copying it into UdpUtils.deviceId, and creates the SocketUtils wrapper and a
 * scheduled pool with eight core threads. initSendCMDTask then schedules a job that, every 40 ms
 * after the previous run ends, reads eight channel values from the ExcavatorHydraulicConstant
 * flags, pads them to sixteen, wraps them with CMDUtils.getCMDString plus a trailing "0d", and
 * sends the result. closCarCMD stops only that job, while closeSendCMDTask also destroys the
 * socket, so init must run first or every send is skipped.
 */
package com.yp.agential.util

import android.util.Log
import com.yp.agential.util.ExcavatorHydraulicConstant.ch1Center
import com.yp.agential.util.ExcavatorHydraulicConstant.ch2Center
import com.yp.agential.util.ExcavatorHydraulicConstant.ch3Center
import com.yp.agential.util.ExcavatorHydraulicConstant.ch4Center
import com.yp.agential.util.ExcavatorHydraulicConstant.ch5Center
import com.yp.agential.util.ExcavatorHydraulicConstant.ch6Center
import com.yp.agential.util.ExcavatorHydraulicConstant.ch1OpenVal
import com.yp.agential.util.ExcavatorHydraulicConstant.ch1CloseVal
import com.yp.agential.util.ExcavatorHydraulicConstant.ch2OpenVal
import com.yp.agential.util.ExcavatorHydraulicConstant.ch2CloseVal
import com.yp.agential.util.ExcavatorHydraulicConstant.ch3OpenVal
import com.yp.agential.util.ExcavatorHydraulicConstant.ch3CloseVal
import com.yp.agential.util.ExcavatorHydraulicConstant.ch4OpenVal
import com.yp.agential.util.ExcavatorHydraulicConstant.ch4CloseVal
import com.yp.agential.util.ExcavatorHydraulicConstant.ch5OpenVal
import com.yp.agential.util.ExcavatorHydraulicConstant.ch5CloseVal
import com.yp.agential.util.ExcavatorHydraulicConstant.ch6OpenVal
import com.yp.agential.util.ExcavatorHydraulicConstant.ch6CloseVal
import com.yp.agential.util.ExcavatorHydraulicConstant.ch7OpenVal
import com.yp.agential.util.ExcavatorHydraulicConstant.ch7CloseVal
import com.yp.agential.util.ExcavatorHydraulicConstant.ch8OpenVal
import com.yp.agential.util.ExcavatorHydraulicConstant.ch8CloseVal
import com.yp.agential.util.ExcavatorHydraulicConstant.ch1OpenSet
import com.yp.agential.util.ExcavatorHydraulicConstant.ch1CloseSet
import com.yp.agential.util.ExcavatorHydraulicConstant.ch2OpenSet
import com.yp.agential.util.ExcavatorHydraulicConstant.ch2CloseSet
import com.yp.agential.util.ExcavatorHydraulicConstant.ch3OpenSet
import com.yp.agential.util.ExcavatorHydraulicConstant.ch3CloseSet
import com.yp.agential.util.ExcavatorHydraulicConstant.ch4OpenSet
import com.yp.agential.util.ExcavatorHydraulicConstant.ch4CloseSet
import com.yp.agential.util.ExcavatorHydraulicConstant.ch5OpenSet
import com.yp.agential.util.ExcavatorHydraulicConstant.ch5CloseSet
import com.yp.agential.util.ExcavatorHydraulicConstant.ch6OpenSet
import com.yp.agential.util.ExcavatorHydraulicConstant.ch6CloseSet
import com.yp.agential.util.ExcavatorHydraulicConstant.ch7OpenSet
import com.yp.agential.util.ExcavatorHydraulicConstant.ch7CloseSet
import com.yp.agential.util.ExcavatorHydraulicConstant.ch8OpenSet
import com.yp.agential.util.ExcavatorHydraulicConstant.ch8CloseSet
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH1Set
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH2Set
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH3Set
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH4Set
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH5Set
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH6Set
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH7Set
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH8Set
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH1OpenSet
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH2OpenSet
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH3OpenSet
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH4OpenSet
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH5OpenSet
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH6OpenSet
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH7OpenSet
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH8OpenSet
import com.yp.agential.util.ExcavatorHydraulicConstant.isCh1Center
import com.yp.agential.util.ExcavatorHydraulicConstant.isCh2Center
import com.yp.agential.util.ExcavatorHydraulicConstant.isCh3Center
import com.yp.agential.util.ExcavatorHydraulicConstant.isCh4Center
import com.yp.agential.util.ExcavatorHydraulicConstant.isCh5Center
import com.yp.agential.util.ExcavatorHydraulicConstant.isCh6Center
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH1Open
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH2Open
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH3Open
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH4Open
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH5Open
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH6Open
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH7Open
import com.yp.agential.util.ExcavatorHydraulicConstant.isCH8Open
import java.net.SocketException
import java.util.Arrays
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class UdpUtilsLinear {

    /**
     * Created by init and destroyed and nulled by closeSendCMDTask; the periodic job uses a safe
     * call, so while this is null its sends are silently dropped.
     */
    private var udpClientBiz: SocketUtils? = null

    /**
     * 定时任务线程池
     */
    private var scheduledExecutor: ScheduledExecutorService? = null

    /**
     * Handle of the periodic send job; null means nothing is scheduled, and both close methods
     * cancel it and clear it.
     */
    private var cmdTask: ScheduledFuture<*>? = null

    /**
     * Set by init and cleared by closeSendCMDTask, so the teardown in closeSendCMDTask runs at
     * most once per init.
     */
    private var isRun = false

    /**
     * Together with cmdTask, this prevents a second schedule; only closCarCMD resets it to false.
     */
    private var isCMD = false

    /**
     * 设备id
     */
    private var deviceId = 0

    /**
     * A repeated call updates the device id but keeps any existing socket and pool, so a new
     * listener is ignored until closeSendCMDTask has cleared the socket.
     */
    @Throws(SocketException::class)
    fun init(deviceId: Int, listener: SocketUtils.OnMsgReturnedListener) {
        isRun = true
        this.deviceId = deviceId
        UdpUtils.deviceId = deviceId   // the heartbeat (SocketUtils) sends UdpUtils.deviceId

        if (udpClientBiz == null) {
            udpClientBiz = SocketUtils(listener)
        }
        if (scheduledExecutor == null) {
            scheduledExecutor = Executors.newScheduledThreadPool(8)
        }

    }

    /**
     * Schedules only when isCMD is false and cmdTask is null, so repeated calls create one job. It
     * builds the pool itself if init has not run, but the socket may still be null then.
     */
    fun initSendCMDTask() {
        if (!isCMD && cmdTask == null) {
            isCMD = true
            if (scheduledExecutor == null) {
                scheduledExecutor = Executors.newScheduledThreadPool(8)
            }
            if (cmdTask == null) {
                // Initial delay 0, then 40 ms between the end of one run and the start of the
                // next. Per ScheduledExecutorService, an exception thrown by a run suppresses all
                // later runs.
                cmdTask = scheduledExecutor?.scheduleWithFixedDelay({
                    //数字
                    val values = arrayOfNulls<Int>(16)
                    values[0] = getCh1Val()
                    values[1] = getCh2Val()
                    values[2] = getCh3Val()
                    values[3] = getCh4Val()
                    values[4] = getCh5Val()
                    values[5] = getCh6Val()
                    values[6] = getCh7Val()
                    values[7] = getCh8Val()

                    // The log runs before padding, so slots 8 to 15 appear as null here.
                    Log.w("TAG", "液压挖机上传: ${Arrays.toString(values)}")

                    // Fills indices 8 through 15 (the end index is exclusive) with 0, so no slot
                    // is null when the array is cast to Array<Int>.
                    values.fill(0, 8, 16)

                    @Suppress("UNCHECKED_CAST")
                    val cmd = CMDUtils.getCMDString(
                        deviceId,
                        16,
                        values as Array<Int>,
                        0,//宏
                        27,
                        0,//格式
                        0,//数据域长度
                    ) + "0d"

                    // Runs on a pool thread; once closeSendCMDTask has nulled the socket, this
                    // call is skipped.
                    udpClientBiz?.sendMsg(cmd)
                }, 0, 40, TimeUnit.MILLISECONDS)
            }
        }
    }

    /**
     * Returns early unless init has run since the last teardown. It leaves isCMD true, so
     * initSendCMDTask schedules nothing afterward until closCarCMD resets it.
     */
    fun closeSendCMDTask() {
        if (!isRun) return
        isRun = false
        // Passing true interrupts a send that is already running.
        cmdTask?.cancel(true)
        cmdTask = null
        udpClientBiz!!.onDestroy()
        udpClientBiz = null
    }

    /**
     * Stops only the periodic job; the socket and pool stay alive, and initSendCMDTask can
     * schedule again.
     */
    fun closCarCMD() {
        isCMD = false
        cmdTask?.cancel(true)
        cmdTask = null
    }

    /**
     * The holder is initialised on first access to instance, and JVM class initialisation builds
     * it exactly once.
     */
    private object SingletonHolder {
        val INSTANCE = UdpUtilsLinear()
    }

    companion object {
        val instance: UdpUtilsLinear
            get() = SingletonHolder.INSTANCE
    }

    /**
     * Priority: the center flag wins; otherwise the set flag selects between the open-set and
     * close-set values; otherwise the open flag selects between the open and close values. For
     * example, with isCh1Center false, isCH1Set true and isCH1OpenSet false, the result is
     * ch1CloseSet.
     */
    private fun getCh1Val(): Int{
        return if (isCh1Center){
            ch1Center
        }else{
            if (isCH1Set){
                if (isCH1OpenSet){
                    ch1OpenSet
                }else{
                    ch1CloseSet
                }
            }else if (isCH1Open){
                ch1OpenVal
            }else{
                ch1CloseVal
            }
        }
    }

    /**
     * Same priority as channel 1: center, then set, then open.
     */
    private fun getCh2Val(): Int{
        return if (isCh2Center){
            ch2Center
        }else{
            if (isCH2Set){
                if (isCH2OpenSet){
                    ch2OpenSet
                }else{
                    ch2CloseSet
                }
            }else if (isCH2Open){
                ch2OpenVal
            }else{
                ch2CloseVal
            }
        }
    }

    /**
     * Same priority as channel 1: center, then set, then open.
     */
    private fun getCh3Val(): Int{
        return if (isCh3Center){
            ch3Center
        }else{
            if (isCH3Set){
                if (isCH3OpenSet){
                    ch3OpenSet
                }else{
                    ch3CloseSet
                }
            }else if (isCH3Open){
                ch3OpenVal
            }else{
                ch3CloseVal
            }
        }
    }

    /**
     * Same priority as channel 1: center, then set, then open.
     */
    private fun getCh4Val(): Int{
        return if (isCh4Center){
            ch4Center
        }else{
            if (isCH4Set){
                if (isCH4OpenSet){
                    ch4OpenSet
                }else{
                    ch4CloseSet
                }
            }else if (isCH4Open){
                ch4OpenVal
            }else{
                ch4CloseVal
            }
        }
    }

    /**
     * Same priority as channel 1: center, then set, then open.
     */
    private fun getCh5Val(): Int{
        return if (isCh5Center){
            ch5Center
        }else{
            if (isCH5Set){
                if (isCH5OpenSet){
                    ch5OpenSet
                }else{
                    ch5CloseSet
                }
            }else if (isCH5Open){
                ch5OpenVal
            }else{
                ch5CloseVal
            }
        }
    }

    /**
     * Same priority as channel 1: center, then set, then open.
     */
    private fun getCh6Val(): Int{
        return if (isCh6Center){
            ch6Center
        }else{
            if (isCH6Set){
                if (isCH6OpenSet){
                    ch6OpenSet
                }else{
                    ch6CloseSet
                }
            }else if (isCH6Open){
                ch6OpenVal
            }else{
                ch6CloseVal
            }
        }
    }

    /**
     * Channel 7 has no center check, so the set flag is tested first and the open flag decides
     * otherwise.
     */
    private fun getCh7Val(): Int{
        return if (isCH7Set){
            if (isCH7OpenSet){
                ch7OpenSet
            }else{
                ch7CloseSet
            }
        }else if (isCH7Open){
            ch7OpenVal
        }else{
            ch7CloseVal
        }
    }

    /**
     * Like channel 7, there is no center check: set first, then open.
     */
    private fun getCh8Val(): Int{
        return if (isCH8Set){
            if (isCH8OpenSet){
                ch8OpenSet
            }else{
                ch8CloseSet
            }
        }else if (isCH8Open){
            ch8OpenVal
        }else{
            ch8CloseVal
        }
    }
}
