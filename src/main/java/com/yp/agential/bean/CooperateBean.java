package com.yp.agential.bean;

/**
 * Cooperation info; no field of it is read yet.
 */
public class CooperateBean {
}
