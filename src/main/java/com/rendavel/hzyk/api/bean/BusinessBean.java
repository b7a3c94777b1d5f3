/*
 * Holds a contact phone and email as two strings, each null until set, with no format check.
 */
package com.rendavel.hzyk.api.bean;

public class BusinessBean {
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
