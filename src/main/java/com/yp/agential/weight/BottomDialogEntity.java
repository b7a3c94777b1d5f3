/*
 * Pairs an id with a display name. toString returns the name so that a wheel can show it, and the
 * id has no getter here.
 */
package com.yp.agential.weight;

/**
 * One wheel entry; the wheel shows toString, i.e. the name.
 */
public class BottomDialogEntity {
    private String id;
    private String name;

    public BottomDialogEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
