/*
 * Holds stateless static helpers for business screens: reading the app's own version name and code
 * from the PackageManager, finding a geographic centre point, dividing and converting BigDecimal
 * values without letting exceptions escape, mapping a battery voltage to a percentage label, and
 * joining a list into one comma-separated string. Each failing path returns a fallback value ("",
 * 0, or a zero BigDecimal) instead of throwing.
 */
package com.yp.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.yp.common.Constants;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class BusinessUtils {
    /**
     * Builds a new list holding the ten strings "0" through "9" in order.
     */
    public static ArrayList<String> getListData() {
        ArrayList<String> listData = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            listData.add(i + "");
        }
        return listData;
    }

    /**
     * Looks up this app's own package by its package name; any failure is logged and the empty
     * string is returned.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    /**
     * 获取版本号
     *
     * @param context 上下文
     * @return 版本号
     */
    public static long getAppVersionCode(Context context) {
        // Stays 0 when the package lookup throws NameNotFoundException.
        long appVerionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            // From API 28 the long version code also carries the major version in its upper 32
            // bits; older platforms only have the int versionCode field.
            if (Build.VERSION.SDK_INT >= 28) {
                appVerionCode = packageInfo.getLongVersionCode();
            } else {
                appVerionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        return appVerionCode;
    }

    /**
     * 根据坐标组，计算中心点坐标
     *
     * @param coords 坐标组，每项c[0]为lon，c[1]为lat
     * @return Double[], 其中[0]为lat，[1]为lon
     */
    public static Double[] getCenterPointFromListOfCoordinates(List<double[]> coords) {

        // Each coordinate becomes a unit vector on the sphere; the vectors are averaged and the
        // mean vector is turned back into latitude and longitude, so points either side of the
        // 180° meridian give a centre near it rather than near 0°.
        int size = coords.size();

        double X = 0;
        double Y = 0;
        double Z = 0;

        for (double[] c : coords) {

            double lat = c[1] * Math.PI / 180;
            double lon = c[0] * Math.PI / 180;

            X += Math.cos(lat) * Math.cos(lon);
            Y += Math.cos(lat) * Math.sin(lon);
            Z += Math.sin(lat);
        }

        // Divides by the number of points, so the list must not be empty.
        X = X / size;
        Y = Y / size;
        Z = Z / size;

        double lon = Math.atan2(Y, X);
        double lat = Math.atan2(Z, Math.sqrt(X * X + Y * Y));

        lon = lon * 180 / Math.PI;
        lat = lat * 180 / Math.PI;

        // Raising the minimum fraction digits to 6 also raises the maximum to 6, so the format
        // rounds to six decimals before parsing back, e.g. 31.2304567 becomes 31.230457. Note that
        // lat comes first in the result.
        NumberFormat nf1 = NumberFormat.getInstance();
        nf1.setGroupingUsed(false);
        nf1.setMinimumFractionDigits(6);

        return new Double[]{Double.parseDouble(nf1.format(lat)), Double.parseDouble(nf1.format(lon))};

    }

    /**
     * 提供（相对）精确的除法运算方法div
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 精度，负值按0处理，非0时固定取4位
     * @param up    是否四舍五入，否则直接舍去
     * @return 两个参数的商
     */
    public static BigDecimal div(BigDecimal v1, BigDecimal v2, int scale, boolean up) {

        // Scale has only two outcomes: 0 for zero or negative input, else 4. For example div(10,
        // 3, 2, true) gives 3.3333 and div(10, 3, 0, false) gives 3.
        if (scale < 0) {
            scale = 0;
        }

        // 非0精度统一取4位小数
        if (scale != 0) {
            scale = 4;
        }
        BigDecimal a;
        try {
            if (up) {
                a = v1.divide(v2, scale, BigDecimal.ROUND_HALF_UP);
            } else {
                a = v1.divide(v2, scale, BigDecimal.ROUND_DOWN);
            }
        } catch (Exception e) {

            // 除数为0等异常时，设置商为0
            a = new BigDecimal("0.00");

        }

        return a;
    }

    /**
     * Null, empty or unparsable input all return 0.0000; a parse failure is printed but not
     * thrown.
     */
    public static BigDecimal strToBigDecimal(String str) {

        BigDecimal bd = new BigDecimal("0.0000");

        try {

            if (isEmpty(str)) {
                return bd;
            }

            bd = new BigDecimal(str);


        } catch (Exception e) {
            e.printStackTrace();
        }

        return bd;
    }


    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }

    /**
     * Null returns "". Trailing zeros are stripped first, so 1.2300 gives "1.23" and 100 gives
     * "100" via toPlainString.
     */
    public static String bigDecimalToStr(BigDecimal m) {

        // 使用toPlainString，避免输出“3.085E-8”这样的科学计数法

        String str = "";

        try {

            if (m != null) {

                str = m.stripTrailingZeros().toPlainString();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return str;

    }

    /**
     * The view type picks a cell count's voltage range (0 and 2 share the three-cell range). The
     * fraction of that range is rounded up to two decimals, scaled to an integer percent, then
     * snapped down to a multiple of ten; for example a fraction of 0.456 becomes 0.46, then 46,
     * then "40%".
     */
    public static String computePowerPercentage(float voltage, int itemViewType) {

        float voltageDiff;
        float batteryDiff;

        switch (itemViewType) {
            case 0:
            case 2:
                batteryDiff = Constants.THREE_CELL_MAX - Constants.THREE_CELL_MIN;
                voltageDiff = voltage - Constants.THREE_CELL_MIN;
                break;
            case 1:
                batteryDiff = Constants.TWO_CELL_MAX - Constants.TWO_CELL_MIN;
                voltageDiff = voltage - Constants.TWO_CELL_MIN;
                break;
            case 3:
                batteryDiff = Constants.FOUR_CELL_MAX - Constants.FOUR_CELL_MIN;
                voltageDiff = voltage - Constants.FOUR_CELL_MIN;
                break;
            default:
                voltageDiff = 0.0F;
                batteryDiff = 0.0F;
                break;
        }

        float divide = new BigDecimal(String.valueOf(voltageDiff))
                .divide(new BigDecimal(String.valueOf(batteryDiff)), 2, RoundingMode.UP).floatValue();
        BigDecimal extra = new BigDecimal(String.valueOf(divide)).multiply(new BigDecimal("100"));

        // Values at or above 100 cap at "100%", zero or below (voltage under the minimum) give
        // "0%", and only 1 to 9 are returned unsnapped, e.g. "7%".
        int v = extra.intValue();
        if (v >= 100) {
            return "100%";
        } else if (v >= 90) {
            return "90%";
        } else if (v >= 80) {
            return "80%";
        } else if (v >= 70) {
            return "70%";
        } else if (v >= 60) {
            return "60%";
        } else if (v >= 50) {
            return "50%";
        } else if (v >= 40) {
            return "40%";
        } else if (v >= 30) {
            return "30%";
        } else if (v >= 20) {
            return "20%";
        } else if (v >= 10) {
            return "10%";
        } else if (v <= 0) {
            return "0%";
        } else {
            return v + "%";
        }
    }

    /**
     * Trims each element's toString and joins with commas, dropping the trailing comma; [" a", "b
     * "] gives "a,b" and an empty list gives "". The list and its elements must not be null.
     */
    public static <T> String listToString(List<T> list) {
        if (list.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                stringBuilder.append(list.get(i).toString().trim()).append(",");
            }
            return stringBuilder.substring(0, stringBuilder.length() - 1);
        }
        return "";
    }
}
