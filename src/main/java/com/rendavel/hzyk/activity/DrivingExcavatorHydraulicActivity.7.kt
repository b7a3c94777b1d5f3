package com.rendavel.hzyk.activity

import android.os.Handler
import android.text.TextUtils
import android.view.SurfaceHolder
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lorsano.yctc.HzhkYctcMultiService
import com.manager.device.DeviceManager
import com.manager.device.media.monitor.MonitorManager
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.EZPlayer
import com.yp.common.utils.CustomToast
import com.rendavel.hzyk.R
import com.rendavel.hzyk.api.bean.CarInfoBean
import com.rendavel.hzyk.databinding.ActivityDrivingExcavatorHydraulicBinding

class DrivingExcavatorHydraulicActivity : AppCompatActivity() {
    internal lateinit var binding: ActivityDrivingExcavatorHydraulicBinding
    internal val monitorManagers = HashMap<String, MonitorManager?>()
    private var manager: DeviceManager? = null

    internal var isSound = false //播放声音和停止声音
    private var player: EZPlayer? = null  //用于EZOpenSDK渲染播放控件

    private var holder: SurfaceHolder? = null //用于渲染播放返回数据的回话

    private var player2: EZPlayer? = null  //用于EZOpenSDK渲染播放控件

    private var holder2: SurfaceHolder? = null //用于渲染播放返回数据的回话

    private var btService: HzhkYctcMultiService? = null

    internal var carInfo: CarInfoBean.InfoDTO? = null
    private var isChangeViewLocation:Boolean = false
    private fun startVoiceTalk() {
        // When set, talk is routed to the second window and rear player and the first window is
        // stopped. Otherwise it is the reverse, so only one side talks at a time.
        if (isChangeViewLocation){
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                // The cast throws if the window is visible but its tag was never set; initXMCamera
                // sets it to the device id.
                val tag = binding.layoutPlayWnd.tag as String
                monitorManagers[tag]?.stopTalkByDoubleDirection()
            }

            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd2.tag as String
                monitorManagers[tag]?.startTalkByDoubleDirection(this,true)
            }

            if (carInfo?.frontCameraFirm == 1) {//萤石云 对讲
                //打开或关闭全双工对讲
                player?.stopVoiceTalk()

            }
            if (carInfo?.rearCameraFirm == 1) {//萤石云 对讲
                //打开或关闭全双工对讲
                player2?.startVoiceTalk(true)

            }
        }else{
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd.tag as String

                monitorManagers[tag]?.startTalkByDoubleDirection(this,true)
            }

            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd2.tag as String

                monitorManagers[tag]?.stopTalkByDoubleDirection()
            }

            if (carInfo?.frontCameraFirm == 1) {//萤石云 对讲
                //打开或关闭全双工对讲
                player?.startVoiceTalk(true)

            }
            if (carInfo?.rearCameraFirm == 1) {//萤石云 对讲
                //打开或关闭全双工对讲
                player2?.stopVoiceTalk()

            }

            // The Bluetooth service only joins in when the front camera firm is 3. stopVoiceTalk
            // toggles it whatever the firm.
            if (btService != null) {
                if (carInfo?.frontCameraFirm == 3) {
                    binding.ivVolume.setImageResource(R.drawable.ic_drive_control_volume_up)
                    //打开或关闭全双工对讲
                    if (!btService!!.toggleSpeek()) {
                        btService?.toggleSpeek()
                    }

                }
            }
        }

    }

    private fun stopVoiceTalk() {

        // Stops talk on every registered device, not just the visible windows, so a device left in
        // the map cannot keep talking.
        if (monitorManagers.isNotEmpty()) {
            val iterator: Iterator<String> = monitorManagers.keys.iterator()
            while (iterator.hasNext()) {
                val key: String = iterator.next()
                val value = monitorManagers[key]
                value?.stopTalkByDoubleDirection()
            }
        }

        if (carInfo?.frontCameraFirm == 1) {//萤石云 对讲
            //打开或关闭全双工对讲
            player?.stopVoiceTalk()
        }
        if (carInfo?.rearCameraFirm == 1) {//萤石云 对讲
            //打开或关闭全双工对讲
            player2?.stopVoiceTalk()
        }

        if (btService != null) {

            // The icon switches to off only while sound is not playing, since the same icon also
            // shows the sound state.
            if (!isSound) {
                binding.ivVolume.setImageResource(R.drawable.ic_drive_control_volume_off)
            }
            if (btService!!.toggleSpeek()) {
                btService?.toggleSpeek()
            }
        }


    }

    private fun startVoiceVolume() {
        if (isChangeViewLocation){
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd.tag as String
                monitorManagers[tag]?.closeVoiceBySound()
            }

            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd2.tag as String

                monitorManagers[tag]?.openVoiceBySound()
            }

            if (carInfo?.frontCameraFirm == 1) {//萤石云 声音
                player?.closeSound()

            }

            if (carInfo?.rearCameraFirm == 1) {//萤石云 声音
                player2?.openSound()

            }
        }else{
            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd.tag as String

                monitorManagers[tag]?.openVoiceBySound()
            }

            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val tag = binding.layoutPlayWnd2.tag as String
                monitorManagers[tag]?.closeVoiceBySound()

            }

            if (carInfo?.frontCameraFirm == 1) {//萤石云 声音
                player?.openSound()

            }

            if (carInfo?.rearCameraFirm == 1) {//萤石云 声音
                player2?.closeSound()

            }

            if (btService != null) {
                if (carInfo?.frontCameraFirm == 3) {
                    // Same double-toggle pattern as talk: a false first result is toggled once
                    // more.
                    if (!btService!!.toggleSoundAPP()) {
                        //打开或关闭广播
                        btService?.toggleSoundAPP()
                    }
                }
            }
        }

    }

    private fun stopVoiceVolume() {

        // Mutes every registered device regardless of which window is visible.
        if (monitorManagers.isNotEmpty()) {
            val iterator: Iterator<String> = monitorManagers.keys.iterator()
            while (iterator.hasNext()) {
                val key: String = iterator.next()
                val value = monitorManagers[key]
                value?.closeVoiceBySound()
            }
        }

        if (carInfo?.frontCameraFirm == 1) {//萤石云 声音
            player?.closeSound()

        }

        if (carInfo?.rearCameraFirm == 1) {//萤石云 声音
            player2?.closeSound()

        }

        if (btService != null) {
            if (btService!!.toggleSoundAPP()) {
                //打开或关闭广播
                btService?.toggleSoundAPP()
            }
        }

    }

    /**
     * Must be set through setMHandler before initYSYSDK runs, or reading this lateinit throws.
     */
    private lateinit var mHandler: Handler


    fun getMHandler(): Handler {
        return mHandler
    }

    fun setMHandler(value: Handler) {
        mHandler = value
    }

    fun getPlayer(): EZPlayer? {
        return player
    }


    fun setPlayer(value: EZPlayer?) {
        player = value
    }


    fun getPlayer2(): EZPlayer? {
        return player2
    }


    fun setPlayer2(value: EZPlayer?) {
        player2 = value
    }

    fun getHolder(): SurfaceHolder? {
        return holder
    }

    fun setHolder(value: SurfaceHolder?) {
        holder = value
    }

    fun getHolder2(): SurfaceHolder? {
        return holder2
    }


    fun setHolder2(value: SurfaceHolder?) {
        holder2 = value
    }

    /**
     * 初始化萤石云播放器，type为1时用前摄像头，否则用后摄像头
     */
    private fun initYSYSDK(type: Int) {

        // Any type other than 1 builds the rear player, but only type 2 gets the handler below.
        // Callers are expected to pass 1 or 2.
        if (type == 1) {
            player = EZOpenSDK.getInstance().createPlayer(carInfo?.frontCamera, 1)
        } else {
            player2 = EZOpenSDK.getInstance().createPlayer(carInfo?.rearCamera, 1)
        }

        //设置播放器消息Handler
        if (type == 1) {
            player?.setHandler(mHandler)
        }

        if (type == 2) {
            player2?.setHandler(mHandler)
        }

        if (type == 1) {
            holder = binding.sfHolder.holder
        } else {
            holder2 = binding.sfTwo.holder
        }

        //设置surface
        val surfaceCallback = SurfaceCallback(type, this)
        if (type == 1) {
            holder?.addCallback(surfaceCallback)
        } else {
            holder2?.addCallback(surfaceCallback)
        }

        //设置播放器surface 设置播放验证码，获取萤石云数据 进行播放
        if (type == 1) {
            // The surface and verify code are set before startRealPlay so playback has somewhere
            // to render and can be authorised.
            player?.setSurfaceHold(holder)
            player?.setPlayVerifyCode(carInfo?.frontCameraCode)
            player?.startRealPlay()
        } else {
            player2?.setSurfaceHold(holder2)
            player2?.setPlayVerifyCode(carInfo?.rearCameraCode)
            player2?.startRealPlay()

        }
    }

    fun getManager(): DeviceManager? {
        return manager
    }

    fun setManager(value: DeviceManager?) {
        manager = value
    }

    //初始化雄迈摄像头
    private fun initXMCamera(type: Int, devId: String?) {

        // An empty or null id shows a toast and stops here, so the `!!` uses further down never
        // see null.
        if (TextUtils.isEmpty(devId)) {
            CustomToast.showToast(this, "未关联摄像头")
            return
        }
        if (manager == null) {
            manager = DeviceManager.getInstance()
        }

        val tag = devId

        if (type == 1) {
            // The window tag holds the device id. Start and stop look up the window's
            // MonitorManager by this tag.
            binding.layoutPlayWnd.tag = tag
        } else {
            binding.layoutPlayWnd2.tag = tag
        }


        val splitNum = 1
        var mediaManager: MonitorManager? = null
        // Keyed by device id, so showing the same device again reuses its MonitorManager instead
        // of creating a second player. A stored null also counts as present.
        if (!monitorManagers.containsKey(tag)) {
            if (type == 1) {
                // One split view is requested and its first view hosts the player.
                mediaManager = manager!!.createMonitorPlayer(binding.layoutPlayWnd.setViewCount(splitNum)[0], devId)
            } else {
                mediaManager = manager!!.createMonitorPlayer(binding.layoutPlayWnd2.setViewCount(splitNum)[0], devId)
            }
            mediaManager?.setHardDecode(false)//使用软解码
            mediaManager?.setChnId(0)//通道号
            monitorManagers[tag!!] = mediaManager
        } else {
            mediaManager = monitorManagers[tag]
        }
        setSteam(devId!!, mediaManager, type)

    }

    /**
     * 登录设备
     */
    private fun setSteam(devId: String, mediaManager2: MonitorManager?, type: Int) {
        // The listener carries the manager and window type so playback can begin for the right
        // window after login.
        manager?.loginDev(devId, LoginListener(mediaManager2, type, this))
    }

    override fun onPause() {
        super.onPause()

        // Playback is stopped before release for both players. The fields keep their references
        // after release.
        player?.stopRealPlay()
        player?.release()
        player2?.stopRealPlay()
        player2?.release()
    }
}
