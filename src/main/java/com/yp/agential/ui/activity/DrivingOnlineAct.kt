/*
 * Shows a list of agency records that loads page by page, with pull to refresh and load more,
 * using data fetched through the presenter. initData asks for page 1. A refresh resets page to 1,
 * and load more increments it before asking again. Results arrive in getDetail, which reads the
 * same page field to decide whether to replace the rows or append to them.
 */
package com.yp.agential.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yp.agential.R
import com.yp.agential.base.CustomActivity
import com.yp.agential.bean.DrivingOnlineBean
import com.yp.agential.databinding.ActivityDrivingOnlineBinding
import com.yp.agential.ui.activity.adapter.DrivingOnlineAdapter
import com.yp.agential.ui.presenter.DrivingOnlinePresenter
import com.yp.agential.ui.view.IDrivingOnlineView

class DrivingOnlineAct: CustomActivity<IDrivingOnlineView,DrivingOnlinePresenter>(),IDrivingOnlineView {

    private lateinit var binding: ActivityDrivingOnlineBinding

    /**
     * Current page number, starting at 1; getDetail relies on it to tell a fresh first page from
     * an appended later one.
     */
    private var page = 1

    private lateinit var adapter: DrivingOnlineAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_driving_online
    }

    override fun createPresenter(): DrivingOnlinePresenter {
        return DrivingOnlinePresenter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityDrivingOnlineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ageTitle.setBackOnClickListener { finish() }
        binding.ageTitle.setTitleTextContent("正在驾驶")
        adapter = DrivingOnlineAdapter(R.layout.adapter_driving_online)
        binding.rc.layoutManager = LinearLayoutManager(this)
        binding.rc.adapter = adapter
    }

    override fun initClick() {
        binding.refresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mPresenter.getPageListByAgency(page)
                // The loading indicator closes right after the request is sent, not when its data
                // arrives.
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.getPageListByAgency(page)
                refreshLayout.finishRefresh()
            }

        })
    }

    override fun initData() {
        mPresenter.getPageListByAgency(page)
    }

    override fun getDetail(list: MutableList<DrivingOnlineBean>) {
        if (page == 1)adapter.setList(list)
        else adapter.addData(list)
        // The empty view appears only when the adapter holds no rows after the update, for example
        // when a refresh returns an empty list.
        if (adapter.data.isEmpty()) adapter.setEmptyView(R.layout.adapter_empty)
        else adapter.removeEmptyView()
    }
}
