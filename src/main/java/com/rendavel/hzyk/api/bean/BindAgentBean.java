package com.rendavel.hzyk.api.bean;

/**
 * Answer of admin/login/bingsite; no field of it is read.
 */
public class BindAgentBean {
}
