/*
 * Works like the UdpUtils singleton and scheduler, but builds its frame from ExcavatorConstant and
 * waits 40 ms between sends. Each tick fills channels 1 to 8 from toggles, with a preset only for
 * channel 8, pads with eight zeros, encodes the frame with CMDUtils and sends it through
 * SocketUtils. Call init first so that udpClientBiz exists. closCarCMD and closeSendCMDTask split
 * the teardown just as in the car sender.
 */
package com.yp.agential.util;

import android.util.Log;

import java.net.SocketException;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class UdpUtilsExcavator {

    public static ScheduledExecutorService scheduledExecutor;
    private SocketUtils udpClientBiz;
    private static UdpUtilsExcavator udpUtils;
    private static ScheduledFuture cmdTask;
    /**
     * 设备标识
     */
    public static int deviceId;
    /**
     * Cleared only by closCarCMD; after closeSendCMDTask it stays true and blocks restarting.
     */
    private boolean isCMD = false;
    private boolean isRun;

    public static UdpUtilsExcavator getUdpUtils() {
        if (udpUtils == null) {
            udpUtils = new UdpUtilsExcavator();
        }
        return udpUtils;
    }

    public void init(int deviceId, SocketUtils.OnMsgReturnedListener msgReturnListener) throws SocketException {
        isRun = true;
        UdpUtilsExcavator.deviceId = deviceId;
        UdpUtils.deviceId = deviceId;   // the heartbeat (SocketUtils) sends UdpUtils.deviceId
        if (udpClientBiz == null) {
            udpClientBiz = new SocketUtils(msgReturnListener);
        }
        if (scheduledExecutor == null)
            scheduledExecutor = Executors.newScheduledThreadPool(8);
    }

    /**
     * 初始化自动发送指令
     */
    public void initSendCMDTask() {
        if (!isCMD) {
            if (cmdTask == null) {
                isCMD = true;
                Log.w("重置", ">>>重置线程");
                // Creates the scheduler if it is missing, so scheduling does not depend on init;
                // the send still needs udpClientBiz from init.
                if (scheduledExecutor == null)
                    scheduledExecutor = Executors.newScheduledThreadPool(8);
                if (cmdTask == null) {
                    cmdTask = scheduledExecutor.scheduleWithFixedDelay(() -> {
                        // A new array on each tick; slots 8 to 15 stay null until the fill below.
                        Integer[] value = new Integer[16];
                        value[0] = getCh1Val();
                        value[1] = getCh2Val();
                        value[2] = getCh3Val();
                        value[3] = getCh4Val();
                        value[4] = getCh5Val();
                        value[5] = getCh6Val();
                        value[6] = getCh7Val();
                        value[7] = getCh8Val();
                        // 日志在补零之前输出，后八位为空
                        Log.w("TAG", "普通挖机上传" + Arrays.toString(value));
                        // Zeroes indices 8 through 15, since the end index 16 is exclusive.
                        Arrays.fill(value, 8, 16, 0);
                        String cmdString = CMDUtils.getCMDString(deviceId, 16, value, 0, 0x1b, 0, 0);
                        cmdString += "0d";
                        udpClientBiz.sendMsg(cmdString);
                    }, 0, 40, TimeUnit.MILLISECONDS);
                }
            }
        }
    }

    /**
     * 通道一的值
     *
     * @return 通道一
     */
    private int getCh1Val() {
        // Channels 1 to 7 follow only the live toggle; channel 8 alone also honours a preset.
        return ExcavatorConstant.isCH1Open ? ExcavatorConstant.ch1OpenVal : ExcavatorConstant.ch1CloseVal;
    }

    /**
     * 通道二的值
     *
     * @return 通道二
     */
    private int getCh2Val() {
        return ExcavatorConstant.isCH2Open ? ExcavatorConstant.ch2OpenVal : ExcavatorConstant.ch2CloseVal;
    }

    /**
     * 通道三的值
     *
     * @return 通道三
     */
    private int getCh3Val() {
        return ExcavatorConstant.isCH3Open ? ExcavatorConstant.ch3OpenVal : ExcavatorConstant.ch3CloseVal;
    }

    /**
     * 通道四的值
     *
     * @return 通道四
     */
    private int getCh4Val() {
        return ExcavatorConstant.isCH4Open ? ExcavatorConstant.ch4OpenVal : ExcavatorConstant.ch4CloseVal;
    }

    /**
     * 通道五的值
     *
     * @return 通道五
     */
    private int getCh5Val() {
        return ExcavatorConstant.isCH5Open ? ExcavatorConstant.ch5OpenVal : ExcavatorConstant.ch5CloseVal;
    }

    /**
     * 通道六的值
     *
     * @return 通道六
     */
    private int getCh6Val() {
        return ExcavatorConstant.isCH6Open ? ExcavatorConstant.ch6OpenVal : ExcavatorConstant.ch6CloseVal;
    }

    /**
     * 通道七的值
     *
     * @return 通道七
     */
    private int getCh7Val() {
        return ExcavatorConstant.isCH7Open ? ExcavatorConstant.ch7OpenVal : ExcavatorConstant.ch7CloseVal;
    }

    /**
     * 通道八的值，已设定时取设定值
     *
     * @return 通道八
     */
    private int getCh8Val() {
        // The preset value wins when isCH8Set is true; otherwise the live toggle decides.
        return ExcavatorConstant.isCH8Set ? (ExcavatorConstant.isCH8OpenSet ? ExcavatorConstant.ch8OpenSet : ExcavatorConstant.ch8CloseSet) : (ExcavatorConstant.isCH8Open ? ExcavatorConstant.ch8OpenVal : ExcavatorConstant.ch8CloseVal);
    }


    public void closeSendCMDTask() {
        // Only the first call after init gets past this check, because it clears isRun and nulls
        // the sender.
        if (!isRun) return;
        isRun = false;
        if (cmdTask != null) cmdTask.cancel(true);
        cmdTask = null;
        udpClientBiz.onDestroy();
        udpClientBiz = null;
    }

    public void closCarCMD() {
        // Resets isCMD and cancels the task but keeps the sender, so initSendCMDTask can start
        // again.
        isCMD = false;
        if (cmdTask != null) cmdTask.cancel(true);
        cmdTask = null;
    }
}
