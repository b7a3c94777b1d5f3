package com.rendavel.hzyk.utils;

/**
 * Named cache entries stored as strings through CacheManager.
 */
public class CacheUtil {
    private static String HOME_DATA = "home_data";
    private static String FORUM_DATA = "forum_data";


    /***
     * 首页数据
     */
    public static void setHomeData(String data) {
        CacheManager.putString(HOME_DATA, data);
    }

    /**
     * Returns "" when nothing is stored or CacheManager is not initialized. setHomeData writes
     * synchronously.
     */
    public static String getHomeData() {
        return CacheManager.getString(HOME_DATA);
    }

    public static void deleteHomeData() {
        CacheManager.remove(HOME_DATA);
    }

    /***
     * 论坛数据
     */
    public static void setForumData(String data) {
        CacheManager.putString(FORUM_DATA, data);
    }

    public static String getForumData() {
        return CacheManager.getString(FORUM_DATA);
    }

    public static void deleteForumData() {
        CacheManager.remove(FORUM_DATA);
    }
}
