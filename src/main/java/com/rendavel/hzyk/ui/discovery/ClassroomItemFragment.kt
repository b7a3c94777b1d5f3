/*
 * Shows a paged list of classroom items for one type, read from the fragment arguments, and
 * manages the shared video player for those rows. Refresh sets page to 1 and load-more raises it,
 * and both call getSchoolList. The schoolList observer replaces the rows when page is 1 and
 * appends them otherwise, and listFail steps page back. The first request is made in lazyData,
 * after initView has read the type. Video state lives in the global GSYVideoManager. Scrolling the
 * playing row out of view releases it unless it is fullscreen, a back press leaves fullscreen
 * first, and onPause and onDestroy pause and release players.
 */
package com.rendavel.hzyk.ui.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.rendavel.hzyk.R
import com.rendavel.hzyk.base.BaseFragment
import com.rendavel.hzyk.databinding.FragmentClassroomItemBinding

class ClassroomItemFragment : BaseFragment() {

    private lateinit var adapter: ClassroomAdapter
    private lateinit var binding: FragmentClassroomItemBinding
    /**
     * Updated on every scroll event from the layout manager. Together with lastVisibleItem, it
     * bounds the rows that are on screen.
     */
    private var firstVisibleItem = 0
    private var type: String? = null

    private var lastVisibleItem = 0
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Page of the latest request. The schoolList observer reads it to decide between replacing and
     * appending rows, so it must be set before each request.
     */
    private var page = 1
    private lateinit var viewModel: DiscoveryViewModel

    companion object {
        /**
         * Stores the type under "type", the key initView reads it back from. A null carType is
         * stored as null.
         */
        fun newInstance(carType: String?) = ClassroomItemFragment().apply {
            val bundle = Bundle()
            bundle.putString("type", carType)
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this).get(DiscoveryViewModel::class.java)
        binding = FragmentClassroomItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initModel()
    }

    private fun initView() {
        arguments?.let {
            // Without arguments, type stays null and is passed to getSchoolList as null.
            type = it.getString("type")
        }
        adapter = ClassroomAdapter(R.layout.adapter_classroom)

        linearLayoutManager = LinearLayoutManager(context)
        binding.rc.layoutManager = linearLayoutManager
        binding.rc.adapter = adapter
    }

    private fun initListener() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                viewModel.getSchoolList(type, page)
                // This is called as soon as the request is issued, not when data arrives, so the
                // loading indicator stops before the result comes back.
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.getSchoolList(type, page)
                refreshLayout.finishRefresh()
            }
        })

        // Bound to this fragment's lifecycle. A back press first tries to leave fullscreen video.
        // When there is nothing to leave, the press is passed on to other handlers.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!GSYVideoManager.backFromWindowFull(activity)) {
                        // Disabling this callback while re-dispatching stops it from catching its
                        // own press. Enabling it afterwards readies it for the next press.
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            })

        binding.rc.setOnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()


            //大于等于0说明有播放
            if (GSYVideoManager.instance().playPosition < 0) {
                return@setOnScrollChangeListener
            }

            //如果滑出去了上面和下面就释放
            //对应的播放列表TAG
            val position = GSYVideoManager.instance().playPosition
            // Acts only on a video from the list tagged "ClassroomAdapter" whose row is off
            // screen. For example, with row 2 playing and rows 5 to 9 visible, the video is
            // released.
            if (GSYVideoManager.instance().playTag == "ClassroomAdapter"
                && (position < firstVisibleItem || position > lastVisibleItem)
            ) {

                //如果是全屏就不需要处理
                if (GSYVideoManager.isFullState(activity)) {
                    return@setOnScrollChangeListener
                }
                GSYVideoManager.releaseAllVideos()
                // Rebinds the released row so it is drawn again without the player running.
                adapter.notifyItemChanged(position)
            }
        }

    }

    private fun initModel() {
        // A failed load-more steps back, so the next one asks for the same page again.
        viewModel.listFail.observe(this) { if (page > 1) page-- }
        viewModel.schoolList.observe(this) {

            // After a refresh, page is 1 and old rows are dropped. On page 3, the new rows follow
            // the existing ones.
            if(page==1){
                adapter.setList(it)
            }else{
                adapter.addData(it)
            }
            // Checks the merged data, so an empty later page keeps the earlier rows and shows no
            // empty view.
            if (adapter.data.isEmpty()) {
                adapter.setEmptyView(2131558545)
            }else{
                adapter.removeEmptyView()
            }


        }
    }

    override fun lazyData() {
        super.lazyData()
        // Uses the current page, which is 1 unless a refresh or load-more has already run.
        viewModel.getSchoolList(type,page)
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared player whenever this page leaves the foreground.
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video held by the global manager, not only this list's rows.
        GSYVideoManager.releaseAllVideos()
    }
}
