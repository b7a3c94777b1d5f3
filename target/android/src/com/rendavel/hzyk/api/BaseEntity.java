package com.rendavel.hzyk.api;

import com.rendavel.hzyk.utils.CastUtil;

import java.io.Serializable;

public class BaseEntity implements Serializable {
    /**
     * The generic cast is unchecked, so a type mismatch fails at the caller's assignment.
     */
    public <T extends BaseEntity> T get() {
        return (T) CastUtil.cast(this);
    }

    /**
     * Returns an empty string unless a subclass overrides it.
     */
    public String getId() {
        return "";
    }
}
