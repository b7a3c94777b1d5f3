package com.rendavel.hzyk.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Hex helpers for the vehicle frames that CMDUtils builds: each value is written as two-character
 * lowercase hex pairs.
 */
public class HexDump {

    /**
     * Splits each value into two bytes, high byte first: {1500, 1000} gives {5, 220, 3, 232}.
     */
    public static Integer[] subs(Integer[] values) {
        Integer[] bytes = new Integer[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            int value = values[i];
            bytes[i * 2] = (value >> 8) & 0xff;
            bytes[i * 2 + 1] = value & 0xff;
        }
        return bytes;
    }

    /**
     * The low byte of the value as two lowercase hex characters: 27 gives "1b".
     */
    public static String int2HexString(int value) {
        return String.format("%02x", value & 0xff);
    }

    /**
     * Each value's decimal digits as ASCII bytes in hex: 7 gives "37", 16 gives "31", "36".
     */
    public static List<String> list(List<Integer> values) {
        List<String> result = new ArrayList<>();
        for (Integer value : values) {
            for (char c : String.valueOf(value).toCharArray()) {
                result.add(int2HexString(c));
            }
        }
        return result;
    }
}
