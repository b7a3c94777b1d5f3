/*
 * Runs one endless thread that polls link 0 of the service. While talk is off, or the link is
 * missing, closed or has no connection, it frees the microphone and checks again every 100 ms.
 * Once talk is on, it opens an AudioRecord when one is needed and passes each block it reads to
 * the service. An ordinary exception frees the recorder and pauses 1 s. An InterruptedException
 * frees it and ends the thread.
 */
package com.lorsano.yctc;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Talk audio: while channel 0 of the service is linked and in talk mode (speekOn), records the
 * microphone (8 kHz, mono, 16-bit PCM, 40 ms packets) and sends each packet with
 * HzhkYctcMultiService.sendAudioPackData. The microphone is released whenever talk is off.
 */
public class BtAudio extends Thread {
    private static final int SAMPLE_RATE = 8000;
    /**
     * Bytes per packet: 8000 samples/s × 2 bytes × 40 ms / 1000 = 640 bytes.
     */
    private static final int PACKET_BYTES = SAMPLE_RATE * 2 * 40 / 1000;

    private final HzhkYctcMultiService service;
    private AudioRecord audioRecord;

    public BtAudio(HzhkYctcMultiService service) {
        super("BtAudio");
        this.service = service;
    }

    @Override
    public void run() {
        // One buffer is reused for every read, and the len passed along says how many of its bytes
        // are valid.
        byte[] buffer = new byte[PACKET_BYTES];
        while (true) {
            try {
                HzhkLink link = service.getLinks()[0];
                if (link == null || !link.speekOn || link.connId <= 0 || link.closed) {
                    release();
                    Thread.sleep(100);
                    continue;
                }
                // A failed open leaves audioRecord null, so the next pass tries again after 1 s.
                if (audioRecord == null && !open()) {
                    Thread.sleep(1000);
                    continue;
                }
                // A blocking read. len can be below 640, or negative for an error code, and only a
                // positive len is sent.
                int len = audioRecord.read(buffer, 0, buffer.length);
                if (len > 0) {
                    service.sendAudioPackData(buffer, len);
                } else {
                    Thread.sleep(20);
                }
            } catch (InterruptedException e) {
                release();
                return;
            } catch (Exception e) {
                HzhkLog.Log("BtAudio: " + e.getMessage());
                release();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    private boolean open() {
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, PACKET_BYTES * 4));
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            return false;
        }
        record.startRecording();
        audioRecord = record;
        return true;
    }

    private void release() {
        if (audioRecord != null) {
            try {
                // An IllegalStateException from stop is swallowed so the release below still runs.
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            audioRecord.release();
            audioRecord = null;
        }
    }
}
