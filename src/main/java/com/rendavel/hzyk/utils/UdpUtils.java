/*
 * Builds and streams control frames for a vehicle over UDP. A single shared instance comes from
 * getUdpUtils. init stores the device id and creates the SocketUtils client and the scheduler.
 * initSendCMDTask then starts a repeating task that reads the live controls from CarConstant,
 * turns steering and throttle into clamped values and the switches into their configured values,
 * packs them with CMDUtils and sends the string. init must run before the task fires, because the
 * task sends through the client that init creates.
 */
package com.rendavel.hzyk.utils;

import android.util.Log;

import com.yp.agential.util.SocketUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.SocketException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class UdpUtils {

    private static UdpUtils udpUtils;

    private boolean isRun;
    /**
     * Stops a second task from being scheduled. Only closCarCMD sets it back to false, so after
     * closeSendCMDTask alone initSendCMDTask schedules nothing.
     */
    private boolean isCMD = false;

    /**
     * Static, so every instance shares this task handle; null means no task is scheduled.
     */
    private static ScheduledFuture cmdTask;//发送控制指令
    public static ScheduledExecutorService scheduledExecutor;
    private SocketUtils udpClientBiz;
    public static int deviceId;

    public static UdpUtils getUdpUtils() {
        if (udpUtils == null)
            udpUtils = new UdpUtils();
        return udpUtils;
    }

    /**
     * Can be called again: an existing client and scheduler are kept, so a new listener is ignored
     * while the old client lives. Only isRun and the device id are refreshed.
     */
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
                // With a fixed delay, each frame starts 40 ms after the previous one finishes, so
                // at most about 25 frames a second are sent. If a run throws, the executor
                // suppresses all later runs.
                cmdTask = scheduledExecutor.scheduleWithFixedDelay(() -> {
                    // Sixteen slots: the first eight carry steering, throttle and channels 3 to 8,
                    // and the rest are sent as zero.
                    Integer[] integers = new Integer[16];
                    integers[0] = getDirectionChangeValue();
                    integers[1] = getAcceleratorChangeValue();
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
     * The dynamics percentage becomes a two-decimal factor, so 80 gives 0.80. With direction 1500
     * and both side spans 500, the range is 1100 to 1900. A forced left or right flag wins
     * outright, and left is checked first.
     */
    private int getDirectionChangeValue() {
        BigDecimal big1 = new BigDecimal(CarConstant.directionDynamics);
        BigDecimal big2 = new BigDecimal(100);
        double acceleratorDynamicsTemp = big1.divide(big2, 2, RoundingMode.HALF_UP).doubleValue();

        //最小值
        int min = CarConstant.direction - (int) (CarConstant.directionLeft * acceleratorDynamicsTemp);
        //最大值
        int max = CarConstant.direction + (int) (CarConstant.directionRight * acceleratorDynamicsTemp);

        if (CarConstant.isDirectionLeftSet) {
            return min;
        }
        if (CarConstant.isDirectionRightSet) {
            return max;
        }

        // Each side scales by its own span, so left and right can differ; zero input stays at the
        // centre.
        int line;
        if (CarConstant.moveX > 0) {
            line = CarConstant.directionRight;
        } else if (CarConstant.moveX < 0) {
            line = CarConstant.directionLeft;
        } else {
            line = 0;
        }

        // Reversal flips the sign of the offset. For example, moveX 1, span 500 and factor 0.80
        // give 1500 + 400 = 1900 normally and 1100 when reversed.
        int currentVal;
        if (CarConstant.isDirectionReverse)
            currentVal = CarConstant.direction - (int) (CarConstant.moveX * line * acceleratorDynamicsTemp);
        else
            currentVal = CarConstant.direction + (int) (CarConstant.moveX * line * acceleratorDynamicsTemp);

        // Clamps to [min, max]: a value at or above max returns max, one at or below min returns
        // min, and anything between is returned as is.
        if (currentVal < max) {
            if (currentVal > min) {
                max = currentVal;
            } else {
                max = min;
            }
        }

        return max;
    }

    /**
     * Throttle uses a fixed half-range of 500 scaled by the factor; accelerator 1500 with dynamics
     * 50 gives a range of 1250 to 1750.
     */
    private int getAcceleratorChangeValue() {
        BigDecimal big1 = new BigDecimal(CarConstant.acceleratorDynamics);
        BigDecimal big2 = new BigDecimal(100);
        double acceleratorDynamicsTemp = big1.divide(big2, 2, RoundingMode.HALF_UP).doubleValue();

        //最大值
        int max = CarConstant.accelerator + (int) (500 * acceleratorDynamicsTemp);
        //最小值
        int min = CarConstant.accelerator - (int) (500 * acceleratorDynamicsTemp);

        return getCurrentVal(acceleratorDynamicsTemp, max, min);
    }


    /**
     * Applies the same clamp to the vertical stick: moveY 1 at factor 0.5 gives 1500 + 250 = 1750,
     * which equals max, so max is returned.
     */
    private static int getCurrentVal(double acceleratorDynamicsTemp, int max, int min) {
        int currentVal;
        if (CarConstant.isAcceleratorReverse)
            currentVal = CarConstant.accelerator - (int) (CarConstant.moveY * 500 * acceleratorDynamicsTemp);
        else
            currentVal = CarConstant.accelerator + (int) (CarConstant.moveY * 500 * acceleratorDynamicsTemp);

        if (currentVal < max) {
            if (currentVal > min) {
                max = currentVal;
            } else {
                max = min;
            }
        }
        return max;
    }

    /**
     * When the set flag is on, the configured open or closed setting overrides the live switch
     * state. Channels 4 to 8 follow the same rule.
     */
    private int getCh3Val() {
        if (CarConstant.isCH3Set) {
            return CarConstant.isCH3OpenSet ? CarConstant.ch3OpenSet : CarConstant.ch3CloseSet;
        }
        return CarConstant.isCH3Open ? CarConstant.ch3OpenVal : CarConstant.ch3CloseVal;
    }

    private int getCh4Val() {
        if (CarConstant.isCH4Set) {
            return CarConstant.isCH4OpenSet ? CarConstant.ch4OpenSet : CarConstant.ch4CloseSet;
        }
        return CarConstant.isCH4Open ? CarConstant.ch4OpenVal : CarConstant.ch4CloseVal;
    }

    private int getCh5Val() {
        if (CarConstant.isCH5Set) {
            return CarConstant.isCH5OpenSet ? CarConstant.ch5OpenSet : CarConstant.ch5CloseSet;
        }
        return CarConstant.isCH5Open ? CarConstant.ch5OpenVal : CarConstant.ch5CloseVal;
    }

    private int getCh6Val() {
        if (CarConstant.isCH6Set) {
            return CarConstant.isCH6OpenSet ? CarConstant.ch6OpenSet : CarConstant.ch6CloseSet;
        }
        return CarConstant.isCH6Open ? CarConstant.ch6OpenVal : CarConstant.ch6CloseVal;
    }

    private int getCh7Val() {
        if (CarConstant.isCH7Set) {
            return CarConstant.isCH7OpenSet ? CarConstant.ch7OpenSet : CarConstant.ch7CloseSet;
        }
        return CarConstant.isCH7Open ? CarConstant.ch7OpenVal : CarConstant.ch7CloseVal;
    }

    private int getCh8Val() {
        if (CarConstant.isCH8Set) {
            return CarConstant.isCH8OpenSet ? CarConstant.ch8OpenSet : CarConstant.ch8CloseSet;
        }
        return CarConstant.isCH8Open ? CarConstant.ch8OpenVal : CarConstant.ch8CloseVal;
    }

    //生命周期销毁
    public void closeSendCMDTask() {
        // Repeated calls do nothing until init runs again. The client is destroyed and dropped, so
        // init must be called again before sending resumes.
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
        // Stops sending but keeps the client, and resets isCMD so initSendCMDTask can schedule
        // again.
        isCMD = false;
        if (cmdTask != null)
            cmdTask.cancel(true);
        cmdTask = null;
    }
}
