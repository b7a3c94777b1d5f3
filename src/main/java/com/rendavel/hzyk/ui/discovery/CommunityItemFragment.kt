/*
 * Shows one paged list of forum posts for the type passed in its arguments, with pull-to-refresh
 * and load-more. Requests go through DiscoveryViewModel, from lazyData and from the refresh
 * listener, and results come back on two LiveData streams observed in initModel. The page field is
 * shared by the listener and both observers: it decides whether a result replaces the list or is
 * added to it, and a failure steps it back. Like changes posted on the default EventBus update
 * matching rows in place while the view exists.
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
import com.rendavel.hzyk.api.bean.LikeBean
import com.rendavel.hzyk.base.BaseFragment
import com.rendavel.hzyk.databinding.FragmentCommunityItemBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommunityItemFragment : BaseFragment() {
    private var type: String? = null
    /**
     * Page of the latest request, starting at 1: reset to 1 on refresh and raised before each
     * load-more.
     */
    private var page = 1
    private lateinit var binding: FragmentCommunityItemBinding
    private lateinit var viewModel: DiscoveryViewModel
    private lateinit var adapter: CommunityItemAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The check keeps a recreated view from registering the same instance twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        viewModel = ViewModelProvider(this)[DiscoveryViewModel::class.java]
        binding = FragmentCommunityItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initModel()

    }

    private fun initView() {
        // Without arguments type stays null, and null is passed on to the request.
        if (arguments != null) {
            type = arguments?.getString("type")
        }
        adapter = CommunityItemAdapter(R.layout.adapter_community_item)
        binding.rc.layoutManager = LinearLayoutManager(context)
        binding.rc.adapter = adapter
    }

    private fun initListener() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request so the data observer sees page > 1 and appends.
                // Example: after pages 1 and 2 this asks for 3, and a failure brings page back to
                // 2.
                page++
                viewModel.queryForumPage(type, page)
                // The load-more indicator stops as soon as the request is queued, not when the
                // data arrives.
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.queryForumPage(type, page)
                refreshLayout.finishRefresh()
            }
        })
    }

    private fun initModel() {
        // A failed load-more steps back, so the next one asks for the same page again.
        viewModel.listFail.observe(this) { if (page > 1) page-- }
        viewModel.forumPageData.observe(this) {
            // On page 1 the list is replaced, so a refresh drops rows from every earlier page.
            if (page == 1) {
                adapter.setList(it)
            } else {
                adapter.addData(it!!)
            }
            // Checked after the merge, so an empty later page keeps earlier rows and shows no
            // empty view.
            if (adapter.data.isEmpty()) {
                adapter.setEmptyView(R.layout.ui_emptyview)
            } else {
                adapter.removeEmptyView()
            }
        }
    }

    override fun lazyData() {
        super.lazyData()
        viewModel.queryForumPage(type, page)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun likeChange(item: LikeBean) {
        // Every row with a matching id gets the new count and like state, and only those rows are
        // redrawn.
        adapter.data.forEachIndexed { index, bean ->
            if (item.id == bean.getId()) {
                bean.setUpvote(item.num.toInt())
                bean.setIsUpvote(item.isLike)
                adapter.notifyItemChanged(index)
            }
        }
    }

    @Subscribe
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    companion object {
        /**
         * The type is stored under the "type" key that initView reads back.
         */
        fun newInstance(carType: String?) =
            CommunityItemFragment().apply {
                arguments = Bundle().apply {
                    putString("type", carType)
                }
            }
    }
}
