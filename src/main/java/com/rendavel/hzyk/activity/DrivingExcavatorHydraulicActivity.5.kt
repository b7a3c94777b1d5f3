package com.rendavel.hzyk.activity

import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lorsano.yctc.HzhkYctcMultiService
import com.yp.common.utils.CustomToast
import com.rendavel.hzyk.api.bean.CarInfoBean
import com.rendavel.hzyk.base.MyApplication
import com.rendavel.hzyk.databinding.ActivityDrivingExcavatorHydraulicBinding
import com.rendavel.hzyk.utils.CarLinearConstant

class DrivingExcavatorHydraulicActivity : AppCompatActivity() {

    lateinit var binding: ActivityDrivingExcavatorHydraulicBinding
    var carInfo: CarInfoBean.InfoDTO? = null

    inner class OpenCamera(
        private val btService: HzhkYctcMultiService,
        private val surfaceView: SurfaceView,
        private val key: String?,
        private val btVideoLevel: Int,
        private val chn: Int
    ) :
        Runnable {
        override fun run() {
            // Each camera opens on its own thread and any failure is swallowed, so one stalled or
            // failing link neither blocks nor crashes the other.
            try {
                btService.startLinkPlus(surfaceView, key, btVideoLevel, chn, true)
            } catch (e: Exception) {
            }
        }
    }


    //初始化视频画面
    private var btService: HzhkYctcMultiService? = null
    private fun initHzVideo() {
        object : Thread() {
            override fun run() {
                // Clear the default SurfaceView background colour
                binding.sfHolder.setBackgroundColor(0)
                binding.sfTwo.setBackgroundColor(0)
                // Service lookup, orientation setup and startTc run only while btService is null,
                // so they happen once per activity instance.
                if (btService == null) {
                    btService = MyApplication.instance.btService
                    btService?.setOrientationPortait(false, 0)
                    btService?.setOrientationPortait(false, 1)
                    try {
                        btService?.startTc()
                    } catch (e: Exception) {
                        CustomToast.showToast(this@DrivingExcavatorHydraulicActivity, "摄像头启动失败")
                    }
                }
                if (carInfo != null && carInfo!!.frontCameraFirm == 3 && !TextUtils.isEmpty(carInfo!!.frontCamera)) {
                    // Level runs opposite to the definition setting: a videoDefinition of 1 gives
                    // level 2, and 3 gives 0.
                    val i = 3 - CarLinearConstant.videoDefinition
                    val rb = OpenCamera(btService!!, binding.sfHolder, carInfo?.frontCamera, i, 0)
                    Thread(rb).start()
                }
                // The rear view uses channel 1 at a fixed level 0.
                if (carInfo != null && carInfo!!.rearCameraFirm == 3 && !TextUtils.isEmpty(carInfo!!.rearCamera)) {
                    val rb = OpenCamera(btService!!, binding.sfTwo, carInfo?.rearCamera, 0, 1)
                    Thread(rb).start()
                }
                btService?.toggleSoundAPP()
            }
        }.start()
        // Set right away, without waiting for the cameras to start.
        binding.ivVolume.visibility = View.VISIBLE
        binding.ivMic.visibility = View.VISIBLE
    }

}
