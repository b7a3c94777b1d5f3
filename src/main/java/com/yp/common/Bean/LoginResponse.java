/*
 * Holds the signed-in user's profile, access token and image as one object. Most fields have
 * getters only, so they are filled when the JSON is read back. Username, phone, drawingsPwd and
 * fileImg can also be changed in place through their setters.
 */
package com.yp.common.Bean;

/**
 * The signed-in user as the login calls and user/getUserInfo return it; kept in preferences as JSON.
 */
public class LoginResponse {
    private long id;
    private String username;
    private String avatar;
    private String phone;
    private String openId;
    private String tenantId;
    private String drawingsPwd;
    /**
     * Kept as the raw int the server sends; its values are not interpreted anywhere in this class.
     */
    private int isAutonymVerify;
    /**
     * Stays null when the JSON has no tokenInfo object, so check getTokenInfo() before reading the
     * token from it.
     */
    private TokenInfo tokenInfo;
    private ImageFile fileImg;

    public long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOpenId() {
        return openId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getDrawingsPwd() {
        return drawingsPwd;
    }

    public void setDrawingsPwd(String drawingsPwd) {
        this.drawingsPwd = drawingsPwd;
    }

    public int getIsAutonymVerify() {
        return isAutonymVerify;
    }

    public TokenInfo getTokenInfo() {
        return tokenInfo;
    }

    public ImageFile getFileImg() {
        return fileImg;
    }

    public void setFileImg(ImageFile fileImg) {
        this.fileImg = fileImg;
    }

    /**
     * Static nested, so a JSON parser can create it without an enclosing LoginResponse instance.
     */
    public static class TokenInfo {
        private String tokenValue;

        public String getTokenValue() {
            return tokenValue;
        }
    }
}
