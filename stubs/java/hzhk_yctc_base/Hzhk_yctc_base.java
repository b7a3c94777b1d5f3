// Stand-in for the vendor's native camera-link library (not served by any registry): it accepts every call and answers "no link" (no connection, no status, no packets, nothing changed).
package hzhk_yctc_base;

public class Hzhk_yctc_base {
    private static volatile boolean started;

    public static void setBaseDir(String baseDir) {
    }

    public static void setMacId(String macId) {
    }

    public static void setIpv6ArrayData(long[] ipv6Data) {
    }

    public static void startNat() {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }

    /** Answers 0: no connection was made. */
    public static long linkToPlusBase(String key, long level, long auto, long rate, long gop, boolean flag) {
        return 0;
    }

    /** Answers -1: not linked. */
    public static long getLinkStatus(long connId) {
        return -1;
    }

    public static long getVideoPackData(byte[] img, byte[] pktInfo, long connId) {
        return 0;
    }

    public static long getAudioPackData(byte[] buf, long connId) {
        return 0;
    }

    public static void sendAudioPackData(byte[] data, long len, long connId) {
    }

    public static void sendPwmData(long x, long y, long connId) {
    }

    public static void sendCloseCamera(long connId) {
    }

    public static boolean changeWIFI(String ssid, String pass, long connId) {
        return false;
    }

    public static boolean forceTcSystemRestart(long connId) {
        return false;
    }

    public static boolean forceTcSystemReUpgrade(long connId) {
        return false;
    }

    public static void testError() throws Exception {
    }
}
