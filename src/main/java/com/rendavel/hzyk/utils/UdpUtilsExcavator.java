/*
 * Streams control frames for an excavator over UDP, with the same lifecycle as the vehicle sender.
 * A single instance comes from getUdpUtils, and init sets the device id and creates the
 * SocketUtils client and the scheduler. A task then runs 40 ms after each previous run: it reads
 * eight channel states from ExcavatorConstant, logs them, packs them with CMDUtils and sends the
 * string. The task handle and the scheduler are static. init has to come before the task, because
 * the task sends through the client that init creates.
 */
package com.rendavel.hzyk.utils;

import android.util.Log;

import com.yp.agential.util.SocketUtils;

import java.net.SocketException;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class UdpUtilsExcavator {

    private static UdpUtilsExcavator udpUtils;

    private boolean isRun;
    /**
     * Blocks a second schedule. closeSendCMDTask leaves it set, so only closCarCMD lets
     * initSendCMDTask schedule again.
     */
    private boolean isCMD = false;

    private static ScheduledFuture cmdTask;//发送控制指令
    public static ScheduledExecutorService scheduledExecutor;
    private SocketUtils udpClientBiz;
    public static int deviceId;

    public static UdpUtilsExcavator getUdpUtils() {
        if (udpUtils == null)
            udpUtils = new UdpUtilsExcavator();
        return udpUtils;
    }

    public void init(int deviceId_, SocketUtils.OnMsgReturnedListener onMsgReturnedListener) throws SocketException {
        isRun = true;
        deviceId = deviceId_;
        com.yp.agential.util.UdpUtils.deviceId = deviceId_; // the heartbeat (SocketUtils) reads this one
        if (udpClientBiz == null)
            udpClientBiz = new SocketUtils(onMsgReturnedListener);
        if (scheduledExecutor == null)
            scheduledExecutor = Executors.newScheduledThreadPool(8);
    }

    //初始化发送指令定时任务
    public void initSendCMDTask() {
        if (!isCMD && cmdTask == null) {
            isCMD = true;
            Log.w("重置", ">>>重置线程");

            if (scheduledExecutor == null)
                scheduledExecutor = Executors.newScheduledThreadPool(8);
            if (cmdTask == null) {
                // With a fixed delay, a slow send pushes the next frame back instead of
                // overlapping it. An exception in one run stops all later runs.
                cmdTask = scheduledExecutor.scheduleWithFixedDelay(() -> {
                    Integer[] integers = new Integer[16];
                    integers[0] = getCh1Val();
                    integers[1] = getCh2Val();
                    Integer ch3 = getCh3Val();
                    integers[2] = ch3;
                    Integer ch4 = getCh4Val();
                    integers[3] = ch4;
                    Integer ch5 = getCh5Val();
                    integers[4] = ch5;
                    Integer ch6 = getCh6Val();
                    integers[5] = ch6;
                    Integer ch7 = getCh7Val();
                    integers[6] = ch7;
                    Integer ch8 = getCh8Val();
                    integers[7] = ch8;
                    // This log is written before slots 8 to 15 are filled, so it shows them as
                    // null; the frame itself sends them as zero.
                    Log.w("挖机上传", Arrays.toString(integers));
                    integers[8] = 0;
                    integers[9] = 0;
                    integers[10] = 0;
                    integers[11] = 0;
                    integers[12] = 0;
                    integers[13] = 0;
                    integers[14] = 0;
                    integers[15] = 0;
                    String cmdString = CMDUtils.getCMDString(deviceId,
                            16,
                            integers,
                            0,
                            27,
                            0,
                            0);
                    cmdString += "0d";
                    udpClientBiz.sendMsg(cmdString);
                }, 0L, 40L, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Channels 1 to 7 choose only between their open and closed values, based on the live switch
     * state, with no override.
     */
    private int getCh1Val() {
        return ExcavatorConstant.isCH1Open ? ExcavatorConstant.ch1OpenVal : ExcavatorConstant.ch1CloseVal;
    }

    private int getCh2Val() {
        return ExcavatorConstant.isCH2Open ? ExcavatorConstant.ch2OpenVal : ExcavatorConstant.ch2CloseVal;
    }

    private int getCh3Val() {
        return ExcavatorConstant.isCH3Open ? ExcavatorConstant.ch3OpenVal : ExcavatorConstant.ch3CloseVal;
    }

    private int getCh4Val() {
        return ExcavatorConstant.isCH4Open ? ExcavatorConstant.ch4OpenVal : ExcavatorConstant.ch4CloseVal;
    }

    private int getCh5Val() {
        return ExcavatorConstant.isCH5Open ? ExcavatorConstant.ch5OpenVal : ExcavatorConstant.ch5CloseVal;
    }

    private int getCh6Val() {
        return ExcavatorConstant.isCH6Open ? ExcavatorConstant.ch6OpenVal : ExcavatorConstant.ch6CloseVal;
    }

    private int getCh7Val() {
        return ExcavatorConstant.isCH7Open ? ExcavatorConstant.ch7OpenVal : ExcavatorConstant.ch7CloseVal;
    }

    private int getCh8Val() {
        // Channel 8 alone has a set flag, and its configured open or closed value takes priority
        // over the live state.
        if (ExcavatorConstant.isCH8Set) {
            return ExcavatorConstant.isCH8OpenSet ? ExcavatorConstant.ch8OpenSet : ExcavatorConstant.ch8CloseSet;
        }
        return ExcavatorConstant.isCH8Open ? ExcavatorConstant.ch8OpenVal : ExcavatorConstant.ch8CloseVal;
    }

    //生命周期销毁
    public void closeSendCMDTask() {
        // Tears down the client as well as the task. A second call returns early until init sets
        // isRun again.
        if (!isRun)
            return;
        isRun = false;
        if (cmdTask != null)
            cmdTask.cancel(true);
        cmdTask = null;
        udpClientBiz.onDestroy();
        udpClientBiz = null;
    }

    //关闭发送指令
    public void closCarCMD() {
        // Cancels only the repeating task, interrupting a run in progress, and keeps the client
        // for a later restart.
        isCMD = false;
        if (cmdTask != null)
            cmdTask.cancel(true);
        cmdTask = null;
    }
}
