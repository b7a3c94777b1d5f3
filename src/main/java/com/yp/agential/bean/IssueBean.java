/*
 * One question with its reply text. Both are plain strings and are null when the key is absent.
 */
package com.yp.agential.bean;

public class IssueBean {
    private String content;
    private String reply;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
