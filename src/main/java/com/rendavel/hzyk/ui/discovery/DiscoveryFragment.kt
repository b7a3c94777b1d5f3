/*
 * Builds a notice banner above a three-page pager whose tab bar is a MagicIndicator
 * CommonNavigator. onCreateView makes the fragment-scoped view model and the binding, and
 * onViewCreated, which needs both, wires everything else. Titles and pages are two parallel lists
 * matched by index, and the navigator adapter reads the title list for both the count and the
 * labels. The banner redraws each time forumPageData emits, and the fragment starts that load
 * itself at the end of onViewCreated.
 */
package com.rendavel.hzyk.ui.discovery

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.rendavel.hzyk.R
import com.rendavel.hzyk.api.bean.ForumPageResponse
import com.rendavel.hzyk.base.BaseFragment
import com.rendavel.hzyk.databinding.FragmentDiscoveryBinding
import com.rendavel.hzyk.ui.MainFragmentPagerAdapter
import com.rendavel.hzyk.weight.ScaleTransitionPagerTitleView
import com.rendavel.hzyk.weight.ViewPager2Helper
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.yp.common.utils.GlideUtils
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 发现: the notices shown in Discovery as a banner, then the community, announcement and classroom pages.
 */
class DiscoveryFragment : BaseFragment() {
    private lateinit var binding: FragmentDiscoveryBinding
    private lateinit var viewModel: DiscoveryViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so it outlives configuration changes but is a different
        // instance from the DiscoveryViewModel in HomeShareFragment.
        viewModel = ViewModelProvider(this)[DiscoveryViewModel::class.java]
        binding = FragmentDiscoveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Entry i here labels page i in listFragment, so a new page needs a title at the same
        // index or the bar and pager go out of step.
        val listTitle = listOf(getString(R.string.community), "公告", "课堂")
        val listFragment: List<Fragment> = listOf(CommunityFragment(), AnnouncementFragment(), ClassroomFragment())
        val commonNavigator = CommonNavigator(requireContext())
        // Adjust mode shares the bar's width among the titles instead of letting them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ScaleTransitionPagerTitleView(context)
                titleView.minScale = 0.9f
                titleView.text = listTitle[index]
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                titleView.normalColor = resources.getColor(R.color.color_8E8E8E, null)
                titleView.selectedColor = resources.getColor(R.color.black, null)
                // index is captured per title view, so each click jumps the pager to that title's
                // own page.
                titleView.setOnClickListener { binding.vp.currentItem = index }
                return titleView
            }

            override fun getCount(): Int = listTitle.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY gives a fixed 20 dp line under the selected title, whatever the
                // title's width; dip2px returns whole pixels.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.setColors(resources.getColor(R.color.color_2F74FA, null))
                return indicator
            }
        }
        binding.tab.navigator = commonNavigator
        val pagerAdapter = MainFragmentPagerAdapter(childFragmentManager, lifecycle)
        pagerAdapter.setData(listFragment)
        // Three pages give a limit of 2, so from any page the other two stay in range and are
        // kept. ViewPager2 rejects 0, so this needs at least two pages.
        binding.vp.offscreenPageLimit = listFragment.size - 1
        binding.vp.adapter = pagerAdapter
        ViewPager2Helper.bind(binding.tab, binding.vp)

        // Lets the banner start and stop its looping with the view's lifecycle.
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
        binding.banner.setIndicator(CircleIndicator(requireContext()))
        // Every emission builds a fresh adapter over the emitted list, replacing the previous one.
        viewModel.forumPageData.observe(viewLifecycleOwner) {
            binding.banner.setAdapter(object : BannerImageAdapter<ForumPageResponse.ForumBean>(it) {
                override fun onBindView(holder: BannerImageHolder, data: ForumPageResponse.ForumBean, position: Int, size: Int) {
                    // Only the first attached file is shown; a notice with no files loads no
                    // picture.
                    if (!data.fileVoList.isNullOrEmpty()) GlideUtils.load(requireContext(), data.fileVoList[0].attDir, holder.imageView)
                }
            })
        }
        // Asks for the notices flagged for Discovery; the result arrives through the observer
        // above.
        viewModel.getPageListToUser(isDiscoveryShow = 1)
    }
}
