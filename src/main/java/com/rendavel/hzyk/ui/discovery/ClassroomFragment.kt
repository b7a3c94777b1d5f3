/*
 * A tab bar and a page strip kept in step: a horizontal RecyclerView of tabs drives a ViewPager2
 * of ClassroomItemFragment pages, and the pager drives the tabs back. Views and listeners are
 * wired in onViewCreated, but tab data is only requested when lazyData runs. Each non-empty
 * tabData result fills the tabs and builds one page per tab from its itemValue before handing the
 * page list to the pager adapter.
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
import com.rendavel.hzyk.databinding.FragmentClassroomBinding
import com.rendavel.hzyk.ui.MainFragmentPagerAdapter

class ClassroomFragment : BaseFragment() {

    /**
     * Page fragments in tab order. The same list is given to pagerAdapter and is only filled
     * inside getTab's observer.
     */
    private val listFragment = mutableListOf<Fragment>()
    private lateinit var binding: FragmentClassroomBinding
    private lateinit var pagerAdapter: MainFragmentPagerAdapter
    private lateinit var tabAdapter: TabAdapter
    private lateinit var viewModel: DiscoveryViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so this screen's tab data is not shared with the pages' own
        // view models.
        viewModel = ViewModelProvider(this).get(DiscoveryViewModel::class.java)
        binding = FragmentClassroomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        tabAdapter = TabAdapter(R.layout.adapter_tab)
        binding.rcTab.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rcTab.itemAnimator = null
        binding.rcTab.adapter = tabAdapter

        pagerAdapter = MainFragmentPagerAdapter(childFragmentManager, lifecycle)
        // The list is still empty here, so no pages show until the observer fills it and calls
        // setData again.
        pagerAdapter.setData(listFragment)
        binding.vp.adapter = pagerAdapter

    }

    private fun initListener() {
        tabAdapter.setOnItemClickListener { _, _, position ->
            tabAdapter.setSelect(position)
            // Passing false jumps straight to the page instead of scrolling through the pages in
            // between.
            binding.vp.setCurrentItem(position, false)
        }

        binding.vp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabAdapter.setSelect(position)
                // Keeps the highlighted tab on screen when the page changes by swiping.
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
            // A null or empty result leaves the tabs and pages as they were.
            if (it.isNullOrEmpty()) return@observe
            tabAdapter.setList(it)
            for (data in it) {
                listFragment.add(ClassroomItemFragment.newInstance(data.itemValue))
            }
            // ViewPager2 rejects a limit below 1
            binding.vp.offscreenPageLimit = (listFragment.size - 1).coerceAtLeast(1)
            pagerAdapter.setData(listFragment)
        }
        // The result arrives through the tabData observer registered above.
        viewModel.getTab("school_content_type")
    }
}
