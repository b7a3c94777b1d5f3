/*
 * Two string fields with accessors; either stays null when it is never set, so anything that shows
 * them should expect null.
 */
package com.yp.agential.bean;

/**
 * Cooperation info: the business phone and email.
 */
public class CooperateBean {
    private String phone;
    private String email;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
