/* Stand-in for the app's native video decoder library (native-lib-video; its source is not in the tree):
 * each native method of com.lorsano.yctc.HzhkYctcMultiService accepts the call, decodes and shows nothing, and answers 0. */
#include <jni.h>

JNIEXPORT jint JNICALL
Java_com_lorsano_yctc_HzhkYctcMultiService_initHzhk(JNIEnv *env, jobject thiz) {
    return 0;
}

JNIEXPORT jint JNICALL
Java_com_lorsano_yctc_HzhkYctcMultiService_sendPacket(JNIEnv *env, jobject thiz, jbyteArray pktdata,
                                                      jboolean sync, jint datalen, jint decoderId) {
    return 0;
}

JNIEXPORT jint JNICALL
Java_com_lorsano_yctc_HzhkYctcMultiService_createDecoder(JNIEnv *env, jobject thiz, jint pictWidth,
                                                         jint pictHeight, jint decoderChn) {
    return 0;
}

JNIEXPORT jint JNICALL
Java_com_lorsano_yctc_HzhkYctcMultiService_setPortrait(JNIEnv *env, jobject thiz, jboolean isPortrait,
                                                       jint decoderId) {
    return 0;
}

JNIEXPORT jint JNICALL
Java_com_lorsano_yctc_HzhkYctcMultiService_setSurface(JNIEnv *env, jobject thiz, jobject surface,
                                                      jint decoderId) {
    return 0;
}
