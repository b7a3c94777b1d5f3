package com.rendavel.hzyk.event;

/**
 * Empty marker class. Posting an instance is the whole signal.
 */
public class ChangeReverseEvent {
    //从 倒车视频 切换到 正常的主页界面
    //没有值, 只有通知作用
    //主要是 部分颜色变黑 被重置为 正常的颜色
}
