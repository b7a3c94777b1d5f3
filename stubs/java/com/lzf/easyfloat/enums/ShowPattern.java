// Stand-in for EasyFloat's ShowPattern (com.lzf.easyfloat).
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    /**
     * EasyFloat's other show patterns are absent.
     */
    CURRENT_ACTIVITY
}
