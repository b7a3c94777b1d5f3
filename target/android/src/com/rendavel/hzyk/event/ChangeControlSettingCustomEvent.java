package com.rendavel.hzyk.event;

/**
 * Has no fields, so subscribers react to the class alone.
 */
public class ChangeControlSettingCustomEvent {
    //控制设置 修改成 自定义控制
}
