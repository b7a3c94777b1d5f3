/*
 * Shows a battery recharge screen with the current balance and one or two recharge pages. onCreate
 * sets up views, then click handling, then observers, and finally asks RechargeViewModel for the
 * wallet balance and the recharge list. The balance result fills the header text. The
 * recharge-list result decides how many tabs to keep, then builds the tab navigator and the pager
 * adapter from the same title and fragment lists. Those lists are shared state, and titles and
 * pages must stay aligned index by index.
 */
package com.rendavel.hzyk.ui.mine

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.yp.agential.weight.clicks
import com.rendavel.hzyk.R
import com.rendavel.hzyk.base.BaseActivity
import com.rendavel.hzyk.databinding.ActivityBuyBatteryBinding
import com.rendavel.hzyk.ui.MainFragmentPagerAdapter
import com.rendavel.hzyk.viewmodel.RechargeViewModel
import com.rendavel.hzyk.weight.ScaleTransitionPagerTitleView
import com.rendavel.hzyk.weight.ViewPager2Helper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class BuyBatteryActivity : BaseActivity() {

    lateinit var binding: ActivityBuyBatteryBinding

    private lateinit var viewModel: RechargeViewModel

    /**
     * Title i labels page i of listFragment, so both lists must keep the same length and order;
     * the observer replaces both together.
     */
    var listTitle: List<String> = listOf(
        "普通充值",
        "首充优惠"
    )

    /**
     * Both fragments are created when the activity is constructed, each with its own position.
     */
    private var listFragment = listOf(
        BuyBatteryFragment.newInstance(0),
        BuyBatteryFragment.newInstance(1)
    )

    /**
     * initView must run first because it assigns the lateinit binding and viewModel that the later
     * steps read. initData runs last, so the observers already exist when the requests go out.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
        initModel()
        initData()
    }


    private fun initView() {
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .init()
        binding = ActivityBuyBatteryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Scoped to this activity, so it survives configuration changes.
        viewModel = ViewModelProvider(this)[RechargeViewModel::class.java]
        binding.toolbar.tvTitle.text = "电池充值"


    }


    private fun initClick() {
        binding.toolbar.btnBack.clicks {
            finish()
        }

    }

    private fun initModel() {

        viewModel.balanceResult.observe(this) {
            binding.tvBattery.text = it.balance.toString()
        }

        viewModel.batteryResult.observe(this) {

            // Without first-recharge offers only the regular tab is kept and the tab bar is hidden
            if (it.isNullOrEmpty()) {

                // IntRange(0, 0) keeps only element 0, so a two-item list becomes one item;
                // listFragment is trimmed the same way to stay aligned.
                listTitle = listTitle.slice(IntRange(0, 0))

                listFragment = listFragment.slice(IntRange(0, 0))
                binding.tab.visibility = View.GONE
            }


            // A new navigator and adapter are built on every emission, so they always match the
            // current lists.
            val commonNavigator = CommonNavigator(this)
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val scaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                    scaleTransitionPagerTitleView.minScale = 0.9f
                    // index runs from 0 to getCount() - 1, so it stays inside listTitle.
                    scaleTransitionPagerTitleView.text = listTitle[index]
                    scaleTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    scaleTransitionPagerTitleView.setBold(true, false)
                    scaleTransitionPagerTitleView.normalColor =
                        resources.getColor(R.color.color_8E8E8E, null)
                    scaleTransitionPagerTitleView.selectedColor =
                        resources.getColor(R.color.black, null)
                    scaleTransitionPagerTitleView.setOnClickListener {
                        binding.vp.currentItem = index
                    }
                    return scaleTransitionPagerTitleView
                }

                // Read at call time, so after trimming this returns 1.
                override fun getCount(): Int {
                    return listTitle.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerIndicator = LinePagerIndicator(context)
                    linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                    // dip2px converts dp to pixels for the screen density; at density 2.0, 6 dp
                    // gives 12 px.
                    linePagerIndicator.yOffset = UIUtil.dip2px(context, 6.0).toFloat()
                    linePagerIndicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                    linePagerIndicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                    linePagerIndicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                    linePagerIndicator.setColors(
                        resources.getColor(
                            R.color.color_2F74FA, null
                        )
                    )
                    return linePagerIndicator
                }
            }
            binding.tab.navigator = commonNavigator

            // Uses the possibly trimmed fragment list, so the pager has as many pages as there are
            // tabs.
            val adapter = MainFragmentPagerAdapter(supportFragmentManager, lifecycle)
            adapter.setData(listFragment)
            // Keeps one neighbouring page alive, so with two pages both stay created.
            binding.vp.offscreenPageLimit = 1
            binding.vp.adapter = adapter

            // Runs after both the navigator and the adapter are set.
            ViewPager2Helper.bind(binding.tab, binding.vp)
        }

    }

    private fun initData() {
       // The two requests are independent; each result arrives through its own observer.
       viewModel.getWalletBalance()
        viewModel.rechargeList()
    }

}
