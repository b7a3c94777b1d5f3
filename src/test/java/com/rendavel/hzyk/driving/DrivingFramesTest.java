package com.rendavel.hzyk.driving;

import static org.junit.Assert.assertEquals;

import com.rendavel.hzyk.StandIns;
import com.rendavel.hzyk.utils.CMDUtils;
import com.rendavel.hzyk.utils.CarConstant;
import com.rendavel.hzyk.utils.CarLinearConstant;
import com.rendavel.hzyk.utils.ExcavatorConstant;
import com.rendavel.hzyk.utils.UdpUtils;
import com.rendavel.hzyk.utils.UdpUtilsExcavator;
import com.rendavel.hzyk.utils.UdpUtilsLinear;
import com.yp.agential.util.SocketUtils;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the control frames rest on: layout and checksum, steering/throttle scale, reverse, limits, presets. */
@RunWith(RobolectricTestRunner.class)
public class DrivingFramesTest {
    /**
     * Listener handed to each sender's init; it drops replies and errors, so a failure shows only
     * through the frame checks.
     */
    static final SocketUtils.OnMsgReturnedListener QUIET = new SocketUtils.OnMsgReturnedListener() {
        @Override public void onMsgReturned(String msg) {}
        @Override public void onError(Exception ex) {}
    };

    /** Waits until the vehicle's latest control frame from this transmitter has these first channels. */
    static void awaitChannels(int transmitter, String firstChannels) {
        // Only the newest frame counts, so an earlier frame with matching values cannot end the
        // wait; the prefix also pins the transmitter, keeping other senders' frames out.
        StandIns.await(firstChannels, () -> {
            List<String> f = StandIns.vehicle.frames();
            return !f.isEmpty() && f.get(f.size() - 1).startsWith("control transmitter=" + transmitter + " channels=[" + firstChannels);
        });
    }

    @Test
    public void frameLayoutAndChecksum() {
        // Sixteen channels: six at 1500, two at 1000, and the rest at 0.
        Integer[] ch = {1500, 1500, 1500, 1500, 1500, 1500, 1000, 1000, 0, 0, 0, 0, 0, 0, 0, 0};
        String frame = CMDUtils.getCMDString(7, 16, ch, 0, 27, 0, 0);
        // Expected body: fixed leading bytes, then each channel as four lowercase hex digits with
        // the high byte first, e.g. 1500 gives 05dc and 1000 gives 03e8; the 27 argument appears
        // as 001b.
        String body = "100000" + "37" + "001b0000" + "05dc".repeat(6) + "03e8".repeat(2) + "0000".repeat(8);
        int xor = 0;
        // The checksum is the XOR of every body byte, taken two hex digits at a time; the 5a43
        // header is left out of it, and the result is appended as two hex digits.
        for (int i = 0; i < body.length(); i += 2) xor ^= Integer.parseInt(body.substring(i, i + 2), 16);
        assertEquals("5a43" + body + String.format("%02x", xor), frame);
    }

    @Test
    public void carSteeringScalesReversesAndStopsAtTheSetLimits() throws Exception {
        StandIns.start();
        // Centre 1500, with 500 of travel to the left and 400 to the right; 50 and 80 are the
        // steering and throttle dynamics.
        CarConstant.direction = 1500;
        CarConstant.directionLeft = 500;
        CarConstant.directionRight = 400;
        CarConstant.directionDynamics = 50;
        CarConstant.accelerator = 1500;
        CarConstant.acceleratorDynamics = 80;
        CarConstant.isDirectionReverse = CarConstant.isAcceleratorReverse = false;
        CarConstant.isDirectionLeftSet = CarConstant.isDirectionRightSet = false;
        CarConstant.moveX = 1;
        CarConstant.moveY = 1;
        UdpUtils udp = UdpUtils.getUdpUtils();
        udp.init(1711, QUIET);
        udp.initSendCMDTask();
        try {
            // Full right and forward: steering 1500 + 400 × 50% = 1700, and throttle 1900, which
            // is 400 above its 1500 centre.
            awaitChannels(1711, "1700,1900,");
            CarConstant.moveX = -1;
            CarConstant.moveY = -1;
            // Full left and back: steering 1500 − 500 × 50% = 1250, and throttle 400 below centre
            // at 1100.
            awaitChannels(1711, "1250,1100,");
            CarConstant.isDirectionReverse = CarConstant.isAcceleratorReverse = true;
            // With both reverse flags on, the same negative inputs must give the forward values.
            awaitChannels(1711, "1700,1900,");
            CarConstant.moveX = 3;
            CarConstant.moveY = 0;
            // Reversed, moveX 3 gives 1250, the same as an input of 1, so inputs beyond 1 stop at
            // full travel; moveY 0 leaves the throttle at 1500.
            awaitChannels(1711, "1250,1500,");
            CarConstant.isDirectionRightSet = true;
            // With the right-side set flag on, the same input must turn the steering value into
            // 1700.
            awaitChannels(1711, "1700,");
        } finally {
            // The statics survive into later tests, so flags and inputs are reset and the sender
            // and its task are stopped, ending frames from 1711.
            CarConstant.isDirectionReverse = CarConstant.isAcceleratorReverse = CarConstant.isDirectionRightSet = false;
            CarConstant.moveX = CarConstant.moveY = 0;
            udp.closCarCMD();
            udp.closeSendCMDTask();
        }
    }

    @Test
    public void channelPresetsWinOverSwitchesAndCentersWinOverPresets() throws Exception {
        StandIns.start();
        // CH3 is switched on with 2000, but its preset (isCH3Set without the open-set flag) must
        // put ch3CloseSet, 1111, into the frame instead.
        CarConstant.isCH3Open = true;
        CarConstant.ch3OpenVal = 2000;
        CarConstant.isCH3Set = true;
        CarConstant.isCH3OpenSet = false;
        CarConstant.ch3CloseSet = 1111;
        UdpUtils car = UdpUtils.getUdpUtils();
        car.init(1712, QUIET);
        car.initSendCMDTask();
        try {
            StandIns.await("CH3 preset", () -> {
                List<String> f = StandIns.vehicle.frames();
                String last = f.get(f.size() - 1);
                // Splitting on '[' and ',' leaves the prefix at index 0, so index n holds channel
                // n; here that is channel 3.
                return last.startsWith("control transmitter=1712 ") && last.split("[\\[,]")[3].equals("1111");
            });
        } finally {
            CarConstant.isCH3Set = CarConstant.isCH3Open = false;
            car.closCarCMD();
            car.closeSendCMDTask();
        }

        // Excavator: CH1 has no preset, so its switch value 1300 must show, while CH8's open
        // preset 1234 must replace its switch value 2000.
        ExcavatorConstant.isCH1Open = true;
        ExcavatorConstant.ch1OpenVal = 1300;
        ExcavatorConstant.isCH8Open = true;
        ExcavatorConstant.ch8OpenVal = 2000;
        ExcavatorConstant.isCH8Set = true;
        ExcavatorConstant.isCH8OpenSet = true;
        ExcavatorConstant.ch8OpenSet = 1234;
        UdpUtilsExcavator excavator = UdpUtilsExcavator.getUdpUtils();
        excavator.init(1713, QUIET);
        excavator.initSendCMDTask();
        try {
            StandIns.await("CH1 open, CH8 preset", () -> {
                List<String> f = StandIns.vehicle.frames();
                String[] v = f.get(f.size() - 1).split("[\\[,]");
                return f.get(f.size() - 1).startsWith("control transmitter=1713 ") && v[1].equals("1300") && v[8].equals("1234");
            });
        } finally {
            ExcavatorConstant.isCH1Open = ExcavatorConstant.isCH8Open = ExcavatorConstant.isCH8Set = false;
            excavator.closCarCMD();
            excavator.closeSendCMDTask();
        }

        // Linear: the centre flag must win first (1500), then the open preset 1900, and then, with
        // the preset off and CH1 switched off, ch1CloseVal 1200.
        CarLinearConstant.ch1Center = 1500;
        CarLinearConstant.isCh1Center = true;
        CarLinearConstant.isCH1Set = true;
        CarLinearConstant.isCH1OpenSet = true;
        CarLinearConstant.ch1OpenSet = 1900;
        CarLinearConstant.isCH1Open = false;
        CarLinearConstant.ch1CloseVal = 1200;
        UdpUtilsLinear linear = UdpUtilsLinear.Companion.getInstance();
        linear.init(1714, QUIET);
        linear.initSendCMDTask();
        try {
            awaitChannels(1714, "1500,");
            CarLinearConstant.isCh1Center = false;
            awaitChannels(1714, "1900,");
            CarLinearConstant.isCH1Set = false;
            awaitChannels(1714, "1200,");
        } finally {
            // isCh1Center goes back to true, the value this part of the test set at its start.
            CarLinearConstant.isCh1Center = true;
            linear.closCarCMD();
            linear.closeSendCMDTask();
        }
    }
}
