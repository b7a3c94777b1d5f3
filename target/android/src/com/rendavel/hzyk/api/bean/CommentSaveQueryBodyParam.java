package com.rendavel.hzyk.api.bean;

/**
 * 评论回复
 */
public class CommentSaveQueryBodyParam {

    private String fourumId;    //论坛回复id
    private String parentId;    //楼主id
    private String stairId;     //父id
    private String content;//内容
    private boolean isReply; //是否回复

    public String getFourumId() {
        return fourumId;
    }

    public void setFourumId(String fourumId) {
        this.fourumId = fourumId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getStairId() {
        return stairId;
    }

    public void setStairId(String stairId) {
        this.stairId = stairId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Named isIsReply so that bean-style introspection derives the property name isReply, which
     * matches the field.
     */
    public boolean isIsReply() {
        return isReply;
    }

    public void setIsReply(boolean isReply) {
        this.isReply = isReply;
    }
}
