package com.rendavel.hzyk.api.bean;

/**
 * Answer of admin/login/changeBindAgent; no field of it is read.
 */
public class ChangeAgentBean {
}
