/*
 * Holds mutable excavator settings as public static fields shared across the process.
 * setDevalueValue copies binding, video, transmitter and camera values from a CarDetail and resets
 * channels 1 to 7 to a fixed 1000. It loads only channel 8 from the data. The reverse flags and
 * most isCHnOpen states keep their earlier values.
 */
package com.yp.agential.util;

import com.yp.agential.bean.CarDetail;

public class ExcavatorConstant {
    public static int isBinding = 4;
    //是否ACCELERATOR反向
    public static boolean isAcceleratorReverse;
    //是否DIRECTION反向
    public static boolean isDirectionReverse;
    //是否旋转反向
    public static boolean isRotateReverse;

    public static boolean isCH1Open;
    public static boolean isCH2Open;
    public static boolean isCH3Open;
    public static boolean isCH4Open;
    public static boolean isCH5Open;
    public static boolean isCH6Open;
    public static boolean isCH7Open;
    public static boolean isCH8Open;

    public static int ch1OpenVal;
    public static int ch1CloseVal;
    public static int ch2OpenVal;
    public static int ch2CloseVal;
    public static int ch3OpenVal;
    public static int ch3CloseVal;
    public static int ch4OpenVal;
    public static int ch4CloseVal;
    public static int ch5OpenVal;
    public static int ch5CloseVal;
    public static int ch6OpenVal;
    public static int ch6CloseVal;
    public static int ch7OpenVal;
    public static int ch7CloseVal;
    public static int ch8OpenVal;
    public static int ch8CloseVal;
    //是否转动调节
    public static boolean isCH8Set;
    public static boolean isCH8OpenSet;


    public static String operationSelection = "";
    public static int videoDefinition = 3;
    public static String videoSelection = "";
    public static String handleTransmitter;
    public static String steeringTransmitter;

    public static int ch8OpenSet;
    public static int ch8CloseSet;

    public static int selectRearCamera = 1;
    public static String frontCamera;
    public static String rearCamera;


    public static void setDevalueValue(CarDetail data) {
        isBinding = data.getIsBinding();
        // A zero from the data is replaced by 3, the value the field starts with.
        videoDefinition = data.getVideoDefinition() == 0 ? 3 : data.getVideoDefinition();//视频清晰度
        videoSelection = data.getVideoSelection();
        selectRearCamera = data.getSelectRearCamera();//视频后视
        operationSelection = data.getOperationSelection();//操作选择
        handleTransmitter = data.getHandleTransmitter();//手柄发射机
        steeringTransmitter = data.getSteeringTransmitter();//转向发射机
        initSetControl();
        ch1OpenVal = 1000;
        ch1CloseVal = 1000;
        ch2OpenVal = 1000;
        ch2CloseVal = 1000;
        ch3OpenVal = 1000;
        ch3CloseVal = 1000;
        ch4OpenVal = 1000;
        ch4CloseVal = 1000;
        ch5OpenVal = 1000;
        ch5CloseVal = 1000;
        ch6OpenVal = 1000;
        ch6CloseVal = 1000;
        // Only channel 7's open state is reset here; the other isCHnOpen flags are not touched.
        isCH7Open = false;
        ch7OpenVal = 1000;
        ch7CloseVal = 1000;
        ch8OpenVal = data.getChEightO();
        ch8CloseVal = data.getChEightC();

        // As with the Val pair, both Set fields start equal to the stored channel 8 values.
        ch8OpenSet = data.getChEightO();
        ch8CloseSet = data.getChEightC();
        // Keeps the part after the first hyphen, so "x-y-z" yields "y". With no hyphen the index-1
        // lookup throws, and a null string throws on split. Both exceptions are caught, and the
        // field keeps its previous value.
        try {
            frontCamera=  data.getFrontCamera().split("-")[1];
        } catch (Exception e) {

        }
        try {
            rearCamera= data.getRearCamera().split("-")[1];
        } catch (Exception e) {

        }
    }

    /**
     * Clears only channel 8's adjustment flags, the only channel whose values come from the data.
     */
    private static void initSetControl() {
        //是否转动调节
        isCH8Set = false;
        isCH8OpenSet = false;

    }
}
