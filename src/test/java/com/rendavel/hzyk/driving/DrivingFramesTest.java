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
    static final SocketUtils.OnMsgReturnedListener QUIET = new SocketUtils.OnMsgReturnedListener() {
        @Override public void onMsgReturned(String msg) {}
        @Override public void onError(Exception ex) {}
    };

    /** Waits until the vehicle's latest control frame from this transmitter has these first channels. */
    static void awaitChannels(int transmitter, String firstChannels) {
        StandIns.await(firstChannels, () -> {
            List<String> f = StandIns.vehicle.frames();
            return !f.isEmpty() && f.get(f.size() - 1).startsWith("control transmitter=" + transmitter + " channels=[" + firstChannels);
        });
    }

    @Test
    public void frameLayoutAndChecksum() {
        Integer[] ch = {1500, 1500, 1500, 1500, 1500, 1500, 1000, 1000, 0, 0, 0, 0, 0, 0, 0, 0};
        String frame = CMDUtils.getCMDString(7, 16, ch, 0, 27, 0, 0);
        String body = "100000" + "37" + "001b0000" + "05dc".repeat(6) + "03e8".repeat(2) + "0000".repeat(8);
        int xor = 0;
        for (int i = 0; i < body.length(); i += 2) xor ^= Integer.parseInt(body.substring(i, i + 2), 16);
        assertEquals("5a43" + body + String.format("%02x", xor), frame);
    }

}
