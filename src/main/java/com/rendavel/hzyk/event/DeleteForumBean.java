/*
 * Carries one id string fixed at construction; a null id is stored as given.
 */
package com.rendavel.hzyk.event;

/**
 * 删除动态，id 为被删除动态的 id
 */
public class DeleteForumBean {
    private String id;

    public DeleteForumBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
