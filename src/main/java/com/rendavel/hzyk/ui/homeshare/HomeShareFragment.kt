/*
 * Keeps a horizontal RecyclerView of tabs and a ViewPager2 in step both ways: a tap selects the
 * tab and jumps the pager, and a page change selects and scrolls to the tab. Tabs and pages both
 * come from homeTabData, one HomeShareItemFragment per tab, so their positions match. The banner
 * and the reservation bar are driven by two other view models, one scoped to this fragment and one
 * shared with the activity.
 */
package com.rendavel.hzyk.ui.homeshare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.rendavel.hzyk.MainActivity
import com.rendavel.hzyk.R
import com.rendavel.hzyk.api.bean.ForumPageResponse
import com.rendavel.hzyk.base.BaseFragment
import com.rendavel.hzyk.databinding.FragmentHomeShareBinding
import com.rendavel.hzyk.ui.MainFragmentPagerAdapter
import com.rendavel.hzyk.ui.discovery.DiscoveryViewModel
import com.rendavel.hzyk.ui.homeshare.adapter.HomeTabAdapter
import com.rendavel.hzyk.ui.mine.AppointmentActivity
import com.rendavel.hzyk.viewmodel.HomeShareViewModel
import com.rendavel.hzyk.viewmodel.MainViewModel
import com.rendavel.hzyk.weight.clicks
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.yp.common.utils.GlideUtils

/**
 * 共享首页: the notices shown on the home page, a tab per classification with its page of sites (10001: the
 * shared vehicles), and the bar of the latest appointment.
 */
class HomeShareFragment : BaseFragment() {
    private lateinit var binding: FragmentHomeShareBinding
    private lateinit var viewModel: HomeShareViewModel
    /**
     * Scoped to this fragment, so it loads its own notices apart from DiscoveryFragment's
     * instance.
     */
    private lateinit var discoveryViewModel: DiscoveryViewModel
    private lateinit var tabAdapter: HomeTabAdapter
    /**
     * Created empty in onViewCreated before any tab data can arrive; the observer fills it later.
     */
    private lateinit var pagerAdapter: MainFragmentPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this)[HomeShareViewModel::class.java]
        discoveryViewModel = ViewModelProvider(this)[DiscoveryViewModel::class.java]
        binding = FragmentHomeShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabAdapter = HomeTabAdapter(R.layout.adapter_home_tab)
        binding.rcTab.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // No item animator, so selection changes redraw at once without the default change
        // animation.
        binding.rcTab.itemAnimator = null
        binding.rcTab.adapter = tabAdapter
        pagerAdapter = MainFragmentPagerAdapter(childFragmentManager, lifecycle)
        binding.viewpager.adapter = pagerAdapter

        // The safe cast makes the click do nothing when the host is not MainActivity.
        binding.btnSwitchToPersonal.clicks { (requireActivity() as? MainActivity)?.switchType(1) }
        binding.goDriving.clicks { jumpToNewPage(AppointmentActivity::class.java) }
        tabAdapter.setOnItemClickListener { _, _, position ->
            tabAdapter.setSelect(position)
            // false jumps without the swipe animation; the page callback below then selects the
            // same tab again.
            binding.viewpager.setCurrentItem(position, false)
        }
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabAdapter.setSelect(position)
                binding.rcTab.smoothScrollToPosition(position)
            }
        })

        viewModel.homeTabData.observe(viewLifecycleOwner) {
            // A null or empty list leaves the current tabs and pages in place.
            if (it.isNullOrEmpty()) return@observe
            tabAdapter.setList(it)
            // One page per tab in tab order, so tab position i always opens page i.
            val pages: List<Fragment> = it.map { tab -> HomeShareItemFragment.newInstance(tab.itemValue) }
            // Every page is kept alive: with 4 tabs the limit is 4, more than the 3 other pages. A
            // single tab gives 1, which ViewPager2 accepts.
            binding.viewpager.offscreenPageLimit = pages.size
            pagerAdapter.setData(pages)
        }
        // The tabs arrive later through the homeTabData observer above.
        viewModel.getHomeTab("home_tab_type")

        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
        binding.banner.setIndicator(CircleIndicator(requireContext()))
        discoveryViewModel.forumPageData.observe(viewLifecycleOwner) {
            binding.banner.setAdapter(object : BannerImageAdapter<ForumPageResponse.ForumBean>(it) {
                override fun onBindView(holder: BannerImageHolder, data: ForumPageResponse.ForumBean, position: Int, size: Int) {
                    if (!data.fileVoList.isNullOrEmpty()) GlideUtils.load(requireContext(), data.fileVoList[0].attDir, holder.imageView)
                }
            })
        }
        // isHomeShow = 1 asks for the home page's notices rather than Discovery's.
        discoveryViewModel.getPageListToUser(isHomeShow = 1)

        // The latest appointment, asked for by the main screen: the bar shows while one is waiting.
        ViewModelProvider(requireActivity())[MainViewModel::class.java].appointmentData.observe(viewLifecycleOwner) {
            // Null data, or null or empty records, hide the bar.
            binding.llReserve.visibility = if (it?.records.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
