/*
 * Shows the notices of one department as a list that loads page by page, taking the department
 * from the "type" argument that newInstance puts in the bundle. Pull-to-refresh asks the view
 * model for page 1 and load-more for the next page. Both answers come back through forumPageData,
 * where page 1 replaces the list and a later page is appended. listFail steps the counter back
 * after a failed load-more, and lazyData makes the first request.
 */
package com.rendavel.hzyk.ui.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rendavel.hzyk.R
import com.rendavel.hzyk.base.BaseFragment
import com.rendavel.hzyk.databinding.FragmentAnnouncementItemBinding

/**
 * One announcement tab: the notices of one department (noticeBelongType), page by page.
 */
class AnnouncementItemFragment : BaseFragment() {
    private var type: String? = null
    /**
     * Last page asked for. It starts at 1, so the first request from lazyData fetches page 1.
     */
    private var page = 1
    private lateinit var binding: FragmentAnnouncementItemBinding
    private lateinit var viewModel: DiscoveryViewModel
    private lateinit var adapter: AnnouncementItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so each tab has its own DiscoveryViewModel and its answers
        // reach only its own list.
        viewModel = ViewModelProvider(this)[DiscoveryViewModel::class.java]
        binding = FragmentAnnouncementItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initModel()
    }

    private fun initView() {
        type = arguments?.getString("type")
        adapter = AnnouncementItemAdapter(R.layout.adapter_announcement_item)
        binding.rc.layoutManager = LinearLayoutManager(context)
        binding.rc.adapter = adapter
    }

    private fun initListener() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                viewModel.getPageListToUser(noticeBelongType = type, page = page)
                // Closes the footer's spinner at once, without waiting for the answer that arrives
                // later through forumPageData.
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.getPageListToUser(noticeBelongType = type, page = page)
                refreshLayout.finishRefresh()
            }
        })
    }

    private fun initModel() {
        // A failed load-more steps back, so the next one asks for the same page again.
        viewModel.listFail.observe(viewLifecycleOwner) { if (page > 1) page-- }
        viewModel.forumPageData.observe(viewLifecycleOwner) {
            // Goes by the counter when the answer arrives. After a refresh it is 1 and the list is
            // replaced; after a load-more to page 2 the rows go below.
            if (page == 1) {
                adapter.setList(it)
            } else {
                adapter.addData(it!!)
            }
        }
    }

    override fun lazyData() {
        super.lazyData()
        viewModel.getPageListToUser(noticeBelongType = type, page = page)
    }

    companion object {
        fun newInstance(type: String?) =
            AnnouncementItemFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
    }
}
