package com.lorsano.yctc;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class MusicPlay {
    private AudioTrack audioTrack;

    static {
        System.loadLibrary("native-lib-audio");
    }

    public native int createAudioDecoder();

    public native int sendAudioPacket(byte[] pktdata,int datalen);

    /**
     * Any channel count other than 2 plays as mono. Uses 16-bit PCM in stream mode with the
     * minimum buffer size, and starts playing at once.
     */
    public void createTrack(int samplerate, int channels){
        int streamType = AudioManager.STREAM_MUSIC;

        int channelconfig = AudioFormat.CHANNEL_OUT_MONO;
        if(channels == 1){
            channelconfig = AudioFormat.CHANNEL_OUT_MONO;
        }else if(channels == 2){
            channelconfig = AudioFormat.CHANNEL_OUT_STEREO;
        }
        int audioformat = AudioFormat.ENCODING_PCM_16BIT;
        int bufsize = AudioTrack.getMinBufferSize(samplerate, channelconfig, audioformat);
        int mode = AudioTrack.MODE_STREAM;

        audioTrack = new AudioTrack(streamType,
                samplerate, channelconfig, audioformat, bufsize, mode);
        audioTrack.play();
    }

    /**
     * Data written before createTrack, or while the track is not playing, is dropped.
     */
    public void playTrack(byte[] buffer,int length) {
        if(audioTrack != null && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING){
            audioTrack.write(buffer, 0, length);
        }
    }
}
