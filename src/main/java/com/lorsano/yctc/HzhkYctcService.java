/*
 * Wraps HzhkYctcMultiService for one device: it fixes the decoder channel at 0, uses the
 * SurfaceView given to the constructor and always links with auto set to true. Every call forwards
 * to the multi-service, and startTc must come first because it creates the link objects the others
 * read.
 */
package com.lorsano.yctc;

import android.content.Context;
import android.view.SurfaceView;

public class HzhkYctcService {
    private static String version="1.6.28";
    private SurfaceView surfaceView;
    private HzhkYctcMultiService hzhkYctcMultiService;
    public String GetVersion() {
        return version;
    }

    public void testError() throws Exception {
        hzhkYctcMultiService.testError();
    }

    public void startTc() throws Exception {
        hzhkYctcMultiService.startTc();
    }

    public boolean SendPwmData(int pwm1,int pwm2) {
        return hzhkYctcMultiService.SendPwmData(pwm1,pwm2,0);
    }

    //停止
    public boolean CloseCamera() throws Exception {
        // Calls CloseCameraBack directly, so userLinked stays set and there is no 500 ms pause,
        // unlike the multi-service CloseCamera.
        return hzhkYctcMultiService.CloseCameraBack(0);
    }

    public boolean startLink(String key, int level) throws Exception {
        return hzhkYctcMultiService.startLink(surfaceView,key,level,0,true);
    }
    public boolean startLinkPlus(String key, int level) throws Exception {
        return hzhkYctcMultiService.startLinkPlus(surfaceView,key,level,0,true);
    }

    public long connId;

    public HzhkYctcService(Context ctx, SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        hzhkYctcMultiService=new HzhkYctcMultiService(ctx);
    }

    public boolean ChangeWIFI(String ssid,String pass){
        return hzhkYctcMultiService.ChangeWIFI(ssid,pass,0);
    }

    public boolean ForceTcSystemRestart(){
        return hzhkYctcMultiService.ForceTcSystemRestart(0);
    }

    public boolean ForceTcSystemReUpgrade(){
        return hzhkYctcMultiService.ForceTcSystemReUpgrade(0);
    }

    public boolean toggleSpeek() {
        return hzhkYctcMultiService.toggleSpeek();
    }
    //开关声音
    public boolean toggleSoundAPP() {
        return hzhkYctcMultiService.toggleSoundAPP();
    }
    public void setOrientationPortait(boolean orientationPortait){
        hzhkYctcMultiService.setOrientationPortait(orientationPortait,0);
    }

}
