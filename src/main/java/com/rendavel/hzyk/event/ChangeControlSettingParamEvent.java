/*
 * Wraps one saveType int fixed at construction; nothing here checks which values are allowed.
 */
package com.rendavel.hzyk.event;

/**
 * 控制参数设置保存，saveType 表示保存的是哪一项
 */
public class ChangeControlSettingParamEvent {
    private int saveType;

    public ChangeControlSettingParamEvent(int saveType) {
        this.saveType = saveType;
    }

    public int getSaveType() {
        return saveType;
    }
}
