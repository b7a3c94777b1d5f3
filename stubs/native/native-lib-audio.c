/* Stand-in for the app's native audio decoder library (native-lib-audio; its source is not in the tree):
 * each native method of com.lorsano.yctc.MusicPlay accepts the call, plays nothing, and answers 0. */
#include <jni.h>

JNIEXPORT jint JNICALL
Java_com_lorsano_yctc_MusicPlay_createAudioDecoder(JNIEnv *env, jobject thiz) {
    return 0;
}

JNIEXPORT jint JNICALL
Java_com_lorsano_yctc_MusicPlay_sendAudioPacket(JNIEnv *env, jobject thiz, jbyteArray pktdata, jint datalen) {
    return 0;
}
