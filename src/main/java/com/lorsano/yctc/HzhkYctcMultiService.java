/*
 * Runs up to four remote video links, one per slot of the links array, where the slot index is the
 * decoder channel. startTc must run first: it fills the four HzhkLink slots and the surface map,
 * starts the channel 0 audio thread, configures the native base library and starts the status
 * scanner. startLink and startLinkBase close whatever held the channel or the surface, connect
 * through Hzhk_yctc_base, create a native decoder and start a GetPktData thread that pushes video
 * packets into sendPacket. Callers and these worker threads share link state through HzhkLink
 * fields such as connId, closed and the frame counters.
 */
package com.lorsano.yctc;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import hzhk_yctc_base.Hzhk_yctc_base;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

public class HzhkYctcMultiService {
    /**
     * The slot index is the decoder channel, 0 to 3. Slots stay null until startTc fills all four.
     */
    private HzhkLink[] links = new HzhkLink[4];
    private MusicPlay musicPlay;
    public Context context;
    private RunStatusScanner runStatusScanner;
    /**
     * Keys are Surface hashCodes and values are the channel last linked to that surface, so a
     * surface reused for a new channel releases its old link first.
     */
    private ConcurrentHashMap<Integer, Integer> surfaceChnMap;

    public HzhkYctcMultiService(Context ctx) {
        this.context = ctx;
    }

    /**
     * Plays audio for the link in slot 0 only. It captures that link in its constructor, so it
     * must be built after startTc has filled the array.
     */
    private class DecodeAudio implements Runnable {
        HzhkYctcMultiService hzhkYctcMultiService;
        HzhkLink link;

        public DecodeAudio(HzhkYctcMultiService hzhkYctcMultiService) {
            this.hzhkYctcMultiService = hzhkYctcMultiService;
            link = hzhkYctcMultiService.links[0];
        }

        //定义一个run()方法，里面是线程执行体
        public void run() {
            while (true) {
                // While the link is closed or has no connection, it polls every 300 ms instead of
                // spinning.
                if (link.closed || (link.connId == 0)) {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                    }
                    continue;
                }
                long audioLen = 0;
                try {
                    audioLen = Hzhk_yctc_base.getAudioPackData(pktDataAudio, link.connId);
                } catch (Exception e) {
                    HzhkLog.Log(e.getMessage());
                }
                // A length of zero or less, including 0 left by a caught exception, means there is
                // nothing to play, so it loops again at once.
                if (audioLen < 1) continue;
                // heard records that audio has arrived at least once. CloseCameraBack and link
                // setup clear it.
                if (!link.heard)
                    link.heard = true;
                if (link.soundOn) {
                    hzhkYctcMultiService.musicPlay.sendAudioPacket(pktDataAudio, (int) audioLen);
                }
            }
        }
    }

    /**
     * A 512 KiB receive buffer that getAudioPackData fills; DecodeAudio passes it to the audio
     * decoder together with the returned length.
     */
    byte[] pktDataAudio = new byte[512 * 1024];


    protected HzhkLink[] getLinks() {
        return links;
    }

    public void setOrientationPortait(boolean orientationPortait, int decoderChn) {
        this.setPortrait(orientationPortait, decoderChn);
    }

    /**
     * Setting closed ends the link's GetPktData loop and idles DecodeAudio, and connId is zeroed
     * before the close is sent so the workers stop using the id. Returns false when nothing was
     * connected. Unlike CloseCamera, it leaves userLinked unchanged.
     */
    protected boolean CloseCameraBack(int decoderChn) throws Exception {
        if (links[decoderChn].connId > 0) {
            links[decoderChn].closed = true;
            links[decoderChn].heard = false;

            long connId = links[decoderChn].connId;
            links[decoderChn].connId=0;
            Hzhk_yctc_base.sendCloseCamera(connId);
            return true;
        }
        return false;
    }

    public boolean CloseCamera(int decoderChn) throws Exception {
        links[decoderChn].userLinked = false;
        boolean ret = CloseCameraBack(decoderChn);
        if (ret) {
            // Pauses 500 ms only after a connection was actually closed; closing an idle channel
            // returns at once.
            Thread.sleep(500);
        }
        return ret;
    }

    public boolean getLinkStatus(int decoderChn) throws Exception {
        // Channels above 3 report not linked. A status from 0 to 1000 counts as linked: 800 gives
        // true, while 1200 or -1 give false.
        if (decoderChn > 3) {
            return false;
        }
        long connId = links[decoderChn].connId;
        long linkStatus = Hzhk_yctc_base.getLinkStatus(connId);
        if (linkStatus < 0) {
            return false;
        } else {
            return linkStatus <= 1000L;
        }
    }

    /**
     * Reconnects using the surface and parameters that the last link setup stored on this channel.
     */
    public boolean reLink(int decoderChn) throws Exception {
        HzhkLink link = links[decoderChn];
        return startLinkBase(link.surface, link.key, link.level, link.decoderChn, link.rate, link.gop, link.auto);
    }

    /**
     * Steps in order: close the channel the surface was on, close this channel, wait up to 10 s
     * (100 × 100 ms) for a valid surface, store the parameters, check that the base is started,
     * bind the surface, connect, create the decoder, then wait for frames. It returns true only
     * after 30 frames have arrived.
     */
    private boolean startLinkBasePrivite(Surface surface, String key, int level, int decoderChn, int rate, int gop, boolean auto) throws Exception {
        int surfaceKey = surface.hashCode();//surface引用兑换成int作key
        //占用别的decoder，则释放
        if(surfaceChnMap.containsKey(surfaceKey)){
            CloseCamera(surfaceChnMap.get(surfaceKey));
        }
        surfaceChnMap.put(surfaceKey,decoderChn);//更新其对应的decoder chn
        
        CloseCamera(decoderChn);

        int cnt = 0;
        while (cnt < 100 && !surface.isValid()) {
            Thread.sleep(100);
            cnt++;
        }
        if (!surface.isValid()) {
            return false;
        }

        long t1 = new Date().getTime();

        // These stored values are what reLink reuses.
        links[decoderChn].surface = surface;
        links[decoderChn].key = key;
        links[decoderChn].level = level;
        links[decoderChn].rate = rate;
        links[decoderChn].gop = gop;
        links[decoderChn].auto = auto;
        links[decoderChn].speekOn = false;
        links[decoderChn].soundOn = false;

        long t2 = new Date().getTime();
        HzhkLog.Log("hzhk_log startLink " + decoderChn + " setBGC cost time:" + (t2 - t1) + "ms");

        //判断链接信息是否有效
        t1=t2;
        // closed is cleared before connecting so the GetPktData thread started below enters its
        // loop.
        links[decoderChn].closed = false;
        links[decoderChn].heard = false;
        if (!Hzhk_yctc_base.isStarted()) {
            return false;
        }
        t2 = new Date().getTime();
        HzhkLog.Log("hzhk_log startLink " + decoderChn + " surfaceValid cost time:" + (t2 - t1) + "ms");

        t1 = new Date().getTime();

        setSurface(links[decoderChn].surface, decoderChn);

        t2 = new Date().getTime();
        HzhkLog.Log("hzhk_log startLink " + decoderChn + " setSurface cost time:" + (t2 - t1) + "ms");
        t1 = new Date().getTime();

        // Returns false while another connect on this channel has set isLinking and not yet
        // cleared it.
        if (links[decoderChn].isLinking) {
            return false;
        }

        links[decoderChn].isLinking = true;
        // Level 99 connects as level 1 with gop fixed at 90 and the final flag true, ignoring the
        // caller's gop; startDecode gives it a 1280x720 decoder.
        if (level != 99) {
            links[decoderChn].connId = Hzhk_yctc_base.linkToPlusBase(key, level, auto ? 1 : 0, rate, gop, false);
        } else {
            links[decoderChn].connId = Hzhk_yctc_base.linkToPlusBase(key, 1, auto ? 1 : 0, rate, 90, true);
        }
        links[decoderChn].isLinking = false;

        Log.d("startLinkP:", "connId:" + links[decoderChn].connId + "\n");
        // A positive connId means the connect succeeded. Zero or a negative value falls through to
        // return false.
        if (links[decoderChn].connId > 0) {
            Log.d("startLink:", "success-----------------------------\n");

            t2 = new Date().getTime();
            HzhkLog.Log("hzhk_log startLink " + decoderChn + " linkTo cost time:" + (t2 - t1) + "ms");
            t1 = new Date().getTime();

            // The counters are reset before startDecode starts the thread that increments them.
            links[decoderChn].receivedFrames = 0;
            links[decoderChn].hasOneFrame = false;
            //创建解码器
            startDecode(level, decoderChn);
            links[decoderChn].userLinked = true;

            t2 = new Date().getTime();
            HzhkLog.Log("hzhk_log startLink " + decoderChn + " startDecode cost time:" + (t2 - t1) + "ms");

            //等待解码器可以解码
            t1 = new Date().getTime();
            // Polls every 200 ms and succeeds once 30 frames are counted. After about 11 s it
            // returns false but leaves the link connected and userLinked set.
            while (true) {
                if (links[decoderChn].receivedFrames >= 30) {
                    return true;
                }
                Thread.sleep(200);
                if (new Date().getTime() - t1 > 11000) {
                    return false;
                }
            }
        }

        return false;
    }

    /**
     * synchronized serializes setup across all channels of this instance, so one slow setup (up to
     * about 10 s of surface wait plus 11 s of frame wait, plus connect time) blocks every other.
     */
    public synchronized boolean startLinkBase(Surface surface, String key, int level, int decoderChn, int rate, int gop, boolean auto) throws Exception {
        return startLinkBasePrivite(surface, key, level, decoderChn, rate, gop, auto);
    }

    /**
     * After a failure it retries once a second. The counter stops it after the sixth retry, so
     * there are at most seven attempts in total.
     */
    public boolean startLinkPlus(SurfaceView surfaceView, String key, int level, int decoderChn, boolean auto) throws Exception {
        boolean ret = startLink(surfaceView, key, level, decoderChn, auto);
        if (!ret) {
            int cnt = 0;
            while (!ret) {
                Thread.sleep(1000);
                ret = startLink(surfaceView, key, level, decoderChn, auto);
                cnt++;
                if (cnt > 5) return ret;
            }
        }
        return ret;
    }

    public boolean startLink(SurfaceView surfaceView, String key, int level, int decoderChn, boolean auto) throws Exception {
        // A SurfaceView background is drawn over its surface, so it is made transparent to let the
        // decoded video show.
        surfaceView.setBackgroundColor(Color.TRANSPARENT);
        SurfaceHolder holder = surfaceView.getHolder();
        int cnt = 0;
        while (cnt < 100 && !holder.getSurface().isValid()) {
            Thread.sleep(100);
            cnt++;
        }

        if (!holder.getSurface().isValid()) {
            return false;
        }


        // The rate is fixed at 0 and the gop at 30 for this entry point.
        return startLinkBase(holder.getSurface(), key, level, decoderChn, 0, 30, auto);
    }

    public boolean SendPwmData(int pwm1, int pwm2, int decoderChn) {
        HzhkLink flinkData = links[decoderChn];
        // connId 0 means no connection. Exceptions from the native call are swallowed and reported
        // as false.
        if (flinkData.connId != 0) {
            long x = pwm1;
            long y = pwm2;
            try {
                Hzhk_yctc_base.sendPwmData(x, y, flinkData.connId);
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    public boolean ChangeWIFI(String ssid, String pass, int decoderChn) {
        boolean ret = false;
        HzhkLink flinkData = links[decoderChn];
        if (flinkData.connId != 0) {
            ret = Hzhk_yctc_base.changeWIFI(ssid, pass, flinkData.connId);
        }
        return ret;
    }

    public boolean ForceTcSystemRestart(int decoderChn) {
        boolean ret = false;
        HzhkLink flinkData = links[decoderChn];
        if (flinkData.connId != 0) {
            ret = Hzhk_yctc_base.forceTcSystemRestart(flinkData.connId);
        }
        return ret;
    }

    public boolean ForceTcSystemReUpgrade(int decoderChn) {
        boolean ret = false;
        HzhkLink flinkData = links[decoderChn];
        if (flinkData.connId != 0) {
            ret = Hzhk_yctc_base.forceTcSystemReUpgrade(flinkData.connId);
        }
        return ret;
    }


    /**
     * Moves video packets for one link from the native base to its decoder until closed is set.
     * The first byte of the 64-byte info block, when equal to 1, is passed as the sync flag.
     */
    private class GetPktData implements Runnable {
        HzhkLink link;

        public GetPktData(HzhkLink link) {
            this.link = link;
        }

        //定义一个run()方法，里面是线程执行体
        public void run() {
            byte[] imgData = new byte[512 * 1024];//解码图片
            byte[] pktInfo = new byte[64];
            try {
                while (!link.closed) {
                    if (link.connId == 0) {
                        Thread.sleep(10);
                        continue;
                    }
                    long imgLen = 0;

                    imgLen = Hzhk_yctc_base.getVideoPackData(imgData, pktInfo, link.connId);

                    if (imgLen == 0) {
                        continue;
                    }

                    // startLinkBasePrivite polls these fields to decide whether the link
                    // succeeded.
                    link.hasOneFrame = true;
                    link.receivedFrames += 1;

                    long t1=System.currentTimeMillis();
                    sendPacket(imgData, pktInfo[0] == 1, (int) imgLen,link.decoderChn);

                    long t2=System.currentTimeMillis();
                }
                HzhkLog.Log("getVideoPackData Break");
            } catch (Exception e) {
                HzhkLog.Log("GetPktData Err:" + e.getMessage());
            }

        }
    }

    /**
     * Picks the decoder size from the level: 0 gives 640x480, 1 and 99 give 1280x720 and 2 gives
     * 1920x1080, while any other level passes 0x0. It then starts one packet thread for the link.
     */
    private void startDecode(int level, int deocderCh) {
        int picWidth = 0;
        int picHeight = 0;
        if (level == 0) {
            picWidth = 640;
            picHeight = 480;
        } else if (level == 1) {
            picWidth = 1280;
            picHeight = 720;
        } else if (level == 2) {
            picWidth = 1920;
            picHeight = 1080;
        } else if (level == 99) {
            picWidth = 1280;
            picHeight = 720;
        }
        createDecoder(picWidth, picHeight, deocderCh);
        new Thread(new GetPktData(links[deocderCh])).start();//开启解码线程
    }

    static {
        // The native video library must be loaded before any of the native methods below is
        // called.
        System.loadLibrary("native-lib-video");
    }

    public native int initHzhk();

    public native int sendPacket(byte[] pktdata, boolean sync, int datalen, int decoderId);

    public native int createDecoder(int pictWidth, int pictHeight, int decoderChn);

    public native int setPortrait(boolean isPortrait, int decoderId);

    public native int setSurface(Surface surface,int decoderId);

    /**
     * Talking and listening are exclusive on channel 0: turning speek on mutes playback, and
     * turning it off turns sound on. Returns the new speek state.
     */
    public boolean toggleSpeek() {
        boolean res= (links[0].speekOn = !links[0].speekOn);
        links[0].soundOn = !res;
        return res;
    }
    //开关声音
    public boolean toggleSoundAPP() {
        return (links[0].soundOn = !links[0].soundOn);
    }

    /**
     * Audio is sent only while channel 0 is connected, open and speek is on; otherwise it is
     * dropped without error.
     */
    public void sendAudioPackData(byte[] audioData, int audioLen) throws Exception {
        if (links[0].connId > 0 && !links[0].closed) {
            if (links[0].speekOn) {
                Hzhk_yctc_base.sendAudioPackData(audioData, audioLen, links[0].connId);
            }
        }
    }

    public void testError() throws Exception {
        Hzhk_yctc_base.testError();
    }

    private BtAudio btAudio;
    /**
     * Returns early if the native base already reports started. Otherwise it creates the links and
     * the map, starts the audio decoder, its thread and BtAudio, configures the base directory, id
     * and IPv6 data, then calls startNat before initHzhk and the scanner.
     */
    public void startTc() throws Exception {
        if (Hzhk_yctc_base.isStarted()) return;

        surfaceChnMap=new ConcurrentHashMap<>();

        for (int i = 0; i < 4; i++) {
            links[i] = new HzhkLink();
            links[i].decoderChn = i;
            links[i].soundOn = false;
            links[i].speekOn = false;
        }

        musicPlay = new MusicPlay();
        musicPlay.createAudioDecoder();
        new Thread(new DecodeAudio(this)).start();
        btAudio = new BtAudio(this);
        btAudio.start();


        long t1 = new Date().getTime();
        String apid = XYUtils.getUniqueId(context);
        Hzhk_yctc_base.setBaseDir(context.getFilesDir().getAbsolutePath() + "/");
        Hzhk_yctc_base.setMacId(apid);

        long[] ipv6Data=GetIPv6Address.getLocalIpV6Data();
        Hzhk_yctc_base.setIpv6ArrayData(ipv6Data);

        Hzhk_yctc_base.startNat();

        long t2 = new Date().getTime();
        // Keeps at least 500 ms between the start of configuration and initHzhk. For example, if
        // 120 ms have passed, it sleeps 380 ms.
        if((t2-t1)<500){
            Thread.sleep(500-(t2-t1));
        }

        initHzhk();

        HzhkLog.Log("initHzhk costTime:" + (new Date().getTime() - t1));

        runStatusScanner=new RunStatusScanner(this);
        new Thread(runStatusScanner).start();
    }
}
