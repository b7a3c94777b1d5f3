package com.rendavel.hzyk.activity

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.XPopup
import com.yp.common.Constants
import com.yp.common.utils.CustomToast
import com.rendavel.hzyk.api.bean.CarInfoBean
import com.rendavel.hzyk.databinding.ActivityDrivingExcavatorHydraulicBinding
import com.rendavel.hzyk.utils.CarLinearConstant
import com.rendavel.hzyk.utils.UdpUtilsLinear
import com.rendavel.hzyk.viewmodel.DrivingPageViewModel
import java.net.SocketException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class DrivingExcavatorHydraulicActivity : AppCompatActivity() {
    private val faultList = arrayListOf<String>()
    private var battery = 0

    internal var carInfo: CarInfoBean.InfoDTO? = null
    internal var carId: String? = null

    private var payCurrencyType = 101
    private var scheduledExecutor: ScheduledExecutorService? = null

    /**
     * 定时获取车辆运行状态
     */
    private var fetchCarStateTask: ScheduledFuture<*>? = null
    internal lateinit var binding: ActivityDrivingExcavatorHydraulicBinding
    internal lateinit var viewModel: DrivingPageViewModel

    //操作时间
    private var lastOperationTime: Long? = null

    private var isShowDialog = false
    private fun initModel() = with(viewModel) {
        ipconfigDataResult.observe(this@DrivingExcavatorHydraulicActivity) {
            // The server address must be stored before the car info request that follows, so that
            // request and later ones use it.
            Constants.IP_CONFIG = it.ipTransferServer
            getInfoByCarId(carId)
        }
        changeBindResult.observe(this@DrivingExcavatorHydraulicActivity) {
            if (it) runOnUiThread {
                try {
                    // Only a car bound with state 4 and a nonzero transmitter gets driving
                    // commands. Any other state stops UDP control and falls back to polling as an
                    // onlooker.
                    if (carInfo?.isBinding == 4 && carInfo?.transmitter != 0) {
                        lastOperationTime = System.currentTimeMillis()
                        // Stop the onlooker polling before sending commands so both never run at
                        // once. Clearing the field lets the else branch schedule polling again
                        // later.
                        if (fetchCarStateTask != null) {
                            fetchCarStateTask?.cancel(true)
                            fetchCarStateTask = null
                        }
                        //发送状态
                        if (carInfo?.transmitter != 0) {
                            udpUtils.initSendCMDTask()
                        } else {
                            CustomToast.showToast(this@DrivingExcavatorHydraulicActivity, "获取车辆信息失败，请检查网络")
                        }
                    } else {
                        // A null time marks that no driving is in progress.
                        lastOperationTime = null
                        val instance = UdpUtilsLinear.getInstance()
                        instance.closCarCMD()
                        instance.closeSendCMDTask()
                        if (scheduledExecutor == null) {
                            scheduledExecutor = Executors.newScheduledThreadPool(8)
                        }
                        // Guarded by null so repeated results never stack polling tasks. Polling
                        // starts at once, then repeats 3000 ms after each call finishes.
                        if (fetchCarStateTask == null) fetchCarStateTask =
                            scheduledExecutor?.scheduleWithFixedDelay({
                                viewModel.getCarOnlookerData(carId)
                            }, 0, 3000, TimeUnit.MILLISECONDS)
                    }

                } catch (e: SocketException) {
                    e.printStackTrace()
                }
            }
        }
        onlookerCarInfoResult.observe(this@DrivingExcavatorHydraulicActivity) { it ->
            if (it != null) {
                // The top state is refreshed from the reported voltage only when car data arrives.
                changeCarTopState(it.volt)
                binding.tvCarState.setTextColor(Color.WHITE)
                binding.tvCarState.text = "车已连接"
            } else {
                binding.tvCarState.text = "车未连接"
                binding.tvCarState.setTextColor(Color.parseColor("#FF5DD8FF"))
            }
        }
        faultListData.observe(this@DrivingExcavatorHydraulicActivity) {
            // Each result replaces the list rather than adding to it.
            faultList.clear()
            faultList.addAll(it)
        }
        val shareTipDialog = startShareTipDialog
        strtCoop.observe(this@DrivingExcavatorHydraulicActivity) {
            if (it) shareTipDialog.show()
        }
        carInfoResult.observe(this@DrivingExcavatorHydraulicActivity) { it ->
            it.videoDefinition = 3
            // Binding is forced to 4 before storing, so the changeBinding result that follows
            // takes the command-sending branch.
            it.isBinding = 4
            CarLinearConstant.setDevalueValue(it)
            carInfo = it
            viewModel.changeBinding(carId, 4);
            runOnUiThread(Runnable {
                initCream()
            })
            binding.cbOil.setChecked(CarLinearConstant.isCH7Open)
            binding.cbLight.setChecked(CarLinearConstant.isCH8Open)
            setControl()
        }
        updateDriveTimeResult.observe(this@DrivingExcavatorHydraulicActivity) {
            if (!it) {
                closeHzCamera()
                finish()
            }
        }
        isShowDialog.observe(this@DrivingExcavatorHydraulicActivity) {
            // The flag is never reset here, so the exit prompt appears at most once per activity.
            if (!this@DrivingExcavatorHydraulicActivity.isShowDialog) {
                this@DrivingExcavatorHydraulicActivity.isShowDialog = true
                XPopup.Builder(this@DrivingExcavatorHydraulicActivity)
                    .asConfirm("提示", "网络连接出现错误，是否退出避免产生额外计费？") {
                        closeHzCamera()
                        finish()
                    }.show()
            }
        }
        saveControlParamResult.observe(this@DrivingExcavatorHydraulicActivity) {
            if (it) {
                CustomToast.showToast(this@DrivingExcavatorHydraulicActivity, "保存成功")
            }
        }
        submitFaultResult.observe(this@DrivingExcavatorHydraulicActivity) {
            if (it) {
                closeHzCamera()
                finish()
            }
        }
        batteryData.observe(this@DrivingExcavatorHydraulicActivity) {
            // Type 101 uses the balance and any other type uses the energy value, e.g. type 102
            // reads energy.
            battery = if (payCurrencyType == 101) it.balance else it.energy
            changeCarDriveTime()
        }
    }

    private fun initData() {
        viewModel.getCarFaultList()
    }

    /**
     * 根据车辆配置显示操作图标
     */
    private fun setControl() {
        // Exactly one button set is visible: the two Up buttons in normal mode, or Up and Down in
        // reverse mode.
        binding.btnSpeedRightUp1.visibility =
            if (CarLinearConstant.isOperationReverse) View.GONE else View.VISIBLE
        binding.btnSpeedRightUp2.visibility =
            if (CarLinearConstant.isOperationReverse) View.GONE else View.VISIBLE
        binding.btnSpeedRightUp.visibility =
            if (CarLinearConstant.isOperationReverse) View.VISIBLE else View.GONE
        binding.btnSpeedRightDown.visibility =
            if (CarLinearConstant.isOperationReverse) View.VISIBLE else View.GONE
    }
}
