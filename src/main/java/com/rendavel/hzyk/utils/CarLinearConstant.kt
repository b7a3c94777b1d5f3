/*
 * Holds process-wide mutable vehicle settings: video options, reverse flags, and for each of eight
 * channels a center value, an open/close pair and a second open/close override pair.
 * setDevalueValue copies a CarInfoBean.InfoDTO into these fields and first clears every
 * per-channel override flag. UdpUtilsLinear reads the fields on each send cycle and turns the
 * flags into one value per channel. Other code can flip the flags between loads, and the next
 * packet picks up the change.
 */
package com.rendavel.hzyk.utils

import com.rendavel.hzyk.api.bean.CarInfoBean

/**
 * @description: 小车控制
 **/
object CarLinearConstant {
    //高清
    @JvmField
    var videoDefinition = 3
    @JvmField
    var videoSelection = ""
    @JvmField
    var selectRearCamera = 1
    @JvmField
    var operationSelection = ""

    //是否绑定
    @JvmField
    var isBinding = 4

    /**
     * True only when the loaded advanceRetreatOperation is exactly 1; any other value leaves it
     * false.
     */
    @JvmField
    var isAcceleratorReverse = false
    //对调转向按钮 取反
    @JvmField
    var isDirectionReverse = false

    //旋转器
    @JvmField
    var isRotateReverse = false

    //设置
    @JvmField
    var isOperationReverse = false
    /**
     * Holds the part after the first "-" of the loaded frontCamera string. It stays null, or keeps
     * its earlier value, when that string has no second part.
     */
    @JvmField
    var frontCamera: String? = null
    @JvmField
    var rearCamera: String? = null

    //遥控器
    @JvmField
    var steeringTransmitter: String? = null

    //手柄发射器
    @JvmField
    var handleTransmitter: String? = null
    /**
     * Sent for channel 1 while isCh1Center is true and loaded from chOneDefault; ch2Center to
     * ch6Center work the same way for channels 2 to 6.
     */
    @JvmField
    var ch1Center = 0
    @JvmField
    var ch2Center = 0
    @JvmField
    var ch3Center = 0
    @JvmField
    var ch4Center = 0
    @JvmField
    var ch5Center = 0
    @JvmField
    var ch6Center = 0

    /** ch1  */
    @JvmField
    var isCh1Center = true
    /**
     * Used when no override is active, with isCH1Open choosing between ch1OpenVal and ch1CloseVal.
     */
    @JvmField
    var ch1OpenVal: Int = 0
    @JvmField
    var ch1CloseVal: Int = 0
    /**
     * The override pair gets the same numbers as ch1OpenVal and ch1CloseVal on load. It is used
     * instead of them while isCH1Set is true, and isCH1OpenSet picks open or close.
     */
    @JvmField
    var ch1OpenSet: Int = 0
    @JvmField
    var ch1CloseSet: Int = 0
    @JvmField
    var isCH1Open: Boolean = false
    @JvmField
    var isCH1OpenSet: Boolean = false
    @JvmField
    var isCH1Set: Boolean = false

    /** ch2  */
    @JvmField
    var isCh2Center = true
    @JvmField
    var ch2OpenVal: Int = 0
    @JvmField
    var ch2CloseVal: Int = 0
    @JvmField
    var ch2OpenSet: Int = 0
    @JvmField
    var ch2CloseSet: Int = 0
    @JvmField
    var isCH2Open: Boolean = false
    @JvmField
    var isCH2OpenSet: Boolean = false
    @JvmField
    var isCH2Set: Boolean = false

    /** ch3  */
    @JvmField
    var isCh3Center = true
    @JvmField
    var ch3OpenVal: Int = 0
    @JvmField
    var ch3CloseVal: Int = 0
    @JvmField
    var ch3OpenSet: Int = 0
    @JvmField
    var ch3CloseSet: Int = 0
    @JvmField
    var isCH3Open: Boolean = false
    @JvmField
    var isCH3OpenSet: Boolean = false
    @JvmField
    var isCH3Set: Boolean = false

    /** ch4  */
    @JvmField
    var isCh4Center = true
    @JvmField
    var ch4OpenVal: Int = 0
    @JvmField
    var ch4CloseVal: Int = 0
    @JvmField
    var ch4OpenSet: Int = 0
    @JvmField
    var ch4CloseSet: Int = 0
    @JvmField
    var isCH4Open: Boolean = false
    @JvmField
    var isCH4OpenSet: Boolean = false
    @JvmField
    var isCH4Set: Boolean = false

    /** ch5  */
    @JvmField
    var isCh5Center = true
    @JvmField
    var ch5OpenVal: Int = 0
    @JvmField
    var ch5CloseVal: Int = 0
    @JvmField
    var ch5OpenSet: Int = 0
    @JvmField
    var ch5CloseSet: Int = 0
    @JvmField
    var isCH5Open: Boolean = false
    @JvmField
    var isCH5OpenSet: Boolean = false
    @JvmField
    var isCH5Set: Boolean = false

    /** ch6  */
    @JvmField
    var isCh6Center = true
    @JvmField
    var ch6OpenVal: Int = 0
    @JvmField
    var ch6CloseVal: Int = 0
    @JvmField
    var ch6OpenSet: Int = 0
    @JvmField
    var ch6CloseSet: Int = 0
    @JvmField
    var isCH6Open: Boolean = false
    @JvmField
    var isCH6OpenSet: Boolean = false
    @JvmField
    var isCH6Set: Boolean = false

    /** ch7  */
    @JvmField
    var ch7OpenVal: Int = 0
    @JvmField
    var ch7CloseVal: Int = 0
    @JvmField
    var ch7OpenSet: Int = 0
    @JvmField
    var ch7CloseSet: Int = 0

    /**
     * Channel 7 has no center flag, so it always sends an open, close or override value.
     */
    @JvmField
    var isCH7Open: Boolean = false
    @JvmField
    var isCH7OpenSet: Boolean = false
    @JvmField
    var isCH7Set: Boolean = false

    //混合控制
    @JvmField
    var mixedControl = false

    /** ch8  */
    @JvmField
    var ch8OpenVal: Int = 0
    @JvmField
    var ch8CloseVal: Int = 0
    @JvmField
    var ch8OpenSet: Int = 0
    @JvmField
    var ch8CloseSet: Int = 0

    /**
     * setDevalueValue never writes this, so it keeps whatever other code set, false at start.
     */
    @JvmField
    var isCH8Open: Boolean = false
    @JvmField
    var isCH8OpenSet: Boolean = false
    @JvmField
    var isCH8Set: Boolean = false

    /**
     * Loads one vehicle's settings. Until it runs, a running sender transmits the zero defaults
     * for every channel value.
     */
    @JvmStatic
    fun setDevalueValue(carInfo: CarInfoBean.InfoDTO) {
        isBinding = carInfo.isBinding
        // A loaded 0 is replaced by 3, the same value the field starts with; e.g. 0 gives 3 and 2
        // gives 2.
        videoDefinition =
            if (carInfo.videoDefinition == 0) 3 else carInfo.videoDefinition
        videoSelection = carInfo.videoSelection
        selectRearCamera = carInfo.selectRearCamera
        operationSelection = carInfo.operationSelection
        handleTransmitter = carInfo.handleTransmitter
        steeringTransmitter = carInfo.steeringTransmitter
        // Each reverse flag is true only for an exact 1, so 0, 2 or any other value gives false.
        isAcceleratorReverse = carInfo.advanceRetreatOperation == 1
        isDirectionReverse = carInfo.reverseOperation == 1
        isRotateReverse = carInfo.rotateReverse == 1
        //设置
        isOperationReverse = carInfo.operationSetting == 1
        mixedControl = carInfo.mixedControl == 1
        // Channel 7 follows the mixed-control switch directly.
        isCH7Open =  carInfo.mixedControl == 1
        //该机型的 ch5 不居中，跟随混合控制开关
        if ("401" == carInfo.carType && "401201" == carInfo.carSubType) {
            // Other car types return ch5 to its default centered state.
            isCh5Center = false
            // For this model, channel 5 leaves its center value and, like channel 7, sends its
            // open value while mixed control is 1.
            isCH5Open = carInfo.mixedControl == 1
        } else {
            isCh5Center = true
            isCH5Open = false
        }
        // Clears every isCHnSet and isCHnOpenSet flag so that overrides left from an earlier load
        // do not carry into this one.
        initSetControl()
        ch1Center = carInfo.chOneDefault
        ch2Center = carInfo.chTwoDefault
        ch3Center = carInfo.chThreeDefault
        ch4Center = carInfo.chFourDefault
        ch5Center = carInfo.chFiveDefault
        ch6Center = carInfo.chSixDefault
        ch1OpenVal = carInfo.chOneO
        ch1CloseVal = carInfo.chOneC
        // Both pairs start equal, so turning an override on changes nothing until other code edits
        // the Set values.
        ch1OpenSet = carInfo.chOneO
        ch1CloseSet = carInfo.chOneC
        ch2OpenVal = carInfo.chTwoO
        ch2CloseVal = carInfo.chTwoC
        ch2OpenSet = carInfo.chTwoO
        ch2CloseSet = carInfo.chTwoC
        ch3OpenVal = carInfo.chThreeO
        ch3CloseVal = carInfo.chThreeC
        ch3OpenSet = carInfo.chThreeO
        ch3CloseSet = carInfo.chThreeC
        ch4OpenVal = carInfo.chFourO
        ch4CloseVal = carInfo.chFourC
        ch4OpenSet = carInfo.chFourO
        ch4CloseSet = carInfo.chFourC
        ch5OpenVal = carInfo.chFiveO
        ch5CloseVal = carInfo.chFiveC
        ch5OpenSet = carInfo.chFiveO
        ch5CloseSet = carInfo.chFiveC
        ch6OpenVal = carInfo.chSixO
        ch6CloseVal = carInfo.chSixC
        ch6OpenSet = carInfo.chSixO
        ch6CloseSet = carInfo.chSixC
        ch7OpenVal = carInfo.chSevenO
        ch7CloseVal = carInfo.chSevenC
        ch7OpenSet = carInfo.chSevenO
        ch7CloseSet = carInfo.chSevenC
        ch8OpenVal = carInfo.chEightO
        ch8CloseVal = carInfo.chEightC
        ch8OpenSet = carInfo.chEightO
        ch8CloseSet = carInfo.chEightC

        // Example: "cam-42" splits into ["cam", "42"] and stores "42". "cam-" becomes ["cam"] once
        // trailing empty strings are dropped, so index 1 throws, the exception is printed and
        // frontCamera keeps its previous value.
        try {
            //按 "-" 分段，取第二段
            frontCamera = carInfo.frontCamera.split("-".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Same parsing for the rear camera. A string with several dashes still yields only the
        // second segment, e.g. "a-b-c" gives "b".
        try {
            //按 "-" 分段，取第二段
            rearCamera = carInfo.rearCamera.split("-".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears only the override switches and leaves the open flags, center flags and values
     * untouched.
     */
    private fun initSetControl() {
        isCH1Set = false
        isCH2Set = false
        isCH3Set = false
        isCH4Set = false
        isCH5Set = false
        isCH6Set = false
        isCH7Set = false
        isCH8Set = false
        isCH1OpenSet = false
        isCH2OpenSet = false
        isCH3OpenSet = false
        isCH4OpenSet = false
        isCH5OpenSet = false
        isCH6OpenSet = false
        isCH7OpenSet = false
        isCH8OpenSet = false
    }
}
