/*
 * Carries one count, fixed at construction and not range-checked.
 */
package com.rendavel.hzyk.event;

/**
 * 告警角标数量
 */
public class WarnBadgeEvent {
    private int num;

    public WarnBadgeEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
