/*
 * A lazily created singleton that, once init has built the SocketUtils sender and an 8-thread
 * scheduler, sends a 16-value control frame repeatedly with a 20 ms delay between sends. Each
 * frame reads the static CarConstant fields at send time: steering and throttle are scaled by
 * their dynamics percentages and clamped, channels 3 to 8 come from toggle or preset values, and
 * eight zeros follow. CMDUtils encodes the frame with deviceId. Call init before initSendCMDTask,
 * because the task uses scheduledExecutor and udpClientBiz. closCarCMD stops only the frame task,
 * while closeSendCMDTask also destroys the sender.
 */
package com.yp.agential.util;

import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.DatagramPacket;
import java.net.MulticastSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class UdpUtils {

    /**
     * Static and not shut down in this class, so it survives closeSendCMDTask and later init calls
     * reuse it.
     */
    public static ScheduledExecutorService scheduledExecutor;
    DatagramPacket dp;
    Socket socket = null;
    MulticastSocket ms = null;
    private SocketUtils udpClientBiz;
    private static UdpUtils udpUtils;
    /**
     * Static, while isCMD belongs to the instance; a non-null task blocks scheduling a second one.
     */
    private static ScheduledFuture cmdTask;
    /**
     * 设备标识
     */
    public static int deviceId;
    /**
     * Set when the frame task starts and cleared only by closCarCMD. closeSendCMDTask leaves it
     * true, so after that call initSendCMDTask does nothing until closCarCMD resets it.
     */
    private boolean isCMD = false;
    /**
     * Makes repeated closeSendCMDTask calls return early instead of reaching the nulled
     * udpClientBiz.
     */
    private boolean isRun;

    public static UdpUtils getUdpUtils() {
        if (udpUtils == null) {
            udpUtils = new UdpUtils();
        }
        return udpUtils;
    }

    public void init(int deviceId, SocketUtils.OnMsgReturnedListener msgReturnListener) throws SocketException {
        isRun = true;
        UdpUtils.deviceId = deviceId;
        // An existing sender is kept, so the listener passed to a later init is ignored unless
        // closeSendCMDTask has nulled the sender first.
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
                // With a fixed delay, the next run starts 20 ms after the previous send completes,
                // so the real period is 20 ms plus the time to build and send one frame.
                cmdTask = scheduledExecutor.scheduleWithFixedDelay(() -> {
                    Integer[] value = {
                            getDirectionChangeValue(),//前轮转向
                            getAcceleratorChangeValue(),//前进
                            getCh3Val(),
                            getCh4Val(),
                            getCh5Val(),
                            getCh6Val(),
                            getCh7Val(),
                            getCh8Val(),
                            0, 0, 0, 0, 0, 0, 0, 0,
                    };
                    String cmdString = CMDUtils.getCMDString(deviceId, 16, value, 0, 0x1b, 0, 0);
                    // The hex suffix is appended after CMDUtils has encoded the frame.
                    cmdString += "0d";
                    udpClientBiz.sendMsg(cmdString);
                }, 0, 20, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * 左右比例
     *
     * @return 前轮转向
     */
    private int getDirectionChangeValue() {
        //动量比例
        BigDecimal left = new BigDecimal(CarConstant.directionDynamics);
        BigDecimal right = new BigDecimal(100);
        // Turns the dynamics percentage into a factor with two decimals, for example 75 becomes
        // 0.75.
        double rate = left.divide(right, 2, RoundingMode.HALF_UP).doubleValue();

        // Example: direction 1500, directionRight 500, directionLeft 400 and rate 0.5 give a
        // maximum of 1750 and a minimum of 1300.
        int maxVal = CarConstant.direction + (int) (CarConstant.directionRight * rate);
        int minVal = CarConstant.direction - (int) (CarConstant.directionLeft * rate);
        int direction = CarConstant.direction;
        //运动比例
        if (!CarConstant.isDirectionLeftSet && !CarConstant.isDirectionRightSet) {
            // The sign of moveX picks which side's travel scales the offset; a moveX of 0 gives no
            // offset and leaves the centre value.
            int diff = CarConstant.moveX > 0 ? CarConstant.directionRight :
                    (CarConstant.moveX < 0 ? CarConstant.directionLeft : 0);
            if (CarConstant.isDirectionReverse) {
                direction = CarConstant.direction - (int) (CarConstant.moveX * diff * rate);
            } else {
                direction = CarConstant.direction + (int) (CarConstant.moveX * diff * rate);
            }
            // With the numbers above, moveX 1 gives 1750, the maximum. The same input with
            // isDirectionReverse gives 1250, which is clamped to 1300.
            if (direction >= maxVal)
                direction = maxVal;
            else if (direction <= minVal)
                direction = minVal;
        } else if (CarConstant.isDirectionLeftSet) {
            // A preset left turn pins the value to minVal whatever moveX is; if both preset flags
            // are set, left takes this branch.
            direction = minVal;
        } else {
            // Only isDirectionRightSet reaches this line, and it pins the value to maxVal.
            direction = maxVal;
        }
        return direction;
    }

    /**
     * 前进-油门
     *
     * @return 前进
     */
    private int getAcceleratorChangeValue() {
        //动量比例
        BigDecimal left = new BigDecimal(CarConstant.acceleratorDynamics);
        BigDecimal right = new BigDecimal(100);
        double rate = left.divide(right, 2, RoundingMode.HALF_UP).doubleValue();
        // Constant speed ignores the dynamics percentage and allows the full span of plus or minus
        // 500.
        if (CarConstant.isConstSpeed)
            rate = 1;
        // Example: accelerator 1500 and rate 0.4 give a range from 1300 to 1700; moveY 1 gives
        // 1700, or 1300 when reversed.
        int maxVal = CarConstant.accelerator + (int) (500 * rate);
        int minVal = CarConstant.accelerator - (int) (500 * rate);
        int acc;
        if (CarConstant.isAcceleratorReverse) {
            acc = CarConstant.accelerator - (int) (CarConstant.moveY * 500 * rate);
        } else {
            acc = CarConstant.accelerator + (int) (CarConstant.moveY * 500 * rate);
        }
        if (acc >= maxVal)
            acc = maxVal;
        else if (acc <= minVal)
            acc = minVal;
        return acc;
    }

    /**
     * 通道三的值，已设定时取设定值
     *
     * @return 通道三
     */
    private int getCh3Val() {
        // A preset (isCH3Set) takes precedence over the live open or close toggle; channels 4 to 8
        // repeat this pattern.
        return CarConstant.isCH3Set ? (CarConstant.isCH3OpenSet ? CarConstant.ch3OpenSet : CarConstant.ch3CloseSet) : (CarConstant.isCH3Open ? CarConstant.ch3OpenVal : CarConstant.ch3CloseVal);
    }

    /**
     * 通道四的值，已设定时取设定值
     *
     * @return 通道四
     */
    private int getCh4Val() {
        return CarConstant.isCH4Set ? (CarConstant.isCH4OpenSet ? CarConstant.ch4OpenSet : CarConstant.ch4CloseSet) : (CarConstant.isCH4Open ? CarConstant.ch4OpenVal : CarConstant.ch4CloseVal);
    }

    /**
     * 通道五的值，已设定时取设定值
     *
     * @return 通道五
     */
    private int getCh5Val() {
        return CarConstant.isCH5Set ? (CarConstant.isCH5OpenSet ? CarConstant.ch5OpenSet : CarConstant.ch5CloseSet) : (CarConstant.isCH5Open ? CarConstant.ch5OpenVal : CarConstant.ch5CloseVal);
    }

    /**
     * 通道六的值，已设定时取设定值
     *
     * @return 通道六
     */
    private int getCh6Val() {
        return CarConstant.isCH6Set ? (CarConstant.isCH6OpenSet ? CarConstant.ch6OpenSet : CarConstant.ch6CloseSet) : (CarConstant.isCH6Open ? CarConstant.ch6OpenVal : CarConstant.ch6CloseVal);
    }

    /**
     * 通道七的值，已设定时取设定值
     *
     * @return 通道七
     */
    private int getCh7Val() {
        return CarConstant.isCH7Set ? (CarConstant.isCH7OpenSet ? CarConstant.ch7OpenSet : CarConstant.ch7CloseSet) : (CarConstant.isCH7Open ? CarConstant.ch7OpenVal : CarConstant.ch7CloseVal);
    }

    /**
     * 通道八的值，已设定时取设定值
     *
     * @return 通道八
     */
    private int getCh8Val() {
        return CarConstant.isCH8Set ? (CarConstant.isCH8OpenSet ? CarConstant.ch8OpenSet : CarConstant.ch8CloseSet) : (CarConstant.isCH8Open ? CarConstant.ch8OpenVal : CarConstant.ch8CloseVal);
    }

    public void closeSendCMDTask() {
        // cancel(true) may interrupt a send that is in progress; the sender is then destroyed and
        // nulled so that the next init builds a new one.
        if (!isRun) return;
        isRun = false;
        if (cmdTask != null) cmdTask.cancel(true);
        cmdTask = null;
        udpClientBiz.onDestroy();
        udpClientBiz = null;
    }

    public void closCarCMD() {
        // Stops only the frame task and resets isCMD, leaving the sender and isRun alone so that
        // initSendCMDTask can restart without init.
        isCMD = false;
        if (cmdTask != null) cmdTask.cancel(true);
        cmdTask = null;
    }
}
