package com.rendavel.hzyk.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes strings to a lowercase hex SHA-1 digest.
 */
public class EncryptUtils {

    public static String getSHA(String decript) {
        byte[] output = null;
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-1"); // 此处是SHA-1加密
            // getBytes() uses the platform default charset, so non-ASCII input can hash
            // differently across devices.
            sha.update(decript.getBytes());
            output = sha.digest();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return byte2hex(output);
    }

    private static String byte2hex(byte[] bytes) {
        String tempStr;
        StringBuilder tempMd = new StringBuilder();
        for (byte aByte : bytes) {
            // Masking with 0xFF stops negative bytes sign-extending, so -1 gives "ff"; single
            // digits get a leading zero, giving 40 characters.
            tempStr = (Integer.toHexString(aByte & 0xFF));
            if (tempStr.length() == 1) {
                tempMd.append("0").append(tempStr);
            } else {
                tempMd.append(tempStr);
            }
        }
        return tempMd.toString();
    }


}
