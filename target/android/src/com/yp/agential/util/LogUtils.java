package com.yp.agential.util;

/**
 * Log输出功能类
 */
public class LogUtils {
    private static final String LOG_TAG = "日志";

    /**
     * verbose信息输出
     */
    public static void v(String msg) {
    }

    /**
     * verbose信息输出
     */
    public static void v(String tag, String msg) {
    }


    /**
     * info信息输出
     */
    public static void i(String msg) {
    }

    /**
     * info信息输出
     */
    public static void i(String tag, String msg) {
    }

    /**
     * debug信息输出
     */
    public static void d(String msg) {
    }

    /**
     * debug信息输出
     */
    public static void d(String tag, String msg) {
    }

    /**
     * warn信息输出
     */
    public static void w(String msg) {
    }

    /**
     * warn信息输出
     */
    public static void w(String tag, String msg) {
    }

    /**
     * error信息输出
     */
    public static void e(String msg) {
    }

    /**
     * error信息输出
     */
    public static void e(String tag, String msg) {
    }

    /**
     * error信息输出
     */
    public static void e(String tag, String msg, Throwable e) {
    }

    /**
     * error信息输出
     */
    public static void e(String tag, Throwable e) {
    }

    /**
     * 获取打印信息格式化
     */
    private static String getMsgFormat(String message) {
        return getFunctionName() + " : " + message;
    }

    /**
     * 获取方法名
     */
    private static String getFunctionName() {
        // Walks the stack and skips native frames, Thread frames (the getStackTrace call) and
        // LogUtils frames, so the first frame left is the caller.
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();

        for (StackTraceElement st : sts) {
            if (st.isNativeMethod()) {
                continue;
            }
            if (st.getClassName().equals(Thread.class.getName())) {
                continue;
            }
            if (st.getClassName().equals(LogUtils.class.getName())) {
                continue;
            }
            String clsName = "";
            // A class name with no '.' leaves clsName empty.
            if (st.getClassName().lastIndexOf(".") != -1) {
                clsName = st.getClassName().substring(st.getClassName().lastIndexOf(".") + 1);
            }
            return "Thread:" + Thread.currentThread().getName() + " " + clsName + "." + st.getMethodName();
        }
        // Reached only if every frame was skipped.
        return null;
    }
}
