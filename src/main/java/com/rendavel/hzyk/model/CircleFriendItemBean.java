/*
 * A plain mutable holder for one post: a caller fills it through the setters and a view reads it
 * back through the getters, with CommentBean as the element of the comment list. Nothing ties the
 * fields together, so commentNum need not equal the size of commentBeanList. The lists and strings
 * return null until they are set, and the counts return 0.
 */
package com.rendavel.hzyk.model;

import java.util.List;

/**
 * One post of the "following" feed with its pictures and comments.
 */
public class CircleFriendItemBean {
    private String userName;
    private String content;
    private int commentNum;
    private int thumbNum;
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show through
     * getPicList.
     */
    private List<String> picList;
    /**
     * Kept as text; this class neither parses nor formats it.
     */
    private String createTime;
    private List<CommentBean> commentBeanList;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getThumbNum() {
        return thumbNum;
    }

    public void setThumbNum(int thumbNum) {
        this.thumbNum = thumbNum;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<CommentBean> getCommentBeanList() {
        return commentBeanList;
    }

    public void setCommentBeanList(List<CommentBean> commentBeanList) {
        this.commentBeanList = commentBeanList;
    }

    /**
     * Static, so comments can be built without an enclosing post and attached through
     * setCommentBeanList.
     */
    public static class CommentBean {
        private String commentFrom;
        private String commentContent;

        public String getCommentFrom() {
            return commentFrom;
        }

        public void setCommentFrom(String commentFrom) {
            this.commentFrom = commentFrom;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }
    }
}
