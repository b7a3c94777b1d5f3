/*
 * Builds a hex command frame as one string: a fixed two-piece header, a purpose code and two zero
 * bytes, the code value, four channel values, the processed command codes, then an XOR checksum.
 * getCMDString assembles the hex pieces in frontCmd and, alongside it, a list of integers in
 * listStartIndexOfOne that only feeds the checksum. getCmdCode reads a field back out of such a
 * string.
 */
package com.rendavel.hzyk.utils;

import com.yp.agential.util.HexDump;
import java.util.ArrayList;
import java.util.Arrays;

public class CMDUtils {
    public static final String XT_CODE = "16";


    /**
     * Returns the two characters after the first four; the string must be at least six characters
     * long.
     */
    public static String getCmdCode(String frontMsg) {
        return frontMsg.substring(4, 6);
    }

    /**
     * Body pieces are appended first and the title and header lists are inserted at index 0
     * afterwards, so the final order is header, purpose code, 00, 00, code, channels, commands,
     * checksum.
     */
    public static String getCMDString(int codeCode, int purposeCode, Integer[] cmdCodes, int channelOne, int channelTwo,
                                      int channelThree, int channelFour) {
        ArrayList<String> frontCmd = new ArrayList<>();
        ArrayList<Integer> frontOne = new ArrayList<>();
        frontOne.add(codeCode);
        ArrayList<Integer> listStartIndexOfOne = new ArrayList<>();
        ArrayList<String> cmdStringList = new ArrayList<>();
        Integer[] cmdCode = HexDump.subs(cmdCodes);
        for (Integer s : cmdCode) {
            cmdStringList.add(HexDump.int2HexString(s));
        }
        frontCmd.addAll(HexDump.list(frontOne));
        frontCmd.add(HexDump.int2HexString(channelOne));
        frontCmd.add(HexDump.int2HexString(channelTwo));
        frontCmd.add(HexDump.int2HexString(channelThree));
        frontCmd.add(HexDump.int2HexString(channelFour));
        frontCmd.addAll(cmdStringList);
        frontCmd.addAll(0, getCMDTitleList(purposeCode));

        // In the checksum list codeCode appears as the character codes of its decimal digits:
        // codeCode 12 gives "49,50" and adds 49 and 50.
        String cmdTemp = stringToAscii(codeCode + "");
        String[] cmdAscii = cmdTemp.replaceAll(",", " ").split(" ");
        for (String s : cmdAscii) {
            listStartIndexOfOne.add(Integer.parseInt(s));
        }
        listStartIndexOfOne.add(channelOne);
        listStartIndexOfOne.add(channelTwo);
        listStartIndexOfOne.add(channelThree);
        listStartIndexOfOne.add(channelFour);

        // Inserting at index 0 in this order yields purposeCode, 0, 0 at the front, matching the
        // title bytes.
        listStartIndexOfOne.add(0, 0);
        listStartIndexOfOne.add(0, 0);
        listStartIndexOfOne.add(0, purposeCode);
        listStartIndexOfOne.addAll(Arrays.asList(cmdCode));

        String stringAllTemp = null;
        for (Integer s : listStartIndexOfOne) {
            if (stringAllTemp == null) {
                stringAllTemp = s + "";
            } else {
                stringAllTemp += " " + s;
            }
        }

        // The integers are joined with spaces and split again, so cmdListByteTemp holds the same
        // values as decimal strings.
        String[] cmdListByteTemp = stringAllTemp.split(" ");


        // XOR checksum over the first 40 values
        int everyValue = 0;
        // The XOR covers exactly the first 40 values; with fewer, reading past the end of
        // cmdListByteTemp throws ArrayIndexOutOfBoundsException, and values past the fortieth are
        // left out.
        for (int index = 0; index < 40; index++) {
            int intValue = Integer.parseInt(cmdListByteTemp[index]);
            everyValue = everyValue ^ intValue;
        }
        frontCmd.add(HexDump.int2HexString(everyValue));


        // getZCList returns "5a" then "43", so every frame starts with "5a43".
        frontCmd.addAll(0, getZCList());
        String frontMsg = null;
        for (String s : frontCmd) {
            if (frontMsg == null) {
                frontMsg = s;
            } else {
                frontMsg = frontMsg + s;
            }
        }
        return frontMsg;
    }

    private static ArrayList<String> getCMDTitleList(int code) {
        ArrayList<String> cmdCodes = new ArrayList<>();
        cmdCodes.add(0, HexDump.int2HexString(0));
        cmdCodes.add(0, HexDump.int2HexString(0));
        cmdCodes.add(0, HexDump.int2HexString(code));
        return cmdCodes;
    }

    private static ArrayList<Integer> getCMDTitleListInt(int code) {
        ArrayList<Integer> cmdCodes = new ArrayList<>();
        cmdCodes.add(0, Integer.parseInt(HexDump.int2HexString(0)));
        cmdCodes.add(0, Integer.parseInt(HexDump.int2HexString(0)));
        cmdCodes.add(0, Integer.parseInt(HexDump.int2HexString(code)));
        return cmdCodes;
    }

    private static ArrayList<String> getZCList() {
        ArrayList<String> cmdZC = new ArrayList<>();
        cmdZC.add(0, "43");
        cmdZC.add(0, "5a");

        return cmdZC;
    }

    /**
     * Joins the char code of each character with commas: "12" becomes "49,50", a single character
     * has no comma, and an empty input gives an empty result.
     */
    public static String stringToAscii(String value) {
        StringBuffer sbu = new StringBuffer();
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (i != chars.length - 1) {
                sbu.append((int) chars[i]).append(",");
            } else {
                sbu.append((int) chars[i]);
            }
        }
        return sbu.toString();
    }


}
