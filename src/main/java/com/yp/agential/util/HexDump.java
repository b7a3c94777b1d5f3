/*
 * Turns numbers into two-character hex strings. It can split values into high and low bytes, or
 * write each decimal digit as its ASCII code.
 */
package com.yp.agential.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Hex pieces of the UDP frames that CMDUtils joins: each piece is two lower-case hex characters,
 * one byte.
 */
public class HexDump {

    /**
     * Splits each channel value into two bytes, high byte first; 1500 gives 0x05, 0xdc.
     */
    public static Integer[] subs(Integer[] values) {
        Integer[] bytes = new Integer[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            // The & 0xff mask keeps each piece one byte. Bits above 16 are lost, and -1 gives
            // 0xff, 0xff.
            bytes[2 * i] = (values[i] >> 8) & 0xff;
            bytes[2 * i + 1] = values[i] & 0xff;
        }
        return bytes;
    }

    /**
     * One byte as two hex characters; 27 gives "1b".
     */
    public static String int2HexString(int value) {
        // Masking before formatting keeps the result at two characters: 300 gives "2c".
        return String.format("%02x", value & 0xff);
    }

    /**
     * Each value written as its decimal digits in ASCII, one byte per digit; 12 gives "31", "32".
     * The checksum in CMDUtils covers the same digit codes.
     */
    public static List<String> list(List<Integer> values) {
        List<String> result = new ArrayList<>();
        for (Integer value : values) {
            // A negative value adds the code of '-', "2d", before its digits.
            for (char c : String.valueOf(value).toCharArray()) {
                result.add(int2HexString(c));
            }
        }
        return result;
    }
}
