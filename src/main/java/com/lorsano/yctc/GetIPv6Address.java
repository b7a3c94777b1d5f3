/*
 * Walks every interface and its addresses and keeps the IPv6 ones that pass the filters. It packs
 * each 16-byte address, most significant byte first, into two longs appended to one flat array, so
 * the pair for address k sits at indexes 2k and 2k+1. Any exception ends the walk but keeps the
 * pairs already found.
 */
package com.lorsano.yctc;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The device's IPv6 addresses for the native NAT setup.
 */
public class GetIPv6Address {

    /**
     * Each global IPv6 address of an interface that is up (not loopback, link-local or site-local)
     * as two longs: its high and its low 64 bits. Empty when there is none.
     */
    public static long[] getLocalIpV6Data() {
        List<Long> values = new ArrayList<>();
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!(address instanceof Inet6Address) || address.isLinkLocalAddress()
                            || address.isSiteLocalAddress() || address.isLoopbackAddress()) {
                        continue;
                    }
                    byte[] b = address.getAddress();
                    long high = 0;
                    long low = 0;
                    // Byte i goes into high and byte i+8 into low, first byte most significant.
                    // For example, leading bytes 0x12 0x34 make high begin 0x1234.
                    for (int i = 0; i < 8; i++) {
                        // The & 0xff stops a negative byte from sign-extending over the bits
                        // already shifted in.
                        high = (high << 8) | (b[i] & 0xff);
                        low = (low << 8) | (b[i + 8] & 0xff);
                    }
                    values.add(high);
                    values.add(low);
                }
            }
        } catch (Exception e) {
            HzhkLog.Log("getLocalIpV6Data: " + e.getMessage());
        }
        long[] data = new long[values.size()];
        for (int i = 0; i < data.length; i++) {
            data[i] = values.get(i);
        }
        return data;
    }
}
