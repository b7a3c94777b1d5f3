/*
 * Immutable event: isAdd is fixed at construction and only read back through isAdd().
 */
package com.yp.agential.event;

/**
 * Posted after a car is saved; isAdd tells a new car from an edited one.
 */
public class CarRefreshEvent {
    private final boolean isAdd;

    public CarRefreshEvent(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }
}
