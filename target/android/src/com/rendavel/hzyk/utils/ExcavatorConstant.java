package com.rendavel.hzyk.utils;

import com.rendavel.hzyk.api.bean.CarInfoBean;

/**
 * Shared static settings for the whole process; setDevalueValue overwrites them from a
 * CarInfoBean.InfoDTO.
 */
public class ExcavatorConstant {
    public static int isBinding = 4;  //是否绑定设备
    public static int videoDefinition = 3; //视频解析度
    public static String videoSelection = ""; //视频解码
    public static int selectRearCamera = 1;//后摄像头选择，默认第一个
    public static String operationSelection = "";//操作习惯选择
    public static String handleTransmitter;//摇杆发射机型号
    public static String steeringTransmitter;//转向手柄发射机型号
    public static boolean isAcceleratorReverse;//油门是否反向
    public static boolean isDirectionReverse;//行驶方向反向
    public static boolean isRotateReverse;//上车转向反向
    public static boolean isOperationReverse; // 操作系统反转
    public static String rearCamera;//后摄像头
    public static String frontCamera;//前摄像头

    public static boolean isCH1Open;
    public static int ch1OpenVal;
    public static int ch1CloseVal;
    public static boolean isCH2Open;
    public static int ch2OpenVal;
    public static int ch2CloseVal;
    public static boolean isCH3Open;
    public static int ch3OpenVal;
    public static int ch3CloseVal;
    public static boolean isCH4Open;
    public static int ch4OpenVal;
    public static int ch4CloseVal;
    public static boolean isCH5Open;
    public static int ch5OpenVal;
    public static int ch5CloseVal;
    public static boolean isCH6Open;
    public static int ch6OpenVal;
    public static int ch6CloseVal;
    public static boolean isCH7Open;//用于页面显示
    public static int ch7OpenVal;
    public static int ch7CloseVal;
    public static boolean isCH8Open;//用于页面显示
    public static int ch8OpenVal;//用于页面显示
    public static int ch8CloseVal;//用于页面显示


    public static boolean isCH8Set;//用于判断是否设置过开关值
    public static int ch8OpenSet;//用于设置开关值
    public static int ch8CloseSet;//用于设置开关值
    public static boolean isCH8OpenSet;//用于设置按钮状态
    /**
     * 赋值
     *
     * @param infoDTO
     */
    public static void setDevalueValue(CarInfoBean.InfoDTO infoDTO){
        // infoDTO must not be null; the first getter call would throw.
        isBinding = infoDTO.getIsBinding();
        // A zero from the bean falls back to 3, the same as the field default.
        videoDefinition = infoDTO.getVideoDefinition() == 0 ? 3 : infoDTO.getVideoDefinition();
        videoSelection = infoDTO.getVideoSelection();
        selectRearCamera = infoDTO.getSelectRearCamera();
        operationSelection = infoDTO.getOperationSelection();
        handleTransmitter = infoDTO.getHandleTransmitter();
        steeringTransmitter = infoDTO.getSteeringTransmitter();
        // Each reverse flag is true only when the bean value is exactly 1.
        isAcceleratorReverse = infoDTO.getAdvanceRetreatOperation() == 1;
        isDirectionReverse = infoDTO.getReverseOperation() == 1;
        isRotateReverse = infoDTO.getRotateReverse() == 1;
        isOperationReverse = infoDTO.getOperationSetting() == 1;
        // Clears the CH8 set flags so each load starts as not yet set.
        initSetControl();

        // Channels 1 to 7 always reset to 1000; only channel 8 comes from the bean.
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
        isCH7Open = false;
        ch7OpenVal = 1000;
        ch7CloseVal = 1000;
        ch8OpenVal = infoDTO.getChEightO();
        ch8CloseVal = infoDTO.getChEightC();
        // The CH8 set values start equal to the displayed values.
        ch8OpenSet = infoDTO.getChEightO();
        ch8CloseSet = infoDTO.getChEightC();
        try {
            // Keeps the second hyphen-separated part, so "a-b-c" gives "b"; on null or no hyphen
            // the old value stays.
            frontCamera = infoDTO.getFrontCamera().split("-")[1];
        } catch (Exception e) {
        }
        try {
            rearCamera = infoDTO.getRearCamera().split("-")[1];
        } catch (Exception e) {
        }
    }

    /**
     * 初始化遥控器界面控制
     */
    private static void initSetControl(){
        isCH8Set = false;
        isCH8OpenSet = false;
    }

}
