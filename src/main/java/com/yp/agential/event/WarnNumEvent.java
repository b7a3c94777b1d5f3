/*
 * Immutable event with one int count fixed at construction. Nothing here checks that the count is
 * non-negative.
 */
package com.yp.agential.event;

/**
 * Carries the number of unhandled warnings for the home badge.
 */
public class WarnNumEvent {
    private final int num;

    public WarnNumEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
