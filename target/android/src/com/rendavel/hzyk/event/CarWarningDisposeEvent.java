package com.rendavel.hzyk.event;

/**
 * Posted by CarChildThreeFragment only after the dispose call reports true.
 */
public class CarWarningDisposeEvent {

    //车辆报警处理成功事件, 没有值, 只有通知作用
}
