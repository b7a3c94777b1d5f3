/*
 * Builds and reads hex command frames held as strings. getCMDString puts its pieces in a fixed
 * order and computes an XOR checksum over a matching integer list. It then joins everything into
 * one string with no separators. getCmdCode reads two characters back out of such a string. The
 * class keeps no state, so calls can run in any order.
 */
package com.yp.agential.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CMDUtils {
    public static final String XT_CODE = "16";
    /**
     * 截取16进制命令码
     */
    public static String getCmdCode(String str) {
        // Throws StringIndexOutOfBoundsException for strings shorter than six characters. If every
        // frame piece is two characters wide, indices 4-5 hold the cmd piece, which follows the
        // two header pieces.
        return str.substring(4, 6);
    }

    /**
     * 拼接命令字符串：ZC头 + 航向码 + 标题 + 各字节 + 通道数据 + 异或校验
     */

    public static String getCMDString(int title, int cmd, Integer[] cmdBodys,
                                      int cByte, int dByte, int eByte, int fByte) {
        List<String> stringList = new ArrayList<>();
        ArrayList<Integer> titleList = new ArrayList<>();
        titleList.add(title);
        List<String> bodyList = new ArrayList<>();
        List<Integer> integerList = new ArrayList<>();
        Integer[] subs = HexDump.subs(cmdBodys);
        for (Integer cmdBody : subs) {
            bodyList.add(HexDump.int2HexString(cmdBody));
        }
        stringList.addAll(HexDump.list(titleList));
        stringList.add(HexDump.int2HexString(cByte));
        stringList.add(HexDump.int2HexString(dByte));
        stringList.add(HexDump.int2HexString(eByte));
        stringList.add(HexDump.int2HexString(fByte));
        stringList.addAll(bodyList);
        // Inserting at index 0 puts cmd and two zero pieces ahead of the title, so the order
        // becomes cmd, 0, 0, title, c, d, e, f, body.
        stringList.addAll(0, getCMDTitleList(cmd));
        // The checksum uses the character codes of the title's decimal text, not the title itself:
        // title 12 gives "49,50", which the loop below turns into 49 and 50.
        String sb = stringToAscii(title + "");
        sb = sb.replaceAll(",", " ");
        String[] split = sb.split(" ");

        for (String s : split) {
            integerList.add(Integer.parseInt(s));
        }
        integerList.add(cByte);
        integerList.add(dByte);
        integerList.add(eByte);
        integerList.add(fByte);
        // These inserts mirror the cmd, 0, 0 prefix of the string list, and the zeros leave the
        // XOR unchanged. Example: cmd 1, title 12, c to f all 0 and no body give 1^49^50 = 2.
        integerList.add(0, 0);
        integerList.add(0, 0);
        integerList.add(0, cmd);
        integerList.addAll(Arrays.asList(subs));
        //求异或校验的和
        String s = null;
        for (Integer i : integerList) {
            s = s == null ? i + "" : s + " " + i;
        }
        String[] strs = s.split(" ");

        int num = 0;
        // XORs every value in strs.
        for (int i = 0; i < strs.length; i++) {
            num = num ^ Integer.parseInt(strs[i]);
        }
        stringList.add(HexDump.int2HexString(num));
        // The two header pieces go in last, at index 0 ahead of cmd, so they take no part in the
        // checksum.
        stringList.addAll(0, getZCList());
        String string = null;
        for (String s1 : stringList) {
            string = string == null ? s1 : string + s1;
        }
        return string;
    }

    /**
     * 获取标题和航向码所在集合
     */
    private static ArrayList<String> getCMDTitleList(int num) {
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add(0, HexDump.int2HexString(0));
        stringList.add(0, HexDump.int2HexString(0));
        stringList.add(0, HexDump.int2HexString(num));
        return stringList;
    }

    private static ArrayList<Integer> getCMDTitleListInt(int num) {
        ArrayList<Integer> stringList = new ArrayList<>();
        stringList.add(0, (Integer.parseInt(HexDump.int2HexString(0))));
        stringList.add(0, (Integer.parseInt(HexDump.int2HexString(0))));
        stringList.add(0, (Integer.parseInt(HexDump.int2HexString(num))));
        return stringList;
    }

    /**
     * 获取ZC字符所在集合
     */
    private static ArrayList<String> getZCList() {
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add(0, "43");
        stringList.add(0, "5a");
        return stringList;
    }


    /**
     * Returns the char codes joined by commas, so "-5" gives "45,53". An empty string gives an
     * empty result.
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
