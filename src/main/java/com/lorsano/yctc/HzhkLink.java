/*
 * Holds no logic. Each field is read and written in place by the service's threads, and the
 * volatile ones let a change made on one thread be seen by the others without locking.
 */
package com.lorsano.yctc;

import android.view.Surface;

/**
 * State of one camera link (one decoder channel) of HzhkYctcMultiService: the native connection,
 * the settings of the last startLinkBase call (kept for reLink), the audio switches and the frame
 * counters of its reader thread. The threads of the service read and write these fields directly.
 */
public class HzhkLink {
    /** Native connection id; 0 while there is none. */
    public volatile long connId;
    /** Set to end the link's video reader thread. */
    public volatile boolean closed;
    /** True once audio arrived on the link. */
    public volatile boolean heard;
    /** Play the link's audio. */
    public volatile boolean soundOn;
    /** Talk mode: microphone audio is sent to the link. */
    public volatile boolean speekOn;
    /** The user asked for this link and has not closed it; RunStatusScanner keeps it up. */
    public volatile boolean userLinked;
    /** A native link call is in progress. */
    public volatile boolean isLinking;

    public Surface surface;
    public String key;
    public int level;
    public int rate;
    public int gop;
    public boolean auto;
    public int decoderChn;

    /** Video packets received since the link was made. */
    public volatile int receivedFrames;
    /**
     * Set once any video packet has arrived. RunStatusScanner checks it before counting stalls, so
     * a link that never delivered video is not judged stalled.
     */
    public volatile boolean hasOneFrame;
}
