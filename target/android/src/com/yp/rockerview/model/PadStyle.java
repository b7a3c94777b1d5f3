package com.yp.rockerview.model;

/**
 * Only two styles exist, so a switch over this enum needs just FLOATING and FIXED.
 */
public enum PadStyle {
    FLOATING,
    FIXED
}
