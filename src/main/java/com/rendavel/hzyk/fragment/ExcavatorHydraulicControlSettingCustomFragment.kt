/*
 * Shows a page for tuning an open, center and close value from 0 to 2000 on each of up to eight
 * channels, and writes every change straight into the shared CarLinearConstant fields and flags. A
 * radio group selects the channel, stored in index, and loads that channel's stored values into
 * three seek bars. Each seek bar listener sends its change through setControl, which first clears
 * every flag with initSetControl and then, when isFromUser is true, raises the flags for the
 * current channel. Plus and minus buttons repeat every 100 ms through a TouchRunnable on one
 * shared handler. The type argument decides which channels are shown and what the labels say, and
 * Save posts an EventBus event.
 */
package com.rendavel.hzyk.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.os.bundleOf
import com.yp.agential.weight.clicks
import com.rendavel.hzyk.R
import com.rendavel.hzyk.base.BaseFragment
import com.rendavel.hzyk.databinding.FragmentExcavatorHydraulicControlSettingCustomBinding
import com.rendavel.hzyk.event.ChangeControlSettingCustomEvent
import com.rendavel.hzyk.utils.CarLinearConstant
import org.greenrobot.eventbus.EventBus

/**
 * The empty primary constructor lets the system rebuild the fragment. With only that constructor,
 * type and typeItem read as null, so initView leaves all eight channels and the layout's own
 * labels in place.
 */
class ExcavatorHydraulicControlSettingCustomFragment() : BaseFragment() {

    // type and typeItem travel in the arguments, which the fragment keeps across recreation.
    constructor(type: String?, typeItem: String?) : this() {
        arguments = bundleOf("type" to type, "typeItem" to typeItem)
    }

    /**
     * Both getters read the arguments on every access and return null when the fragment was built
     * through the empty constructor. Null matches none of the when branches and none of the
     * "401201" checks.
     */
    private val type get() = arguments?.getString("type")
    private val typeItem get() = arguments?.getString("typeItem")

    /**
     * Assigned in onCreateView. initView, initClick, setControl, switchValue and TouchRunnable all
     * read it, so none of them may run before the view is inflated.
     */
    private lateinit var binding: FragmentExcavatorHydraulicControlSettingCustomBinding

    //是否为用户手动设值
    private var isFromUser = false

    //当前选中的通道
    private var index: Int = 1

    /**
     * A single handler drives every hold-to-repeat button. It uses the looper of the creating
     * thread and falls back to the main looper when that thread has none.
     */
    private val handler: Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentExcavatorHydraulicControlSettingCustomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before initClick. It checks rb1 and fills the seek bars before any
        // listener is attached, so those programmatic changes fire no callbacks and write nothing
        // back to CarLinearConstant.
        initView()
        initClick()
    }

    private fun initView() {
        // All three bars share the range 0 to 2000, and TouchRunnable's bounds checks compare
        // against the same 2000.
        binding.seekbarOpen.max = 2000
        binding.seekbarCenter.max = 2000
        binding.seekbarClose.max = 2000

        // Channel 1 is always the starting selection, whatever was selected before the view was
        // rebuilt.
        index = 1
        binding.rg.check(R.id.rb1)
        binding.seekbarOpen.progress = CarLinearConstant.ch1OpenSet
        binding.seekbarCenter.progress = CarLinearConstant.ch1Center
        binding.seekbarClose.progress = CarLinearConstant.ch1CloseSet

        // The labels are filled in by hand here because no seek bar listener exists yet to copy
        // the progress into them.
        binding.tvOpen.text = CarLinearConstant.ch1OpenSet.toString()
        binding.tvCenter.text = CarLinearConstant.ch1Center.toString()
        binding.tvClose.text = CarLinearConstant.ch1CloseSet.toString()

        // Any type other than these three, including null, leaves all eight radio buttons visible
        // and the remark labels as they are in the layout.
        when (type) {
            "401" -> {
                // For "401", only channels 1 to 5 stay selectable.
                binding.rb6.visibility = View.GONE
                binding.rb7.visibility = View.GONE
                binding.rb8.visibility = View.GONE
                binding.tvRemarkLeft.text = "CH1 方向\nCH2 前后\nCH3 挖斗"
                // The CH5 label depends on typeItem. "401201" is the same value that makes
                // setControl also raise the channel 5 flags and makes initSetControl leave
                // isCh5Center alone.
                binding.tvRemarkRight.text = "CH4 举升\nCH5 ${if ("401201" == typeItem) "油泵" else "灯光"}"
            }

            "901" -> {
                // For "901", only channels 1 to 3 stay selectable.
                binding.rb4.visibility = View.GONE
                binding.rb5.visibility = View.GONE
                binding.rb6.visibility = View.GONE
                binding.rb7.visibility = View.GONE
                binding.rb8.visibility = View.GONE
                binding.tvRemarkLeft.text = "CH1 方向\nCH2 前后"
                binding.tvRemarkRight.text = "CH3 射击"
            }

            "301" -> {

            }
        }
    }

    private fun initClick() {
        // Selecting a channel sets index and then loads that channel's stored values into the
        // bars. Each load fires a seek bar listener, which calls setControl with the new index, so
        // index must be assigned before the progress writes or the values would land in the
        // previous channel.
        binding.rg.setOnCheckedChangeListener { _, checkedId ->
            isFromUser = false

            // isFromUser was cleared just above, so these loads rewrite the channel's values
            // without raising its flags. All rows are shown again first because an earlier
            // selection may have hidden one.
            binding.llOpen.visibility = View.VISIBLE
            binding.llCenter.visibility = View.VISIBLE
            binding.llClose.visibility = View.VISIBLE
            binding.tvSwitch.visibility = View.VISIBLE

            // Each branch loads the stored set of one channel; for example, selecting rb2 loads
            // ch2OpenSet, ch2Center and ch2CloseSet.
            when (checkedId) {
                binding.rb1.id -> {
                    index = 1

                    binding.seekbarOpen.progress = CarLinearConstant.ch1OpenSet
                    binding.seekbarCenter.progress = CarLinearConstant.ch1Center
                    binding.seekbarClose.progress = CarLinearConstant.ch1CloseSet
                }

                binding.rb2.id -> {
                    index = 2

                    binding.seekbarOpen.progress = CarLinearConstant.ch2OpenSet
                    binding.seekbarCenter.progress = CarLinearConstant.ch2Center
                    binding.seekbarClose.progress = CarLinearConstant.ch2CloseSet
                }

                binding.rb3.id -> {
                    index = 3

                    binding.seekbarOpen.progress = CarLinearConstant.ch3OpenSet
                    binding.seekbarCenter.progress = CarLinearConstant.ch3Center

                    // The close row of channel 3 depends on type. For "901" it hides the row and
                    // the switch button instead of loading ch3CloseSet, and for any other unlisted
                    // type the close bar keeps its previous value.
                    when (type) {
                        "401" -> binding.seekbarClose.progress = CarLinearConstant.ch3CloseSet

                        "901" -> {
                            binding.llClose.visibility = View.GONE
                            // INVISIBLE, unlike GONE, keeps the switch button's space in the
                            // layout.
                            binding.tvSwitch.visibility = View.INVISIBLE
                        }

                        "301" -> binding.seekbarClose.progress = CarLinearConstant.ch3CloseSet
                    }
                }

                binding.rb4.id -> {
                    index = 4

                    binding.seekbarOpen.progress = CarLinearConstant.ch4OpenSet
                    binding.seekbarCenter.progress = CarLinearConstant.ch4Center
                    binding.seekbarClose.progress = CarLinearConstant.ch4CloseSet
                }

                binding.rb5.id -> {
                    index = 5

                    // Channel 5 always loads its open and close values. Its center is loaded only
                    // for "301" and its center row is hidden for "401", so for other types the
                    // center bar keeps whatever the previous channel showed.
                    binding.seekbarOpen.progress = CarLinearConstant.ch5OpenSet
                    binding.seekbarClose.progress = CarLinearConstant.ch5CloseSet
                    when (type) {
                        "301" -> binding.seekbarCenter.progress = CarLinearConstant.ch5Center

                        "401" -> binding.llCenter.visibility = View.INVISIBLE
                    }
                }

                binding.rb6.id -> {
                    index = 6

                    binding.seekbarOpen.progress = CarLinearConstant.ch6OpenSet
                    binding.seekbarCenter.progress = CarLinearConstant.ch6Center
                    binding.seekbarClose.progress = CarLinearConstant.ch6CloseSet
                }

                binding.rb7.id -> {
                    // Channels 7 and 8 have no center value. The center row is hidden, and
                    // setControl has no center branch for them.
                    binding.llCenter.visibility = View.INVISIBLE

                    index = 7
                    binding.seekbarOpen.progress = CarLinearConstant.ch7OpenSet
                    binding.seekbarClose.progress = CarLinearConstant.ch7CloseSet
                }

                binding.rb8.id -> {
                    binding.llCenter.visibility = View.INVISIBLE

                    index = 8
                    binding.seekbarOpen.progress = CarLinearConstant.ch8OpenSet
                    binding.seekbarClose.progress = CarLinearConstant.ch8CloseSet
                }
            }
        }

        // The open bar's listener marks isFromUser when the framework reports a touch-driven
        // change, then forwards the value to setControl as kind 1. Nothing here clears the flag,
        // so it stays true until the next channel change or switchValue.
        binding.seekbarOpen.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    isFromUser = true
                }
                // This also runs for programmatic changes, where fromUser is false, so loading,
                // resetting and swapping values still write them into CarLinearConstant.
                setControl(1, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}

        })
        // The center bar follows the same pattern as kind 2.
        binding.seekbarCenter.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    isFromUser = true
                }
                setControl(2, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}

        })
        // The close bar follows the same pattern as kind 3.
        binding.seekbarClose.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    isFromUser = true
                }
                setControl(3, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}

        })

        // Pressing posts TouchRunnable(0) at once, and it repeats every 100 ms while held.
        // Returning true consumes the gesture so the later up and cancel events still reach this
        // listener.
        binding.ivOpenAdd.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    handler.post(TouchRunnable(0))
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // removeCallbacksAndMessages(null) empties the whole shared handler queue,
                    // which ends the repeat, and it also stops any other button's repeat still
                    // queued.
                    handler.removeCallbacks(TouchRunnable(0))
                    handler.removeCallbacksAndMessages(null)
                }
            }
            true
        }

        // Code 1 steps the open bar down, with the same press-and-release handling.
        binding.ivOpenDel.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    handler.post(TouchRunnable(1))
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    handler.removeCallbacks(TouchRunnable(1))
                    handler.removeCallbacksAndMessages(null)
                }
            }
            true
        }

        // Code 2 steps the center bar up.
        binding.ivCenterAdd.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    handler.post(TouchRunnable(2))
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    handler.removeCallbacks(TouchRunnable(2))
                    handler.removeCallbacksAndMessages(null)
                }
            }
            true
        }

        // Code 3 steps the center bar down.
        binding.ivCenterDel.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    handler.post(TouchRunnable(3))
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    handler.removeCallbacks(TouchRunnable(3))
                    handler.removeCallbacksAndMessages(null)
                }
            }
            true
        }

        // Code 4 steps the close bar up.
        binding.ivCloseAdd.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    handler.post(TouchRunnable(4))
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    handler.removeCallbacks(TouchRunnable(4))
                    handler.removeCallbacksAndMessages(null)
                }
            }
            true
        }

        // Code 5 steps the close bar down.
        binding.ivCloseDel.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    handler.post(TouchRunnable(5))
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    handler.removeCallbacks(TouchRunnable(5))
                    handler.removeCallbacksAndMessages(null)
                }
            }
            true
        }

        // The defaults 800, 1000 and 1200 apply only to the current channel, through the seek bar
        // listeners and setControl. initSetControl then clears every Set and OpenSet flag those
        // writes may have raised.
        binding.tvReset.clicks {
            binding.seekbarOpen.progress = 800
            binding.seekbarCenter.progress = 1000
            binding.seekbarClose.progress = 1200

            initSetControl()
        }

        // Swaps the open and close set values of the current channel only.
        binding.tvSwitch.clicks {
            switchValue()
        }

        binding.tvSave.clicks {
            // Every change is already written into CarLinearConstant as it happens, so saving only
            // clears the pending flags and then tells EventBus subscribers that the custom setting
            // changed.
            initSetControl()
            EventBus.getDefault().post(ChangeControlSettingCustomEvent())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending repeat so a held button cannot keep stepping the bars after the
        // fragment is destroyed.
        handler.removeCallbacks(TouchRunnable(-1))
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Performs one step of a hold-to-repeat button: it moves one seek bar by 1 and reposts itself
     * 100 ms later, so a one-second hold moves the bar about 10 steps. Even codes add and odd
     * codes subtract; 0 and 1 target the open bar, 2 and 3 the center bar, and 4 and 5 the close
     * bar. It shares binding, handler and isFromUser with the fragment.
     */
    inner class TouchRunnable(val type: Int) : Runnable {
        override fun run() {
            when (type) {
                0 -> {
                    // Returning early skips the repost at the end, which ends the repeat.
                    if (binding.seekbarOpen.progress > 2000) {
                        return
                    }
                    // isFromUser is set before the change because a progress written in code
                    // reports fromUser as false. Setting it here makes setControl treat the step
                    // as a user edit.
                    isFromUser = true
                    binding.seekbarOpen.progress++
                }

                1 -> {
                    if (binding.seekbarOpen.progress < 0) {
                        return
                    }
                    isFromUser = true
                    binding.seekbarOpen.progress--
                }

                2 -> {
                    if (binding.seekbarCenter.progress > 2000) {
                        return
                    }
                    isFromUser = true
                    binding.seekbarCenter.progress++
                }

                3 -> {
                    if (binding.seekbarCenter.progress < 0) {
                        return
                    }
                    isFromUser = true
                    binding.seekbarCenter.progress--
                }

                4 -> {
                    if (binding.seekbarClose.progress > 2000) {
                        return
                    }
                    isFromUser = true
                    binding.seekbarClose.progress++
                }

                5 -> {
                    if (binding.seekbarClose.progress < 0) {
                        return
                    }
                    isFromUser = true
                    binding.seekbarClose.progress--
                }
            }
            // The same instance is reposted, and only the release handlers' queue clearing stops
            // it.
            handler.postDelayed(this, 100)
        }

    }

    /**
     * 设置对应的自定义值
     */
    private fun setControl(type: Int, progress: Int) {
        // Every call first clears all Set and OpenSet flags and raises the center flags. After a
        // change, only the flags raised below for the current channel remain, plus the channel 7
        // flags and, for "401201", the channel 5 flags.
        initSetControl()
        when (type) {
            // Updates the label of whichever bar moved on every channel, including the center
            // label on channels 7 and 8, which have no center branch below.
            1 -> binding.tvOpen.text = progress.toString()
            2 -> binding.tvCenter.text = progress.toString()
            3 -> binding.tvClose.text = progress.toString()
        }
        // For example, dragging channel 2's open bar to 1500 sets ch2OpenVal and ch2OpenSet to
        // 1500. With isFromUser true, it also raises isCH2Open, isCH2OpenSet, isCH2Set, isCH7Set
        // and isCH7OpenSet and lowers isCh2Center.
        when (index) {
            1 -> {
                when (type) {
                    // An open edit stores both the live value and the set value. When the user
                    // made it, the open flags and the Set flag go up and the center flag goes
                    // down.
                    1 -> {
                        binding.tvOpen.text = progress.toString()
                        CarLinearConstant.ch1OpenVal = progress
                        CarLinearConstant.ch1OpenSet = progress

                        if (isFromUser) {
                            CarLinearConstant.isCH1Open = true
                            CarLinearConstant.isCH1OpenSet = true

                            CarLinearConstant.isCh1Center = false
                            CarLinearConstant.isCH1Set = true
                        }
                    }

                    // A center edit stores only the center value, and a user edit raises the
                    // center flag.
                    2 -> {
                        binding.tvCenter.text = progress.toString()
                        CarLinearConstant.ch1Center = progress

                        if (isFromUser) {
                            CarLinearConstant.isCh1Center = true
                        }
                    }

                    // A close edit stores both values. When the user made it, the Set flag stays
                    // up while the open and center flags go down, so in the flags open and close
                    // exclude each other.
                    3 -> {
                        binding.tvClose.text = progress.toString()
                        CarLinearConstant.ch1CloseVal = progress
                        CarLinearConstant.ch1CloseSet = progress

                        if (isFromUser) {
                            CarLinearConstant.isCH1Set = true

                            CarLinearConstant.isCH1Open = false
                            CarLinearConstant.isCH1OpenSet = false
                            CarLinearConstant.isCh1Center = false
                        }
                    }
                }

                // For channels 1 to 6, a user edit also raises the channel 7 flags.
                if (isFromUser) {
                    CarLinearConstant.isCH7Set = true
                    CarLinearConstant.isCH7OpenSet = true
                }
            }

            // Channel 2 follows the same open, center and close rules with its own fields.
            2 -> {
                when (type) {
                    1 -> {
                        CarLinearConstant.ch2OpenVal = progress
                        CarLinearConstant.ch2OpenSet = progress

                        if (isFromUser) {
                            CarLinearConstant.isCH2Open = true
                            CarLinearConstant.isCH2OpenSet = true

                            CarLinearConstant.isCh2Center = false
                            CarLinearConstant.isCH2Set = true
                        }
                    }

                    2 -> {
                        CarLinearConstant.ch2Center = progress

                        if (isFromUser) {
                            CarLinearConstant.isCh2Center = true
                        }
                    }

                    3 -> {
                        CarLinearConstant.ch2CloseVal = progress
                        CarLinearConstant.ch2CloseSet = progress

                        if (isFromUser) {
                            CarLinearConstant.isCH2Set = true

                            CarLinearConstant.isCH2Open = false
                            CarLinearConstant.isCH2OpenSet = false
                            CarLinearConstant.isCh2Center = false
                        }
                    }
                }

                if (isFromUser) {
                    CarLinearConstant.isCH7Set = true
                    CarLinearConstant.isCH7OpenSet = true
                }
            }

            // Channel 3 stores values into its own fields in the same way.
            3 -> {
                when (type) {
                    1 -> {
                        CarLinearConstant.ch3OpenVal = progress
                        CarLinearConstant.ch3OpenSet = progress

                        if (isFromUser) {
                            CarLinearConstant.isCH3Open = true
                            CarLinearConstant.isCH3OpenSet = true

                            CarLinearConstant.isCh3Center = false
                            CarLinearConstant.isCH3Set = true
                        }
                    }

                    2 -> {
                        CarLinearConstant.ch3Center = progress

                        if (isFromUser) {
                            CarLinearConstant.isCh1Center = true
                        }
                    }

                    3 -> {
                        CarLinearConstant.ch3CloseVal = progress
                        CarLinearConstant.ch3CloseSet = progress

                        if (isFromUser) {
                            CarLinearConstant.isCH3Set = true

                            CarLinearConstant.isCH3Open = false
                            CarLinearConstant.isCH3OpenSet = false
                            CarLinearConstant.isCh3Center = false
                        }
                    }
                }

                if (isFromUser) {
                    CarLinearConstant.isCH7Set = true
                    CarLinearConstant.isCH7OpenSet = true

                    // With typeItem "401201", user edits on channels 3 and 4 also raise the
                    // channel 5 flags.
                    if ("401201" == typeItem) {
                        CarLinearConstant.isCH5Set = true
                        CarLinearConstant.isCH5OpenSet = true
                    }
                }
            }

            // Channel 4 follows the same pattern with its own fields.
            4 -> {
                when (type) {
                    1 -> {
                        CarLinearConstant.ch4OpenVal = progress
                        CarLinearConstant.ch4OpenSet = progress

                        if (isFromUser) {
                            CarLinearConstant.isCH4Open = true
                            CarLinearConstant.isCH4OpenSet = true

                            CarLinearConstant.isCh4Center = false
                            CarLinearConstant.isCH4Set = true
                        }
                    }

                    2 -> {
                        CarLinearConstant.ch4Center = progress

                        if (isFromUser) {
                            CarLinearConstant.isCh4Center = true
                        }
                    }

                    3 -> {
                        CarLinearConstant.ch4CloseVal = progress
                        CarLinearConstant.ch4CloseSet = progress

                        if (isFromUser) {
                            CarLinearConstant.isCH4Set = true

                            CarLinearConstant.isCH4Open = false
                            CarLinearConstant.isCH4OpenSet = false
                            CarLinearConstant.isCh4Center = false
                        }
                    }
                }

                if (isFromUser) {
                    CarLinearConstant.isCH7Set = true
                    CarLinearConstant.isCH7OpenSet = true

                    if ("401201" == typeItem) {
                        CarLinearConstant.isCH5Set = true
                        CarLinearConstant.isCH5OpenSet = true
                    }
                }
            }

            // Channel 5 stores into its own fields. Its center flag may be left untouched by
            // initSetControl when typeItem is "401201".
            5 -> {
                when (type) {
                    1 -> {
                        CarLinearConstant.ch5OpenVal = progress
                        CarLinearConstant.ch5OpenSet = progress

                        if (isFromUser) {
                            CarLinearConstant.isCH5Open = true
                            CarLinearConstant.isCH5OpenSet = true

                            CarLinearConstant.isCh5Center = false
                            CarLinearConstant.isCH5Set = true
                        }
                    }

                    2 -> {
                        CarLinearConstant.ch5Center = progress

                        if (isFromUser) {
                            CarLinearConstant.isCh5Center = true
                        }
                    }

                    3 -> {
                        CarLinearConstant.ch5CloseVal = progress
                        CarLinearConstant.ch5CloseSet = progress

                        if (isFromUser) {
                            CarLinearConstant.isCH5Set = true

                            CarLinearConstant.isCH5Open = false
                            CarLinearConstant.isCH5OpenSet = false
                            CarLinearConstant.isCh5Center = false
                        }
                    }
                }

                if (isFromUser) {
                    CarLinearConstant.isCH7Set = true
                    CarLinearConstant.isCH7OpenSet = true
                }
            }

            // Channel 6 follows the same pattern with its own fields.
            6 -> {
                when (type) {
                    1 -> {
                        CarLinearConstant.ch6OpenVal = progress
                        CarLinearConstant.ch6OpenSet = progress

                        if (isFromUser) {
                            CarLinearConstant.isCH6Open = true
                            CarLinearConstant.isCH6OpenSet = true

                            CarLinearConstant.isCh6Center = false
                            CarLinearConstant.isCH6Set = true
                        }
                    }

                    2 -> {
                        CarLinearConstant.ch6Center = progress

                        if (isFromUser) {
                            CarLinearConstant.isCh6Center = true
                        }
                    }

                    3 -> {
                        CarLinearConstant.ch6CloseVal = progress
                        CarLinearConstant.ch6CloseSet = progress

                        if (isFromUser) {
                            CarLinearConstant.isCH6Set = true

                            CarLinearConstant.isCH6Open = false
                            CarLinearConstant.isCH6OpenSet = false
                            CarLinearConstant.isCh6Center = false
                        }
                    }
                }

                if (isFromUser) {
                    CarLinearConstant.isCH7Set = true
                    CarLinearConstant.isCH7OpenSet = true
                }
            }

            // Channel 7 handles only open and close, so center progress is ignored here. Its open
            // edit raises isCH7Set and isCH7OpenSet and does not write isCH7Open.
            7 -> {
                when (type) {
                    1 -> {
                        CarLinearConstant.ch7OpenVal = progress
                        CarLinearConstant.ch7OpenSet = progress

                        if (isFromUser) {
                            CarLinearConstant.isCH7Set = true
                            CarLinearConstant.isCH7OpenSet = true
                        }
                    }

                    3 -> {
                        CarLinearConstant.ch7CloseVal = progress
                        CarLinearConstant.ch7CloseSet = progress

                        if (isFromUser) {
                            CarLinearConstant.isCH7Set = true

                            CarLinearConstant.isCH7Open = false
                            CarLinearConstant.isCH7OpenSet = false
                        }
                    }
                }
            }

            // Channel 8 follows channel 7's pattern with its own fields.
            8 -> {
                when (type) {
                    1 -> {
                        CarLinearConstant.ch8OpenVal = progress
                        CarLinearConstant.ch8OpenSet = progress

                        if (isFromUser) {
                            CarLinearConstant.isCH8Set = true
                            CarLinearConstant.isCH8OpenSet = true
                        }
                    }

                    3 -> {
                        CarLinearConstant.ch8CloseVal = progress
                        CarLinearConstant.ch8CloseSet = progress

                        if (isFromUser) {
                            CarLinearConstant.isCH8Set = true

                            CarLinearConstant.isCH8Open = false
                            CarLinearConstant.isCH8OpenSet = false
                        }
                    }
                }
            }
        }
    }

    /**
     * 交换当前通道的正反向设定值
     */
    private fun switchValue() {
        // isFromUser is cleared first so the bar writes below reach setControl as programmatic
        // changes and raise no flags.
        isFromUser = false

        initSetControl()

        when (index) {
            1 -> {
                // For example, open 800 and close 1200 become open 1200 and close 800. Writing the
                // bars then re-enters setControl, which also copies the swapped numbers into
                // ch1OpenVal and ch1CloseVal. The center value is left as it was.
                val temp = CarLinearConstant.ch1OpenSet
                CarLinearConstant.ch1OpenSet = CarLinearConstant.ch1CloseSet
                CarLinearConstant.ch1CloseSet = temp

                // The constants are swapped before the bars are written, so when setting the open
                // bar triggers setControl, the close set value is already the swapped one.
                binding.seekbarOpen.progress = CarLinearConstant.ch1OpenSet
                binding.seekbarClose.progress = CarLinearConstant.ch1CloseSet
            }

            2 -> {
                val temp = CarLinearConstant.ch2OpenSet
                CarLinearConstant.ch2OpenSet = CarLinearConstant.ch2CloseSet
                CarLinearConstant.ch2CloseSet = temp

                binding.seekbarOpen.progress = CarLinearConstant.ch2OpenSet
                binding.seekbarClose.progress = CarLinearConstant.ch2CloseSet
            }

            3 -> {
                val temp = CarLinearConstant.ch3OpenSet
                CarLinearConstant.ch3OpenSet = CarLinearConstant.ch3CloseSet
                CarLinearConstant.ch3CloseSet = temp

                binding.seekbarOpen.progress = CarLinearConstant.ch3OpenSet
                binding.seekbarClose.progress = CarLinearConstant.ch3CloseSet
            }

            4 -> {
                val temp = CarLinearConstant.ch4OpenSet
                CarLinearConstant.ch4OpenSet = CarLinearConstant.ch4CloseSet
                CarLinearConstant.ch4CloseSet = temp

                binding.seekbarOpen.progress = CarLinearConstant.ch4OpenSet
                binding.seekbarClose.progress = CarLinearConstant.ch4CloseSet
            }

            5 -> {
                val temp = CarLinearConstant.ch5OpenSet
                CarLinearConstant.ch5OpenSet = CarLinearConstant.ch5CloseSet
                CarLinearConstant.ch5CloseSet = temp

                binding.seekbarOpen.progress = CarLinearConstant.ch5OpenSet
                binding.seekbarClose.progress = CarLinearConstant.ch5CloseSet
            }

            6 -> {
                val temp = CarLinearConstant.ch6OpenSet
                CarLinearConstant.ch6OpenSet = CarLinearConstant.ch6CloseSet
                CarLinearConstant.ch6CloseSet = temp

                binding.seekbarOpen.progress = CarLinearConstant.ch6OpenSet
                binding.seekbarClose.progress = CarLinearConstant.ch6CloseSet
            }

            7 -> {
                val temp = CarLinearConstant.ch7OpenSet
                CarLinearConstant.ch7OpenSet = CarLinearConstant.ch7CloseSet
                CarLinearConstant.ch7CloseSet = temp

                binding.seekbarOpen.progress = CarLinearConstant.ch7OpenSet
                binding.seekbarClose.progress = CarLinearConstant.ch7CloseSet
            }

            8 -> {
                val temp = CarLinearConstant.ch8OpenSet
                CarLinearConstant.ch8OpenSet = CarLinearConstant.ch8CloseSet
                CarLinearConstant.ch8CloseSet = temp

                binding.seekbarOpen.progress = CarLinearConstant.ch8OpenSet
                binding.seekbarClose.progress = CarLinearConstant.ch8CloseSet
            }
        }
    }

    /**
     * 重置值
     */
    private fun initSetControl() {
        // Lowers the Set flag of all eight channels.
        CarLinearConstant.isCH1Set = false
        CarLinearConstant.isCH2Set = false
        CarLinearConstant.isCH3Set = false
        CarLinearConstant.isCH4Set = false
        CarLinearConstant.isCH5Set = false
        CarLinearConstant.isCH6Set = false
        CarLinearConstant.isCH7Set = false
        CarLinearConstant.isCH8Set = false

        // Lowers the OpenSet flag of all eight channels.
        CarLinearConstant.isCH1OpenSet = false
        CarLinearConstant.isCH2OpenSet = false
        CarLinearConstant.isCH3OpenSet = false
        CarLinearConstant.isCH4OpenSet = false
        CarLinearConstant.isCH5OpenSet = false
        CarLinearConstant.isCH6OpenSet = false
        CarLinearConstant.isCH7OpenSet = false
        CarLinearConstant.isCH8OpenSet = false

        // Raises the center flags of channels 1 to 6. Channel 5 is the exception when typeItem is
        // "401201": isCh5Center then keeps its current value.
        CarLinearConstant.isCh1Center = true
        CarLinearConstant.isCh2Center = true
        CarLinearConstant.isCh3Center = true
        CarLinearConstant.isCh4Center = true
        if ("401201" != typeItem) {
            CarLinearConstant.isCh5Center = true
        }
        CarLinearConstant.isCh6Center = true
    }

}
