/*
 * Holds only content, which has no setter and so is filled only by deserialization.
 */
package com.yp.common.Bean;

/**
 * An agreement text (agreement/getByType), HTML in content.
 */
public class AgreementBean {
    private String content;

    public String getContent() {
        return content;
    }
}
