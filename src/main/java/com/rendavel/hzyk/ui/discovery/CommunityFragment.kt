/*
 * Shows a horizontal row of tabs above a ViewPager2 of CommunityItemFragment pages, one page per
 * tab entry fetched through DiscoveryViewModel. Views and adapters are built in onViewCreated, but
 * tab data is requested only from lazyData, so the pager starts with an empty listFragment and is
 * refilled once tabData emits a non-empty list. Tab clicks and page swipes both go through
 * tabAdapter.setSelect, which keeps the highlighted tab and the visible page in step.
 */
package com.rendavel.hzyk.ui.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.rendavel.hzyk.R
import com.rendavel.hzyk.base.BaseFragment
import com.rendavel.hzyk.databinding.FragmentCommunityBinding
import com.rendavel.hzyk.ui.MainFragmentPagerAdapter
import com.rendavel.hzyk.weight.clicks

class CommunityFragment : BaseFragment() {
    private lateinit var binding: FragmentCommunityBinding
    private lateinit var viewModel: DiscoveryViewModel
    private lateinit var tabAdapter: TabAdapter
    private lateinit var pagerAdapter: MainFragmentPagerAdapter

    private val listFragment: MutableList<Fragment> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this)[DiscoveryViewModel::class.java]
        binding = FragmentCommunityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        tabAdapter = TabAdapter(R.layout.adapter_tab)
        binding.rcTab.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Without an item animator, selection changes repaint the tabs with no change animation.
        binding.rcTab.itemAnimator = null
        binding.rcTab.adapter = tabAdapter

        pagerAdapter = MainFragmentPagerAdapter(childFragmentManager, lifecycle)
        // listFragment is still empty here; getTab later fills this same list and passes it to the
        // adapter again.
        pagerAdapter.setData(listFragment)
        binding.vp.adapter = pagerAdapter
    }

    private fun initListener() {
        binding.disRelease.clicks {
            jumpToNewPage(ReleaseActivity::class.java)
        }
        tabAdapter.setOnItemClickListener { _, _, position ->
            tabAdapter.setSelect(position)
            // Passing false jumps without a smooth scroll, and onPageSelected below still fires
            // for the new page.
            binding.vp.setCurrentItem(position, false)
        }
        binding.vp.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabAdapter.setSelect(position)
                // Scrolls the tab row so the tab for a swiped-to page comes into view.
                binding.rcTab.smoothScrollToPosition(position)
            }
        })
    }

    override fun lazyData() {
        super.lazyData()
        getTab()
    }

    private fun getTab() {
        viewModel.tabData.observe(this) {
            if (!it.isNullOrEmpty()) {
                tabAdapter.setList(it)

                for (i in it) {
                    listFragment.add(CommunityItemFragment.newInstance(i.itemValue))
                }
                // Keeps all pages but one alive off-screen, with a floor of 1 because ViewPager2
                // rejects 0; for example, 4 tabs give a limit of 3 and 1 tab gives 1.
                binding.vp.offscreenPageLimit = (listFragment.size - 1).coerceAtLeast(1)
                pagerAdapter.setData(listFragment)
            }
        }
        // The tab list for this key comes back through the tabData observer above.
        viewModel.getTab("community_forum_content_type")
    }

}
