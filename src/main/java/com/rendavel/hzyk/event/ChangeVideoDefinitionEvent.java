/*
 * Stores the type code unchecked: any int is accepted, not only the listed three.
 */
package com.rendavel.hzyk.event;

/**
 * 视频清晰度：1 超清 2 高清 3 标清
 */
public class ChangeVideoDefinitionEvent {
    private int type;

    public ChangeVideoDefinitionEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
