package com.rendavel.hzyk.activity

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.videogo.openapi.EZOpenSDK
import com.xm.ui.media.MultiWinLayout
import com.yp.agential.util.SocketUtils
import com.yp.common.utils.BusinessUtils
import com.yp.common.utils.CustomToast
import com.yp.common.utils.Dp2PxUtils
import com.rendavel.hzyk.api.bean.CarInfoBean
import com.rendavel.hzyk.databinding.ActivityDrivingExcavatorHydraulicBinding
import com.rendavel.hzyk.dialog.AutoQuitDialog
import com.rendavel.hzyk.dialog.OverTipDialog
import com.rendavel.hzyk.utils.CMDUtils
import com.rendavel.hzyk.utils.CarLinearConstant
import com.rendavel.hzyk.utils.DateUtil
import com.rendavel.hzyk.utils.UdpUtilsLinear
import com.rendavel.hzyk.viewmodel.DrivingPageViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.SocketException

class DrivingExcavatorHydraulicActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDrivingExcavatorHydraulicBinding
    private lateinit var viewModel: DrivingPageViewModel
    private var yyId: String? = null
    private val faultList = arrayListOf<String>()
    private var countDriveTime = 1000  //单位 毫秒
    private val countDriveTimeHandler = Handler(Looper.getMainLooper())
    private var billingType = 0
    private var totalDriveTime = 0     //单位 分钟
    private var cell = 0
    private var battery = 0
    private var carInfo: CarInfoBean.InfoDTO? = null
    private var lastOperationTime: Long? = null


    @Throws(SocketException::class)
    private fun getUdpUtils(): UdpUtilsLinear {
        val instance = UdpUtilsLinear.getInstance()
        // The shared instance drops its previous command and send task before init with this car's
        // transmitter. If carInfo is null it is returned uninitialised.
        instance.closCarCMD()
        instance.closeSendCMDTask()
        carInfo?.apply {
            instance.init(
                transmitter,
                object : SocketUtils.OnMsgReturnedListener {
                    override fun onMsgReturned(msg: String) {
                        val startCode = CMDUtils.getCmdCode(msg)
                        // Binding views are changed only on the UI thread; only reply code "16"
                        // updates the car state.
                        runOnUiThread {
                            if ("16" == startCode) {
                                binding.tvCarState.text = "车已连接"
                                binding.tvCarState.setTextColor(Color.WHITE)
                                var battery = 0.0f
                                try {
                                    // Characters 30 to 33 are four hex digits divided by 100.
                                    // Example: "0A28" is 2600, giving 26.00. On any parse or
                                    // length failure battery stays 0.0.
                                    val subString = msg.substring(30, 34)
                                    val hexToDigit = subString.toInt(16).toString()
                                    battery = BigDecimal(hexToDigit)
                                        .divide(BigDecimal("100"), 2, RoundingMode.HALF_UP)
                                        .toFloat()

                                } catch (e: Exception) {
                                }
                                changeCarTopState(battery)
                            }
                        }
                    }

                    override fun onError(ex: Exception) {}
                })
        }
        return instance
    }

    private val onMultiWndListener: MultiWinLayout.OnMultiWndKeyListener =
        object : MultiWinLayout.OnMultiWndKeyListener {
            override fun onPause() {}
            override fun onDestroy() {}
            override fun onMultiWndKeyName(key: Int) {}

            override fun onMultiWndKeyPtz(first: Int, second: Int, third: Int, fourth: Int) {}
            override fun onMultiWndKeyButton(buttonId: Int, isDown: Boolean, isUp: Boolean) {}
            override fun onResume() {}
        }

    private fun getStartShareTipDialog(): StartShareTipDialog {
        val startShareTipDialog = StartShareTipDialog(
            this@DrivingExcavatorHydraulicActivity,
            object : StartShareTipDialog.StartDriListener {
                override fun start() {
                    viewModel.startDriveing(yyId, "1")
                }

                override fun report() {
                    showReportDialog2()
                }
            })
        startShareTipDialog.setCanceledOnTouchOutside(false)
        startShareTipDialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
                // Consuming the back key's release, together with no outside-touch cancel, means
                // this dialog is closed only through its own start or report actions.
                return keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
            }
        })
        startShareTipDialog.show()
        return startShareTipDialog

    }

    private fun showReportDialog2() {
        val reportFaultDialog = ShareReportFaultDialog()
        val bundle = Bundle()
        bundle.putStringArrayList("data", faultList)
        reportFaultDialog.arguments = bundle
        reportFaultDialog.show(supportFragmentManager, "ReportFaultDialog")
    }

    private var reportFaultDialog: ReportFaultDialog? = null

    private fun showReportDialog() {
        if (reportFaultDialog == null) {
            reportFaultDialog = ReportFaultDialog()
        }
        val bundle = Bundle()
        reportFaultDialog?.arguments = bundle
        reportFaultDialog?.show(supportFragmentManager, "ReportFaultDialog")
    }

    private fun changeCarDriveTime() {
        countDriveTime = 1000
        // post runs the first tick at once, so the first value shown is 2000 ms; each tick then
        // re-posts itself before running the time and idle checks.
        val runnable: Runnable = object : Runnable {
            override fun run() {
                countDriveTime += 1000
                binding.tvTimePast.text = DateUtil.formatHHmmssTime(countDriveTime)
                countDriveTimeHandler.postDelayed(this, 1000)
                checkLastTime()
                checkAutoQuit()
            }
        }

        countDriveTimeHandler.post(runnable)
    }

    private fun checkAutoQuit() {
        lastOperationTime?.let {
            // Integer division truncates at each step, so 179 s idle gives 2 minutes and no
            // prompt; the prompt starts at 180 s.
            if (((System.currentTimeMillis() - it) / 1000).toInt() / 60 >= 3) {

                carInfo?.let { carInfo ->
                    //如果三分钟内未进行操作，弹出提示框，提示用户是否继续操作
                    if(carInfo.isBinding == 4) {
                        showQuitDialog()
                    }
                }
            }
        }
    }

    private fun checkLastTime() {
        if (billingType == 1) {
            // Time-billed session: the allowance in ms. Example: totalDriveTime 10 gives 600000;
            // at countDriveTime 580000 the remainder is 20 s, under 30, so the tip shows unless
            // ignoreTip is set.
            val minFlash = totalDriveTime * 60 * 1000
            if (countDriveTime < minFlash) {
                val divider = (minFlash - countDriveTime).div(1000)
                if (divider < 30) {
                    if (!ignoreTip) {
                        showOverTip()
                    }
                }
            } else {
                closeHzCamera()
                finish()
            }
        } else {
            // Balance-billed: per-minute cost times elapsed minutes, truncated to Int. Example:
            // cell 60, totalDriveTime 30 gives 2.00 per minute; at 300000 ms that is 5.00 minutes,
            // so 10. totalDriveTime must be nonzero here, or divide throws ArithmeticException.
            val computeBalance = BigDecimal(cell.toString())
                .divide(BigDecimal(totalDriveTime.toString()), 2, RoundingMode.HALF_UP)
                .multiply(
                    BigDecimal(countDriveTime.toString())
                        .divide(BigDecimal("1000"), 2, RoundingMode.HALF_UP)
                        .divide(BigDecimal("60"), 2, RoundingMode.HALF_UP)
                ).toInt()
            // A gap of 0 or 1 to battery only warns; reaching battery ends the session and closes
            // the screen.
            if (computeBalance < battery) {
                val divider = battery.minus(computeBalance)
                if (divider < 2) {
                    CustomToast.showToast(this, "余额不足")
                }
            } else {
                closeHzCamera()
                finish()
            }
        }
    }

    private var overTipDialog: OverTipDialog? = null
    private var ignoreTip = false
    private fun showOverTip() {
        if (overTipDialog == null) overTipDialog = OverTipDialog()
        // One instance is reused, so it is shown only while its dialog is not already up.
        if (isDialogFragmentShowing(overTipDialog))
            overTipDialog?.show(supportFragmentManager, "OverTipDialog")
    }

    // Returns true when the dialog is not currently shown
    private fun isDialogFragmentShowing(dialogFragment: DialogFragment?): Boolean {
        return dialogFragment?.dialog == null || !dialogFragment.dialog!!.isShowing
    }

    private var autoQuitDialog: AutoQuitDialog? = null
    private fun showQuitDialog() {
        if (autoQuitDialog == null) autoQuitDialog = AutoQuitDialog()
        if (isDialogFragmentShowing(autoQuitDialog))
            autoQuitDialog?.show(supportFragmentManager, "AutoQuitDialog")
    }

    private fun changeCarTopState(battery: Float) {
        if (battery >= 10) {
            binding.tvCarBattery.setTextColor(Color.WHITE)
        } else {
            binding.tvCarBattery.setTextColor(Color.WHITE)
        }
        carInfo?.let {
            binding.tvCarBattery.text = BusinessUtils.computePowerPercentage(battery, it.batteryType)
        }
    }

    private fun initCream() {
        val frontCameraFirm = carInfo?.frontCameraFirm
        // Firm 1 or 3 plays on the sfHolder surface; firm 2 plays in layoutPlayWnd through
        // initXMCamera. Other values change neither view.
        if (frontCameraFirm == 1 || frontCameraFirm == 3) {
            binding.layoutPlayWnd.visibility = View.GONE
            binding.sfHolder.visibility = View.VISIBLE
        } else if (frontCameraFirm == 2) {
            binding.layoutPlayWnd.visibility = View.VISIBLE
            binding.sfHolder.visibility = View.GONE
            initXMCamera(1, carInfo?.frontCamera)
        }

        val rearCameraFirm = carInfo?.rearCameraFirm

        if (rearCameraFirm == 1 || rearCameraFirm == 3) {
            binding.layoutPlayWnd2.visibility = View.GONE
            // selectRearCamera 3 leaves the rear view hidden, but the camera and its listeners are
            // still set up.
            if (carInfo != null && 3 == carInfo!!.selectRearCamera) {
            } else {
                binding.sfTwo.visibility = View.VISIBLE
                changeSmallCreamLocation()
            }
            binding.sfTwo.setOnClickListener {
                changeViewLocation()
            }
        } else if (rearCameraFirm == 2) {
            binding.sfTwo.visibility = View.GONE
            if (carInfo != null && 3 == carInfo!!.selectRearCamera) {
            } else {
                binding.layoutPlayWnd2.visibility = View.VISIBLE
                changeSmallCreamLocation()
            }
            initXMCamera(2, carInfo?.rearCamera)
            binding.layoutPlayWnd2.setOnMultiWndListener(onMultiWndListener)
        }

        initHzVideo()
        // The observer is attached before the token request, and checkYSY runs only after the
        // token is set.
        if (carInfo?.frontCameraFirm == 1 || carInfo?.rearCameraFirm == 1) {
            viewModel.YSVideoToken.observe(this@DrivingExcavatorHydraulicActivity, {
                EZOpenSDK.getInstance().setAccessToken(it)
                checkYSY()
            })
            viewModel.getAccessToken()
        }
        if (carInfo?.frontCameraFirm == 2 && (carInfo?.rearCameraFirm == 1 || carInfo?.rearCameraFirm == 3)) {
            // A front layout player with a rear surface needs the rear surface raised so the small
            // view draws over the front one.
            binding.sfTwo.setZOrderMediaOverlay(true)
        }
       if (CarLinearConstant.selectRearCamera == 3) {
           binding.rlSmallVideo.visibility = View.GONE
       } else {
           // The cast requires rlSmallVideo's parent to be a RelativeLayout.
           val params = binding.rlSmallVideo.getLayoutParams() as RelativeLayout.LayoutParams;
           when(CarLinearConstant.selectRearCamera) {
               1 -> {
                   // The opposite rule is removed first; with both START and END set the view
                   // would stretch across the parent instead of pinning to one side.
                   params.removeRule(RelativeLayout.ALIGN_PARENT_END);
                   params.addRule(RelativeLayout.ALIGN_PARENT_START);
                   params.marginStart = Dp2PxUtils.dp2px(this@DrivingExcavatorHydraulicActivity, 60f)
               }
               2 -> {
                   params.removeRule(RelativeLayout.ALIGN_PARENT_START);
                   params.addRule(RelativeLayout.ALIGN_PARENT_END);
                   params.marginEnd = Dp2PxUtils.dp2px(this@DrivingExcavatorHydraulicActivity, 60f)
               }
           }
           binding.rlSmallVideo.setLayoutParams(params);
       }
    }

}
