package com.rendavel.hzyk.activity

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.lorsano.yctc.HzhkYctcMultiService
import com.manager.device.DeviceManager
import com.manager.device.media.monitor.MonitorManager
import com.xm.ui.media.MultiWinLayout
import com.yp.common.utils.Dp2PxUtils.dp2px
import com.rendavel.hzyk.api.bean.CarInfoBean
import com.rendavel.hzyk.databinding.ActivityDrivingExcavatorHydraulicBinding
import com.rendavel.hzyk.utils.CarLinearConstant.selectRearCamera
import com.rendavel.hzyk.utils.CarLinearConstant.videoDefinition

/**
 * Shows the front and rear camera feeds, one full screen and one as a small window; tapping the
 * small window swaps the two.
 */
class DrivingExcavatorHydraulicActivity : AppCompatActivity() {
    lateinit var binding: ActivityDrivingExcavatorHydraulicBinding

    private var btService: HzhkYctcMultiService? = null

    //是否开启声音
    var isSound: Boolean = false

    //是否切换视频位置，true为切换
    private var isChangeViewLocation = false

    //视频流
    val monitorManagers: HashMap<String, MonitorManager> = HashMap()

    var carInfo: CarInfoBean.InfoDTO? = null

    private val onMultiWndListener: MultiWinLayout.OnMultiWndKeyListener

    private var manager: DeviceManager? = null



    /**
     * Each call swaps the windows and then flips isChangeViewLocation. When it is true, rlBigVideo
     * goes full screen; when false, rlSmallVideo does. The two branches mirror each other.
     */
    private fun changeViewLocation() {
        if (isChangeViewLocation) {//如果是大窗口在大屏幕，需要进行切换
            val paramsBigVideo = binding.rlBigVideo.layoutParams as RelativeLayout.LayoutParams
            //视频窗口铺满屏幕
            paramsBigVideo.width = LinearLayout.LayoutParams.MATCH_PARENT
            paramsBigVideo.height = LinearLayout.LayoutParams.MATCH_PARENT
            paramsBigVideo.marginStart = 0
            paramsBigVideo.marginEnd = 0
            binding.rlBigVideo.layoutParams = paramsBigVideo
            // Index 0 is drawn first, so the full-screen window stays behind the small one placed
            // at index 1.
            binding.rlBigVideo.bringToIndex(0)

            val paramsSmallVideo = binding.rlSmallVideo.layoutParams as RelativeLayout.LayoutParams
            //缩小为小窗口
            paramsSmallVideo.width = dp2px(this, 160f)
            paramsSmallVideo.height = dp2px(this, 90f)
            // 1 pins the small window to the start edge and 2 to the end edge, each with a 60dp
            // margin. Any other value keeps the previous alignment rules.
            if (selectRearCamera == 1) {
                paramsSmallVideo.removeRule(RelativeLayout.ALIGN_PARENT_END)
                paramsSmallVideo.addRule(RelativeLayout.ALIGN_PARENT_START)
                paramsSmallVideo.marginStart = dp2px(this, 60f)
            } else if (selectRearCamera == 2) {
                paramsSmallVideo.removeRule(RelativeLayout.ALIGN_PARENT_START)
                paramsSmallVideo.addRule(RelativeLayout.ALIGN_PARENT_END)
                paramsSmallVideo.marginEnd = dp2px(this, 60f)
            }
            binding.rlSmallVideo.layoutParams = paramsSmallVideo
            binding.rlSmallVideo.bringToIndex(1)
            btService?.run {
                // The small window's surface is the media overlay, so it is drawn above the
                // full-screen surface.
                binding.sfHolder.setZOrderMediaOverlay(false)
                binding.sfHolder.setOnClickListener {
                    //切换不处理
                }
                // The full-screen feed requests level 3 - videoDefinition (videoDefinition 1 gives
                // 2). The small feed always uses level 0.
                Thread(
                    OpenCamera(this, binding.sfHolder, carInfo?.frontCamera,
                        3-videoDefinition, 0)
                ).start()

                binding.sfTwo.setZOrderMediaOverlay(true)
                binding.sfTwo.setOnClickListener {
                    changeViewLocation()
                }
                Thread(OpenCamera(this@run, binding.sfTwo, carInfo?.rearCamera, 0, 1)).start()
            }

            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                // When this window is visible, its tag must be the String key of its entry in
                // monitorManagers.
                val mediaPlayer = monitorManagers[binding.layoutPlayWnd.tag as String]
                if (mediaPlayer != null) {
                    if (isSound) {
                        mediaPlayer.openVoiceBySound()
                    } else {
                        mediaPlayer.closeVoiceBySound()
                    }
                    // Only the full-screen player follows isSound. The small one is always muted.
                    startMonitor(mediaPlayer, true)
                    // Only the small window keeps the multi-window listener, so only it reacts to
                    // a tap.
                    binding.layoutPlayWnd.setOnMultiWndListener(null)
                }
            }

            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val mediaPlayer = monitorManagers[binding.layoutPlayWnd2.tag as String]
                if (mediaPlayer != null) {
                    mediaPlayer.closeVoiceBySound()
                    startMonitor(mediaPlayer, false)
                    binding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener)
                }
            }
        } else {
            val paramsSmallVideo = binding.rlSmallVideo.layoutParams as RelativeLayout.LayoutParams
            //视频窗口铺满屏幕
            paramsSmallVideo.width = LinearLayout.LayoutParams.MATCH_PARENT
            paramsSmallVideo.height = LinearLayout.LayoutParams.MATCH_PARENT
            paramsSmallVideo.marginStart = 0
            paramsSmallVideo.marginEnd = 0
            binding.rlSmallVideo.layoutParams = paramsSmallVideo
            binding.rlSmallVideo.bringToIndex(0)


            val paramsBigVideo = binding.rlBigVideo.layoutParams as RelativeLayout.LayoutParams
            //缩小为小窗口
            paramsBigVideo.width = dp2px(this, 160f)
            paramsBigVideo.height = dp2px(this, 90f)
            if (selectRearCamera == 1) {
                paramsBigVideo.removeRule(RelativeLayout.ALIGN_PARENT_END)
                paramsBigVideo.addRule(RelativeLayout.ALIGN_PARENT_START)
                paramsBigVideo.marginStart = dp2px(this, 60f)
            } else if (selectRearCamera == 2) {
                paramsBigVideo.removeRule(RelativeLayout.ALIGN_PARENT_START)
                paramsBigVideo.addRule(RelativeLayout.ALIGN_PARENT_END)
                paramsBigVideo.marginEnd = dp2px(this, 60f)
            }
            binding.rlBigVideo.layoutParams = paramsBigVideo
            binding.rlBigVideo.bringToIndex(1)
            btService?.run {
                //视频上浮
                binding.sfHolder.setZOrderMediaOverlay(true)
                binding.sfHolder.setOnClickListener {
                    changeViewLocation()
                }
                //显示前摄像头
                Thread(OpenCamera(this, binding.sfHolder,   carInfo?.frontCamera, 0, 0)).start()

                //后摄像头
                binding.sfTwo.setZOrderMediaOverlay(false)
                binding.sfTwo.setOnClickListener {
                    //切换不处理
                }
                Thread(
                    OpenCamera(this@run, binding.sfTwo,   carInfo?.rearCamera,
                        3-videoDefinition, 1)
                ).start()
            }

            if (binding.layoutPlayWnd.visibility == View.VISIBLE) {
                val mediaPlayer = monitorManagers[binding.layoutPlayWnd.tag as String]
                if (mediaPlayer != null) {
                    mediaPlayer.closeVoiceBySound()
                    startMonitor(mediaPlayer, false)
                    binding.layoutPlayWnd.setOnMultiWndListener(onMultiWndListener)
                }
            }

            if (binding.layoutPlayWnd2.visibility == View.VISIBLE) {
                val mediaPlayer = monitorManagers[binding.layoutPlayWnd2.tag as String]
                if (mediaPlayer != null) {
                    if (isSound) {
                        mediaPlayer.openVoiceBySound()
                    } else {
                        mediaPlayer.closeVoiceBySound()
                    }
                    startMonitor(mediaPlayer, true)
                    binding.layoutPlayWnd2.setOnMultiWndListener(null)
                }
            }
        }

        // The flip happens after the layout is applied, so the next call takes the other branch.
        isChangeViewLocation = !isChangeViewLocation
    }

    private fun startMonitor(mediaManager: MonitorManager?, isBigVideo: Boolean) {
        if (mediaManager != null) {
            // Playback is stopped before the stream type changes. It restarts with the new type
            // after the delay.
            mediaManager.stopPlay()
            if (isBigVideo) {
                // The full-screen window uses stream type 0 only when videoDefinition is 1 or 2.
                // Otherwise it falls back to type 1.
                if (videoDefinition == 1 || videoDefinition == 2) {
                    mediaManager.setStreamType(0)
                } else {
                    mediaManager.setStreamType(1)
                }
            } else {
                //小窗口固定码流类型1
                mediaManager.setStreamType(1)
            }

            // The small window's video is drawn as an overlay above the full-screen one.
            mediaManager.setZOrderMediaOverlay(!isBigVideo)
            // Handler needs a looper. A thread without one posts to the main thread instead.
            val looper = if (Looper.myLooper() == null) Looper.getMainLooper() else Looper.myLooper()!!
            //延迟0.5秒启动
            Handler(looper).postDelayed({
                mediaManager.startMonitor()
            }, 500)
        }
    }

    /**
     * 将一个View移动到指定索引处。
     * @param index 新索引值。如果小于0，则不执行移动逻辑。
     * 将 invalidate() 和 requestLayout() 做在这
     */
    private fun View.bringToIndex(index: Int) {
        // The view must already be attached to a ViewGroup, or this cast throws.
        val parent = this.parent as ViewGroup
        if (index >= 0) {
            // Removing and re-adding the view changes its drawing order among its siblings.
            parent.removeView(this)
            parent.addView(this, index)
            parent.requestLayout()
            parent.invalidate()
        }
    }

    /**
     * 异步打开前后摄像头
     */
    inner class OpenCamera constructor(
        private val btService: HzhkYctcMultiService,
        private val surfaceView: SurfaceView,
        private val key: String?,
        private val btVideoLevel: Int,
        private val chn: Int
    ) : Runnable {
        /**
         * This runs on its own thread. Any exception from the link is caught here and does not
         * reach the caller.
         */
        override fun run() {
            try {
                btService.startLinkPlus(surfaceView, key, btVideoLevel, chn, true)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * 摄像头厂商为1且摄像头编号不为空时，初始化对应的SDK
     */
    private fun checkYSY() {
        // TextUtils.isEmpty treats null as empty, so a missing camera number skips initialization.
        // 1 is passed for the front camera and 2 for the rear.
        if (carInfo?.frontCameraFirm == 1 && !TextUtils.isEmpty(carInfo?.frontCamera)) {
            initYSYSDK(1)
        }
        if (carInfo?.rearCameraFirm == 1 && !TextUtils.isEmpty(carInfo?.rearCamera)) {
            initYSYSDK(2)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val location = IntArray(2)
        binding.rlSmallVideo.getLocationInWindow(location)
    }

}
