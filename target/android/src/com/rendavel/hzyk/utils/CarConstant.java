package com.rendavel.hzyk.utils;

import com.rendavel.hzyk.api.bean.CarInfoBean;

/**
 * 小车操作常量
 */
public class CarConstant {

    // 是否绑定遥控器
    public static int isBinding = 4;
    // 方向
    public static int direction;
    // 方向（左）
    public static int directionLeft;
    // 方向（右）
    public static int directionRight;
    // 方向（灵敏度）
    public static int directionDynamics;
    // 方向（初始灵敏度）
    public static int initDirectionDynamics;
    // 加速器
    public static int accelerator;
    // 加速器（灵敏度）
    public static int acceleratorDynamics;
    // 加速器（初始灵敏度）
    public static int initAcceleratorDynamics;
    // 视频清晰度
    public static int videoDefinition = 3;
    // 视频源选择
    public static String videoSelection = "";
    // 后置摄像头选择
    public static int selectRearCamera = 1;
    // 前视频
    public static String frontCamera;
    // 后视频
    public static String rearCamera;

    // 灵敏度选择
    public static String operationSelection = "";
    // 遥控器选择
    public static String handleTransmitter;
    // 方向盘选择
    public static String steeringTransmitter;

    // 引导线的显示情况
    public static boolean showGuideLine;
    // 是否反转加速操作
    public static boolean isAcceleratorReverse;
    // 是否反转方向操作
    public static boolean isDirectionReverse;
    // 是否反转操作灵敏度
    public static boolean isOperationReverse;
    // 云台水平位置
    public static float moveX;
    // 云台垂直位置
    public static float moveY;
    // 速度模式
    public static int speedMode = 1;

    // 是否开启方向左键
    public static boolean isDirectionLeftSet;
    // 是否开启方向右键
    public static boolean isDirectionRightSet;
    // 是否开启3通道键
    public static boolean isCH3Set;
    // 是否开启4通道键
    public static boolean isCH4Set;
    // 是否开启5通道键
    public static boolean isCH5Set;
    // 是否开启6通道键
    public static boolean isCH6Set;
    // 是否开启7通道键
    public static boolean isCH7Set;
    // 是否开启8通道键
    public static boolean isCH8Set;

    // 是否开启3通道开启键
    public static boolean isCH3OpenSet;
    // 是否开启4通道开启键
    public static boolean isCH4OpenSet;
    // 是否开启5通道开启键
    public static boolean isCH5OpenSet;
    // 是否开启6通道开启键
    public static boolean isCH6OpenSet;
    // 是否开启7通道开启键
    public static boolean isCH7OpenSet;
    // 是否开启8通道开启键
    public static boolean isCH8OpenSet;

    // 是否开启恒速
    public static boolean isConstSpeed;

    public static boolean isCH3Open;
    public static boolean isCH4Open;
    public static boolean isCH5Open;
    public static boolean isCH6Open;
    public static boolean isCH7Open;
    public static boolean isCH8Open;

    public static int ch3OpenVal;
    public static int ch4OpenVal;
    public static int ch5OpenVal;
    public static int ch6OpenVal;
    public static int ch7OpenVal;
    public static int ch8OpenVal;
    public static int ch3CloseVal;
    public static int ch4CloseVal;
    public static int ch5CloseVal;
    public static int ch6CloseVal;
    public static int ch7CloseVal;
    public static int ch8CloseVal;

    // 通道控制开关标识
    public static int ch3OpenSet;
    public static int ch4OpenSet;
    public static int ch5OpenSet;
    public static int ch6OpenSet;
    public static int ch7OpenSet;
    public static int ch8OpenSet;

    // 通道控制开关标识
    public static int ch3CloseSet;
    public static int ch4CloseSet;
    public static int ch5CloseSet;
    public static int ch6CloseSet;
    public static int ch7CloseSet;
    public static int ch8CloseSet;


    /**
     * 赋初始值
     *
     * @param dto
     */
    public static void setDevalueValue(CarInfoBean.InfoDTO dto) {
        isBinding = dto.getIsBinding();
        direction = dto.getDirection();
        directionLeft = dto.getDirectionLeft();
        directionRight = dto.getDirectionRight();
        directionDynamics = dto.getDirectionDynamics();
        // The live sensitivity and its init* copy both start from the same dto value.
        initDirectionDynamics = dto.getDirectionDynamics();
        accelerator = dto.getAccelerator();
        acceleratorDynamics = dto.getAcceleratorDynamics();
        initAcceleratorDynamics = dto.getAcceleratorDynamics();
        // 0 is treated as unset and replaced by 3, the field's starting value.
        videoDefinition = dto.getVideoDefinition() == 0 ? 3 : dto.getVideoDefinition();
        videoSelection = dto.getVideoSelection();
        selectRearCamera = dto.getSelectRearCamera();
        operationSelection = dto.getOperationSelection();
        handleTransmitter = dto.getHandleTransmitter();
        steeringTransmitter = dto.getSteeringTransmitter();
        // Always reset to hidden on load, whatever was shown before.
        showGuideLine = false;
        // The accelerator and direction flags are true only for exactly 1. The operation flag
        // below is true for any value other than 1, including 0.
        isAcceleratorReverse = dto.getAdvanceRetreatOperation() == 1;
        isDirectionReverse = dto.getReverseOperation() == 1;
        isOperationReverse = dto.getOperationSetting() != 1;
        speedMode = dto.getAccelerationUnit();

        // Clears the left/right and channel 3–8 toggles before the channel values are loaded.
        initSetControl();

        ch3OpenVal = dto.getChThreeO();
        ch3CloseVal = dto.getChThreeC();
        ch4OpenVal = dto.getChFourO();
        ch4CloseVal = dto.getChFourC();
        ch5OpenVal = dto.getChFiveO();
        ch5CloseVal = dto.getChFiveC();
        ch6OpenVal = dto.getChSixO();
        ch6CloseVal = dto.getChSixC();
        ch7OpenVal = dto.getChSevenO();
        ch7CloseVal = dto.getChSevenC();
        ch8OpenVal = dto.getChEightO();
        ch8CloseVal = dto.getChEightC();

        // The same dto values are stored a second time in the *Set fields.
        ch3OpenSet = dto.getChThreeO();
        ch3CloseSet = dto.getChThreeC();
        ch4OpenSet = dto.getChFourO();
        ch4CloseSet = dto.getChFourC();
        ch5OpenSet = dto.getChFiveO();
        ch5CloseSet = dto.getChFiveC();
        ch6OpenSet = dto.getChSixO();
        ch6CloseSet = dto.getChSixC();
        ch7OpenSet = dto.getChSevenO();
        ch7CloseSet = dto.getChSevenC();
        ch8OpenSet = dto.getChEightO();
        ch8CloseSet = dto.getChEightC();

        try {
            // Keeps the part after the first "-", so "a-b-c" gives "b". If the value is null or
            // has no "-", the exception is swallowed and the field keeps its previous value.
            frontCamera = dto.getFrontCamera().split("-")[1];
        } catch (Exception ignored) {
        }
        try {
            rearCamera = dto.getRearCamera().split("-")[1];
        } catch (Exception ignored) {
        }
    }

    /**
     * 云台水平移动
     *
     * @param moveX
     */
    public static void setMoveX(float moveX) {
        CarConstant.moveX = moveX;
    }

    /**
     * 云台垂直移动
     *
     * @param moveY
     */
    public static void setMoveY(float moveY) {
        CarConstant.moveY = moveY;
    }

    /**
     * 重置是否开启左右方向和3~8通道开启键的开启状态
     */
    private static void initSetControl() {
        CarConstant.isDirectionLeftSet = false;
        CarConstant.isDirectionRightSet = false;

        CarConstant.isCH3Set = false;
        CarConstant.isCH4Set = false;
        CarConstant.isCH5Set = false;
        CarConstant.isCH6Set = false;
        CarConstant.isCH7Set = false;
        CarConstant.isCH8Set = false;

        CarConstant.isCH3OpenSet = false;
        CarConstant.isCH4OpenSet = false;
        CarConstant.isCH5OpenSet = false;
        CarConstant.isCH6OpenSet = false;
        CarConstant.isCH7OpenSet = false;
        CarConstant.isCH8OpenSet = false;
    }
}
