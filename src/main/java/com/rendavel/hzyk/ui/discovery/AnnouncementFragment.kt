/*
 * Shows a horizontal tab strip above a ViewPager2 with one announcement list page per tab. Tabs
 * load lazily: lazyData calls getTab, which observes tabData and builds an
 * AnnouncementItemFragment for each tab from its itemValue, then passes listFragment to the pager
 * adapter. The tab strip and the pager keep each other in step. A tab click selects that tab and
 * jumps the pager without animation. A page change selects the matching tab and scrolls to it.
 */
package com.rendavel.hzyk.ui.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.rendavel.hzyk.R
import com.rendavel.hzyk.base.BaseFragment
import com.rendavel.hzyk.databinding.FragmentAnnouncementBinding
import com.rendavel.hzyk.ui.MainFragmentPagerAdapter

class AnnouncementFragment : BaseFragment() {
    private lateinit var viewModel: DiscoveryViewModel
    private lateinit var binding: FragmentAnnouncementBinding
    /**
     * getTab fills this in tab order, so page index i always matches tab index i in tabAdapter.
     */
    private val listFragment = mutableListOf<Fragment>()
    private lateinit var pagerAdapter: MainFragmentPagerAdapter
    private lateinit var tabAdapter: TabAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this).get(DiscoveryViewModel::class.java)
        binding = FragmentAnnouncementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        tabAdapter = TabAdapter(R.layout.adapter_tab)
        binding.rcTab.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rcTab.itemAnimator = null
        binding.rcTab.adapter = tabAdapter

        pagerAdapter = MainFragmentPagerAdapter(childFragmentManager, lifecycle)
        pagerAdapter.setData(listFragment)
        // Set while the pager is still empty; getTab raises it once the tab count is known.
        binding.vp.offscreenPageLimit = 1
        binding.vp.adapter = pagerAdapter
    }

    private fun initListener() {
        tabAdapter.setOnItemClickListener { _, _, position ->
            tabAdapter.setSelect(position)
            // With false the pager jumps without a smooth scroll. The page change callback below
            // still fires and selects the same tab again.
            binding.vp.setCurrentItem(position, false)
        }

        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabAdapter.setSelect(position)
                binding.rcTab.smoothScrollToPosition(position)
            }
        })
    }

    /**
     * Tab loading starts from BaseFragment's lazy hook, not from onViewCreated.
     */
    override fun lazyData() {
        super.lazyData()
        getTab()
    }

    private fun getTab() {
        viewModel.tabData.observe(this) {
            // A null or empty emission leaves the current tabs and pages unchanged.
            if (it.isNullOrEmpty()){
                return@observe
            }
            tabAdapter.setList(it)
            for (i in it) {
                val instance = AnnouncementItemFragment.newInstance(i.itemValue)
                listFragment.add(instance)
            }
            // ViewPager2 rejects a limit of 0, so keep at least 1
            binding.vp.offscreenPageLimit = (listFragment.size - 1).coerceAtLeast(1)
            pagerAdapter.setData(listFragment)
        }
        // The tabs come back through the tabData observer registered above.
        viewModel.getTab("notice_belong_type")
    }
}
