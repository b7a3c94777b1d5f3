package com.rendavel.hzyk.activity

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.lorsano.yctc.HzhkYctcMultiService
import com.manager.device.DeviceManager
import com.manager.device.media.monitor.MonitorManager
import com.videogo.openapi.EZPlayer
import com.yp.common.utils.CustomToast
import com.yp.common.utils.Dp2PxUtils
import com.rendavel.hzyk.api.bean.CarInfoBean
import com.rendavel.hzyk.databinding.ActivityDrivingExcavatorHydraulicBinding
import com.rendavel.hzyk.event.ChangeBackCreamLocationEvent
import com.rendavel.hzyk.event.ChangeCZTypeEvent
import com.rendavel.hzyk.event.ChangeReverseEvent
import com.rendavel.hzyk.event.ChangeVideoDefinitionEvent
import com.rendavel.hzyk.event.ConfirmDriveQuitEvent
import com.rendavel.hzyk.event.DriveQuitEvent
import com.rendavel.hzyk.event.OverTipEvent
import com.rendavel.hzyk.event.ReportCarFaultEvent
import com.rendavel.hzyk.event.ShareReportCarFaultEvent
import com.rendavel.hzyk.utils.CarLinearConstant
import com.rendavel.hzyk.utils.UdpUtilsLinear
import com.rendavel.hzyk.viewmodel.DrivingPageViewModel
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ScheduledFuture
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DrivingExcavatorHydraulicActivity : AppCompatActivity() {
    lateinit var binding: ActivityDrivingExcavatorHydraulicBinding
    var carInfo: CarInfoBean.InfoDTO? = null
    lateinit var carId:String
    lateinit var yyId:String
    lateinit var viewModel: DrivingPageViewModel
    private var lastOperationTime: Long? = null

    var timer : Timer? = null

    private var isChangeViewLocation = false

    private var ignoreTip = false

    var updateDriveTimeTask: TimerTask? = null
    private var fetchCarStateTask: ScheduledFuture<*>? = null

    private val countDriveTimeHandler = Handler(Looper.getMainLooper())


    private var player: EZPlayer? = null
    private var player2: EZPlayer? = null

    private var btService: HzhkYctcMultiService? = null

    private var manager: DeviceManager? = null
    val monitorManagers = HashMap<String, MonitorManager>()







    /**
     * Runs startLinkPlus off the main thread. Any exception is swallowed, so a failed link only
     * leaves its surface without video.
     */
    inner class OpenCamera(
        private var btService: HzhkYctcMultiService,
        private var surfaceView: SurfaceView,
        private var key: String?,
        private var btVideoLevel: Int,
        private var chn: Int
    ) :
        Runnable {
        override fun run() {
            try {
                btService.startLinkPlus(
                    surfaceView,
                    key,
                    btVideoLevel,
                    chn,
                    true
                )
            } catch (e: Exception) {

            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The cameras are closed before finish so the link does not stay open after leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeHzCamera()
            finish()
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    fun closeHzCamera() {
        try {
            if (btService != null) {
                // 关闭声音
                if (btService!!.toggleSoundAPP()) {
                    btService!!.toggleSoundAPP()
                }

                // Channels 0 and 1 match the chn values that OpenCamera opens for the front and
                // rear cameras.
                btService!!.CloseCamera(0)
                btService!!.CloseCamera(1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The channel flags live in CarLinearConstant and outlive this activity, so all eight are
     * reset when driving ends.
     */
    private fun finishDrive() {
        viewModel.endDrive(carId,yyId)
        CarLinearConstant.isCH1Open = false
        CarLinearConstant.isCH2Open = false
        CarLinearConstant.isCH3Open = false
        CarLinearConstant.isCH4Open = false
        CarLinearConstant.isCH5Open = false
        CarLinearConstant.isCH6Open = false
        CarLinearConstant.isCH7Open = false
        CarLinearConstant.isCH8Open = false
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.endDrive(carId,yyId)
        CarLinearConstant.isCH1Open = false
        CarLinearConstant.isCH2Open = false
        CarLinearConstant.isCH3Open = false
        CarLinearConstant.isCH4Open = false
        CarLinearConstant.isCH5Open = false
        CarLinearConstant.isCH6Open = false
        CarLinearConstant.isCH7Open = false
        CarLinearConstant.isCH8Open = false
        UdpUtilsLinear.getInstance().closCarCMD()
        UdpUtilsLinear.getInstance().closeSendCMDTask()
        timer?.cancel()
        timer = null
        updateDriveTimeTask?.cancel()
        updateDriveTimeTask = null

        // Passing true also interrupts the state fetch if it is running.
        fetchCarStateTask?.cancel(true)
        fetchCarStateTask = null


        player?.apply {
            closeSound()
            stopRealPlay()
            release()
        }
        player2?.apply {
            closeSound()
            stopRealPlay()
            release()
        }
        if(monitorManagers.isNotEmpty()){
            // The map is cleared after the loop, not inside it, so the key set is not changed
            // while it is being iterated.
            for (key in monitorManagers.keys){
                monitorManagers.get(key)?.apply {
                    closeVoiceBySound()
                    release()
                }
            }
            monitorManagers.clear()
        }

        // A null token drops every pending callback and message on this handler.
        countDriveTimeHandler.removeCallbacksAndMessages(null)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun changeVideoDefinition(){
        //重新开始视频
        monitorManagers.keys.forEach {
                key->
            monitorManagers.get(key)?.apply {
                //修改视频清晰度
                if(!isChangeViewLocation){
                    stopPlay()
                    if(this.devId == carInfo?.frontCamera){
                        when(CarLinearConstant.videoDefinition){
                            // 视频清晰度，1超清，2高清，3标清
                            1,2->{
                                this.setStreamType(0)
                            }
                            3->{
                                this.setStreamType(1)
                            }
                            else->{
                                this.setStreamType(1)
                            }
                        }
                    }else if(this.devId == carInfo?.rearCamera){
                        this.setStreamType(1)
                    }
                }else{
                    stopPlay()
                    if(this.devId == carInfo?.frontCamera){
                        this.setStreamType(1)
                    }else if(this.devId == carInfo?.rearCamera){
                        when(CarLinearConstant.videoDefinition){
                            // 视频清晰度，1超清，2高清，3标清
                            1,2->{
                                this.setStreamType(0)
                            }
                            3->{
                                this.setStreamType(1)
                            }
                            else->{
                                this.setStreamType(1)
                            }
                        }
                    }
                }
                // Playback restarts 500 ms after stopPlay, on the calling thread's looper or on
                // the main looper when that thread has none.
                Handler((if (Looper.myLooper() == null) Looper.getMainLooper() else Looper.myLooper()!!)).postDelayed({
                    startMonitor()
                },500)
            }
        }

        if(carInfo != null){
            // 重新开始视频
            //1超清  3标清
            if(isChangeViewLocation && btService != null && !TextUtils.isEmpty(carInfo?.rearCamera)){
                // The level passed to startLinkPlus is 3 minus videoDefinition, so 1 (超清) becomes
                // 2, 2 (高清) becomes 1 and 3 (标清) becomes 0. The rear camera uses channel 1 on
                // sfTwo when the views are swapped.
                Thread(
                    OpenCamera(
                        btService!!,
                        binding.sfTwo!!,
                        carInfo?.rearCamera,
                        3-CarLinearConstant.videoDefinition,
                        1
                    )
                ).start()
            }
            // When the views are not swapped, the front camera opens on channel 0 in sfHolder with
            // the same level mapping.
            if(!isChangeViewLocation && btService != null && !TextUtils.isEmpty(carInfo?.frontCamera)){
                Thread(
                    OpenCamera(
                        btService!!,
                        binding.sfHolder!!,
                        carInfo?.frontCamera,
                        3-CarLinearConstant.videoDefinition,
                        0
                    )
                ).start()
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeBackCreamViewLocation(event: ChangeBackCreamLocationEvent){
        CarLinearConstant.selectRearCamera = event.tpye
        // selectRearCamera 3 hides the rear view. Otherwise it is shown and placed by the value: 1
        // at the start, 2 at the end. Whether the rear view is the big or the small one depends on
        // isChangeViewLocation.
        if(CarLinearConstant.selectRearCamera == 3){
            if(isChangeViewLocation){
                binding.rlBigVideo.visibility = View.GONE
            }else{
                binding.rlSmallVideo.visibility = View.GONE
            }
        }else{
            if(isChangeViewLocation){
                binding.rlBigVideo.visibility = View.VISIBLE
                changeBigCreamLocation()
            }else{
                binding.rlSmallVideo.visibility = View.VISIBLE
                changeSmallCreamLocation()
            }
        }
        val paramsMap = HashMap<String,Any>()
        paramsMap["carId"] = carId
        // Both carId and id carry the same car id.
        paramsMap["id"] = carId
        paramsMap["selectRearCamera"] = CarLinearConstant.selectRearCamera
        viewModel.personParamEdit(paramsMap)

    }


    private fun changeBigCreamLocation(){
        val params = binding.rlBigVideo.layoutParams as RelativeLayout.LayoutParams
        if(CarLinearConstant.selectRearCamera == 1){
            // The opposite rule is removed first. Aligning to both parent edges would stretch the
            // view across the parent.
            params.removeRule(RelativeLayout.ALIGN_PARENT_END)
            params.addRule(RelativeLayout.ALIGN_PARENT_START)
            params.marginStart = Dp2PxUtils.dp2px(this, 60f)
        }else if(CarLinearConstant.selectRearCamera == 2){
            params.removeRule(RelativeLayout.ALIGN_PARENT_START)
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            params.marginEnd = Dp2PxUtils.dp2px(this, 60f)
        }
        // The params are reassigned so the view lays itself out again.
        binding.rlBigVideo.layoutParams = params
    }

    private fun changeSmallCreamLocation(){
        val params = binding.rlSmallVideo.layoutParams as RelativeLayout.LayoutParams
        if(CarLinearConstant.selectRearCamera == 1){
            params.removeRule(RelativeLayout.ALIGN_PARENT_END)
            params.addRule(RelativeLayout.ALIGN_PARENT_START)
            params.marginStart = Dp2PxUtils.dp2px(this, 60f)
        }else if(CarLinearConstant.selectRearCamera == 2){
            params.removeRule(RelativeLayout.ALIGN_PARENT_START)
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            params.marginEnd = Dp2PxUtils.dp2px(this, 60f)
        }
        binding.rlSmallVideo.layoutParams = params
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeVideoDefinition(event: ChangeVideoDefinitionEvent){
        CarLinearConstant.videoDefinition = event.type
        val paramsMap = HashMap<String,Any>()
        paramsMap["carId"] = carId
        paramsMap["id"] = carId
        paramsMap["videoDefinition"] = CarLinearConstant.videoDefinition
        viewModel.personParamEdit(paramsMap)
        // An unknown definition value shows an empty label in the toast.
        val type = when(CarLinearConstant.videoDefinition){
            1-> "超清"
            2-> "高清"
            3-> "标清"
            else ->  ""
        }
        CustomToast.showToast(this,"视频清晰度：$type")
        changeVideoDefinition()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeCzType(event: ChangeCZTypeEvent){
        CarLinearConstant.isBinding = event.tpye
        carInfo?.isBinding = event.tpye
        viewModel.changeBinding(carId, event.tpye)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeReverse(event: ChangeReverseEvent?){
        val paramsMap = HashMap<String,Any>()
        paramsMap["id"] = carId
        // Each reverse flag is sent as 1 when set and 2 when not.
        paramsMap["advanceRetreatOperation"] = if(CarLinearConstant.isAcceleratorReverse) 1 else 2
        paramsMap["reverseOperation"] = if (CarLinearConstant.isDirectionReverse) 1 else 2
        paramsMap["rotateReverse"] = if (CarLinearConstant.isRotateReverse) 1 else 2
        paramsMap["operationSetting"] = if (CarLinearConstant.isOperationReverse) 1 else 2
        viewModel.personParamEdit(paramsMap)
        setControl()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveOverTipEvent(event:OverTipEvent){
        // ignoreTip only ever becomes true here; an event with false leaves it unchanged.
        if(event.isIgnoreTip){
            ignoreTip = event.isIgnoreTip
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDriveQuitEvent(event: DriveQuitEvent){
        if(event.isQuit){
            closeHzCamera()
            finish()
        }else{
            // Choosing not to quit restarts the idle measurement from now.
            lastOperationTime = System.currentTimeMillis()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveReportCarFaultEvent(event: ReportCarFaultEvent){
        // With both reason and remark empty, the page closes and no fault is submitted.
        if (TextUtils.isEmpty(event.reason) && TextUtils.isEmpty(event.remark)){
            closeHzCamera()
            finish()
        }else{
            viewModel.submitCarFault(carId,event.reason,event.remark)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveReportCarFaultEvent(event: ShareReportCarFaultEvent){
        viewModel.startDriveing(yyId,"0")
        // The page quits only after stopCoop reports true; false or null keeps it open. The
        // observer is bound to this activity's lifecycle.
        viewModel.stopCoop.observe(this, Observer<Boolean> {
            if (it == true) {
                viewModel.leadShareFault(
                    event.carId.toString(),
                    event.serviceShareId.toString()
                )
                EventBus.getDefault().post(ConfirmDriveQuitEvent(true))
                finish()
            }
        })
    }


}
