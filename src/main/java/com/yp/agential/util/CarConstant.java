/*
 * Holds mutable settings for a vehicle as public static fields shared across the process and read
 * or written directly, with no synchronization. setDefalueValue loads steering, throttle, video,
 * transmitter and light-channel values from a CarDetail and clears the per-channel adjustment
 * flags. Fields it does not touch keep whatever value they had before: isBinding, the reverse
 * flags, volume, the speed settings, the left/right set flags and the isCHnOpen states. moveX and
 * moveY hold the latest motion input through their setters.
 */
package com.yp.agential.util;

import com.yp.agential.bean.CarDetail;

public class CarConstant {
    public static int isBinding = 4;
    //是否ACCELERATOR反向
    public static boolean isAcceleratorReverse;
    //是否DIRECTION反向
    public static boolean isDirectionReverse;
    //是否操作反向
    public static boolean isOperationReverse;
    public static String operationSelection = "";
    public static int videoDefinition;
    public static int selectRearCamera = 1;
    //音量
    public static int volume = 50;
    public static String handleTransmitter;
    public static String steeringTransmitter;
    //是否定速
    public static boolean isConstSpeed;
    public static int speedMode = 1;

    public static boolean isDirectionLeftSet;
    public static boolean isDirectionRightSet;

    //灯光设置
    //是否转动调节
    public static boolean isCH3Set;
    //当前状态是否打开
    public static boolean isCH3Open;
    public static int ch3OpenVal;
    public static int ch3CloseVal;
    public static int ch3OpenSet;
    public static int ch3CloseSet;

    //是否转动调节
    public static boolean isCH4Set;
    //当前状态是否打开
    public static boolean isCH4Open;
    public static int ch4OpenVal;
    public static int ch4CloseVal;
    public static int ch4OpenSet;
    public static int ch4CloseSet;

    //是否转动调节
    public static boolean isCH5Set;
    //当前状态是否打开
    public static boolean isCH5Open;
    public static int ch5OpenVal;
    public static int ch5CloseVal;
    public static int ch5OpenSet;
    public static int ch5CloseSet;

    //是否转动调节
    public static boolean isCH6Set;
    //当前状态是否打开
    public static boolean isCH6Open;
    public static int ch6OpenVal;
    public static int ch6CloseVal;
    public static int ch6OpenSet;
    public static int ch6CloseSet;

    //是否转动调节
    public static boolean isCH7Set;
    //当前状态是否打开
    public static boolean isCH7Open;
    public static int ch7OpenVal;
    public static int ch7CloseVal;
    public static int ch7OpenSet;
    public static int ch7CloseSet;

    //是否转动调节
    public static boolean isCH8Set;
    //当前状态是否打开
    public static boolean isCH8Open;
    public static int ch8OpenVal;
    public static int ch8CloseVal;
    public static int ch8OpenSet;
    public static int ch8CloseSet;

    public static int hornVolume;

    /**
     * Overwrites the listed fields on every call. Values are copied as returned, so if CarDetail
     * returns null for operationSelection, that null replaces the empty-string default.
     */
    public static void setDefalueValue(CarDetail data) {
        direction = data.getDirection();//转向
        directionLeft = data.getDirectionLeft();//左转死区
        directionRight = data.getDirectionRight();//右转死区
        directionDynamics = data.getDirectionDynamics();//转向动力
        accelerator = data.getAccelerator();//加速度
        acceleratorDynamics = data.getAcceleratorDynamics();//加速动力
        hornVolume = data.getHornVolume();//喇叭音量设置
        videoDefinition = data.getVideoDefinition();//视频清晰度
        selectRearCamera = data.getSelectRearCamera();//视频后视
        operationSelection = data.getOperationSelection();//操作选择
        handleTransmitter = data.getHandleTransmitter();//手柄发射机
        steeringTransmitter = data.getSteeringTransmitter();//转向发射机
        // Resets only the isCHnSet and isCHnOpenSet flags for channels 3 to 8. It touches neither
        // the scalar fields above nor the channel values below, so where it runs in this sequence
        // does not change the result.
        initSetControl();
        ch3OpenVal = data.getChThreeO();
        ch3CloseVal=data.getChThreeC();
        ch4OpenVal=data.getChFourO();
        ch4CloseVal=data.getChFourC();
        ch5OpenVal=data.getChFiveO();
        ch5CloseVal=data.getChFiveC();
        ch6OpenVal=data.getChSixO();
        ch6CloseVal=data.getChSixC();
        ch7OpenVal=data.getChSevenO();
        ch7CloseVal=data.getChSevenC();
        ch8OpenVal=data.getChEightO();
        ch8CloseVal=data.getChEightC();

        // Each Set field is loaded from the same getter as its Val field, so right after a load
        // ch3OpenSet equals ch3OpenVal, and likewise for every channel. They stay equal until
        // other code writes one of them.
        ch3OpenSet=data.getChThreeO();
        ch3CloseSet=data.getChThreeC();
        ch4OpenSet=data.getChFourO();
        ch4CloseSet=data.getChFourC();
        ch5OpenSet=data.getChFiveO();
        ch5CloseSet=data.getChFiveC();
        ch6OpenSet=data.getChSixO();
        ch6CloseSet=data.getChSixC();
        ch7OpenSet=data.getChSevenO();
        ch7CloseSet=data.getChSevenC();
        ch8OpenSet=data.getChEightO();
        ch8CloseSet=data.getChEightC();
    }

    //velocity方向
    public static float moveX;

    /**
     * A plain static setter. The field is also public, so writes can bypass it.
     */
    public static void setMoveX(float moveX) {
        CarConstant.moveX = moveX;
    }

    //velocity方向
    public static float moveY;

    public static void setMoveY(float moveY) {
        CarConstant.moveY = moveY;
    }


    public static int direction;//转向
    public static int directionLeft;
    public static int directionRight;
    public static int directionDynamics;
    public static int accelerator;//加速度
    public static int acceleratorDynamics;


    /**
     * Runs on every setDefalueValue call, so no channel stays marked as being adjusted across
     * loads.
     */
    private static void initSetControl() {
        //是否转动调节
        isCH3Set = false;
        isCH4Set = false;
        isCH5Set = false;
        isCH6Set = false;
        isCH7Set = false;
        isCH8Set = false;

        isCH3OpenSet = false;
        isCH4OpenSet = false;
        isCH5OpenSet = false;
        isCH6OpenSet = false;
        isCH7OpenSet = false;
        isCH8OpenSet = false;

    }

    /**
     * Cleared by initSetControl. Declaring them after that method is legal for static fields in
     * Java.
     */
    public static boolean isCH3OpenSet;
    public static boolean isCH4OpenSet;
    public static boolean isCH5OpenSet;
    public static boolean isCH6OpenSet;
    public static boolean isCH7OpenSet;
    public static boolean isCH8OpenSet;


}
