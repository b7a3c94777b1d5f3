package com.rendavel.hzyk.event;

/**
 * Sent for both follow and unfollow, so subscribers cannot tell which happened.
 */
public class FollowUserBus {
    //关注user 或 取消关注user 用于动态页面 重新调接口
    //没有值, 只是刷新动作
}
