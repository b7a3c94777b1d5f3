/*
 * Holds one global, mutable set of vehicle settings (channel centres, open and close values, set
 * flags, cameras and control options) that other code reads and changes directly. setDevalueValue
 * loads them from a CarDetail. It first copies the car's options, then clears the per-channel set
 * flags through initSetControl, and then overwrites every channel value. A later load therefore
 * replaces the previous car's values for every reader.
 */
package com.yp.agential.util

import com.yp.agential.bean.CarDetail

object ExcavatorHydraulicConstant {

    var isBinding: Int = 4
    @JvmField var ch1Center: Int = 0
    @JvmField var ch2Center: Int = 0
    @JvmField var ch3Center: Int = 0
    @JvmField var ch4Center: Int = 0
    @JvmField var ch5Center: Int = 0
    @JvmField var ch6Center: Int = 0
    @JvmField var ch1OpenVal: Int = 0
    @JvmField var ch1CloseVal: Int = 0
    @JvmField var ch2OpenVal: Int = 0
    @JvmField var ch2CloseVal: Int = 0
    @JvmField var ch3OpenVal: Int = 0
    @JvmField var ch3CloseVal: Int = 0
    @JvmField var ch4OpenVal: Int = 0
    @JvmField var ch4CloseVal: Int = 0
    @JvmField var ch5OpenVal: Int = 0
    @JvmField var ch5CloseVal: Int = 0
    @JvmField var ch6OpenVal: Int = 0
    @JvmField var ch6CloseVal: Int = 0
    @JvmField var ch7OpenVal: Int = 0
    @JvmField var ch7CloseVal: Int = 0
    @JvmField var ch8OpenVal: Int = 0
    @JvmField var ch8CloseVal: Int = 0
    @JvmField var ch1OpenSet: Int = 0
    @JvmField var ch1CloseSet: Int = 0
    @JvmField var ch2OpenSet: Int = 0
    @JvmField var ch2CloseSet: Int = 0
    @JvmField var ch3OpenSet: Int = 0
    @JvmField var ch3CloseSet: Int = 0
    @JvmField var ch4OpenSet: Int = 0
    @JvmField var ch4CloseSet: Int = 0
    @JvmField var ch5OpenSet: Int = 0
    @JvmField var ch5CloseSet: Int = 0
    @JvmField var ch6OpenSet: Int = 0
    @JvmField var ch6CloseSet: Int = 0
    @JvmField var ch7OpenSet: Int = 0
    @JvmField var ch7CloseSet: Int = 0
    @JvmField var ch8OpenSet: Int = 0
    @JvmField var ch8CloseSet: Int = 0
    var videoDefinition: Int = 3
    var frontCamera: String? = null
    var rearCamera: String? = null
    var videoSelection: String = ""
    var selectRearCamera: Int = 1
    var operationSelection: String = ""
    var handleTransmitter: String? = null
    var steeringTransmitter: String? = null
    @JvmField var isCH1Set: Boolean = false
    @JvmField var isCH2Set: Boolean = false
    @JvmField var isCH3Set: Boolean = false
    @JvmField var isCH4Set: Boolean = false
    @JvmField var isCH5Set: Boolean = false
    @JvmField var isCH6Set: Boolean = false
    @JvmField var isCH7Set: Boolean = false
    @JvmField var isCH8Set: Boolean = false
    @JvmField var isCH1OpenSet: Boolean = false
    @JvmField var isCH2OpenSet: Boolean = false
    @JvmField var isCH3OpenSet: Boolean = false
    @JvmField var isCH4OpenSet: Boolean = false
    @JvmField var isCH5OpenSet: Boolean = false
    @JvmField var isCH6OpenSet: Boolean = false
    @JvmField var isCH7OpenSet: Boolean = false
    @JvmField var isCH8OpenSet: Boolean = false
    /**
     * These start as true, and only the car-type branch in setDevalueValue changes one of them;
     * nothing in this object sets them back to true.
     */
    @JvmField var isCh1Center: Boolean = true
    @JvmField var isCh2Center: Boolean = true
    @JvmField var isCh3Center: Boolean = true
    @JvmField var isCh4Center: Boolean = true
    @JvmField var isCh5Center: Boolean = true
    @JvmField var isCh6Center: Boolean = true
    @JvmField var isCH1Open: Boolean = false
    @JvmField var isCH2Open: Boolean = false
    @JvmField var isCH3Open: Boolean = false
    @JvmField var isCH4Open: Boolean = false
    @JvmField var isCH5Open: Boolean = false
    @JvmField var isCH6Open: Boolean = false
    @JvmField var isCH7Open: Boolean = false
    @JvmField var isCH8Open: Boolean = false
    var isAcceleratorReverse: Boolean = false
    var isRotateReverse: Boolean = false
    var isDirectionReverse: Boolean = false
    var mixedControl: Boolean = false

    @JvmStatic
    fun setDevalueValue(carInfo: CarDetail){
        isBinding = carInfo.isBinding
        // A zero definition is replaced by 3, so 0 gives 3 while 2 stays 2.
        videoDefinition = if(carInfo.videoDefinition != 0){carInfo.videoDefinition}else{3}
        videoSelection = carInfo.videoSelection
        selectRearCamera = carInfo.selectRearCamera
        operationSelection = carInfo.operationSelection
        handleTransmitter = carInfo.handleTransmitter
        steeringTransmitter = carInfo.steeringTransmitter
        // Only the value 1 counts as on; 0 or any other number turns both mixedControl and the
        // channel 7 open flag off.
        mixedControl = carInfo.mixedControl == 1
        isCH7Open = carInfo.mixedControl == 1
        // For car type 401 with subtype 401201 only, channel 5 stops being centred and its open
        // flag follows mixed control; other cars leave both channel 5 flags as they were.
        if("401" == carInfo.carType && "401201" == carInfo.carSubType){
            isCh5Center = false
            isCH5Open = carInfo.mixedControl == 1
        }
        // Runs before the channel values are copied, so every channel of the newly loaded car
        // starts as not yet set.
        initSetControl()
        ch1Center = carInfo.chOneDefault
        ch2Center = carInfo.chTwoDefault
        ch3Center = carInfo.chThreeDefault
        ch4Center = carInfo.chFourDefault
        ch5Center = carInfo.chFiveDefault
        ch6Center = carInfo.chSixDefault
        // Each Val and its matching Set field get the same source number, so right after loading
        // ch1OpenVal equals ch1OpenSet.
        ch1OpenVal = carInfo.chOneO
        ch1CloseVal = carInfo.chOneC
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
        try {
            // The string is split on hyphens and the second piece kept, so "cam-7" gives "7"; with
            // no hyphen, or an empty tail such as "cam-", indexing [1] throws, the trace is
            // printed and frontCamera keeps its earlier value.
            frontCamera = carInfo.frontCamera.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Its own try block means a bad front camera string does not stop the rear one from
            // loading.
            rearCamera = carInfo.rearCamera.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets only the set and open-set flags for channels 1 to 8; open and centre flags are
     * handled in setDevalueValue.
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
