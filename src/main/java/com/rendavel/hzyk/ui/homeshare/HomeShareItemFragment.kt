/*
 * Shows a paged, pull-to-refresh list whose mode comes from the "carType" argument: "10001" lists
 * shared cars in a two-column grid, and any other value lists sites for that type in one column.
 * Loads are started by lazyData and the refresh layout through HomeShareItemViewModel. LiveData
 * observers registered in initModel replace or append adapter data depending on the current page.
 * Tapping a shared car starts a chain: an optional password dialog and check, a car info request,
 * the privacy dialog, the rule dialog, and finally a jump to payment. selectedData and password
 * are kept as fields so each step can read them.
 */
package com.rendavel.hzyk.ui.homeshare

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yp.common.utils.CustomToast
import com.rendavel.hzyk.R
import com.rendavel.hzyk.api.bean.ShareCarListBean
import com.rendavel.hzyk.base.BaseFragment
import com.rendavel.hzyk.base.JumpActivity
import com.rendavel.hzyk.databinding.FragmentHomeShareItemBinding
import com.rendavel.hzyk.dialog.EntryPwdDialog
import com.rendavel.hzyk.ui.homeshare.adapter.HomeShareItemAdapter
import com.rendavel.hzyk.ui.homeshare.adapter.UserShareAdapter
import com.rendavel.hzyk.ui.view.DrivePrivacyDialog
import com.rendavel.hzyk.ui.view.ShareRuleDialog
import com.rendavel.hzyk.utils.DensityUtil
import com.rendavel.hzyk.weight.GridSpacingItemDecoration

class HomeShareItemFragment : BaseFragment() {
    /**
     * Only one of the two lateinit adapters is assigned, chosen by carType in initView.
     */
    private lateinit var homeShareAdapter: HomeShareItemAdapter
    private lateinit var userShareAdapter: UserShareAdapter
    /**
     * Starts at 1, is reset to 1 on refresh and goes up by one on load more. The observers read it
     * to choose between replacing the list (page 1) and appending.
     */
    private var page = 1
    private var carType: String? = null //10001: 共享车辆列表 其他: 站点列表
    private lateinit var viewModel: HomeShareItemViewModel
    private lateinit var binding: FragmentHomeShareItemBinding
    /**
     * The car last tapped, read by every later step of the chain. It is cleared when the share
     * check returns false.
     */
    private var selectedData: ShareCarListBean.RecordsDTO? = null
    private var drivePrivacyDialog: DrivePrivacyDialog? = null
    private var shareRuleDialog: ShareRuleDialog? = null
    private var entryPwdDialog: EntryPwdDialog? = null
    /**
     * Reset on each tap so a password typed for an earlier car is not passed on with a new one.
     */
    private var password: String? = null
    /**
     * Filled by getXyResult, but only handed to DrivePrivacyDialog when that dialog is first
     * built.
     */
    private var agreementContent: String? = null

    companion object {
        /**
         * Stores carType in arguments, and initView reads it back from there.
         */
        fun newInstance(carType: String?) =
            HomeShareItemFragment().apply {
                arguments = Bundle().apply {
                    putString("carType", carType)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeShareItemBinding.inflate(inflater, container, false)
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
            carType = it.getString("carType")
        }
        // Scoped to this fragment, so it lives across view re-creation while the fragment lives.
        viewModel = ViewModelProvider(this)[HomeShareItemViewModel::class.java]
        if (carType == "10001") {
            userShareAdapter =
                UserShareAdapter(R.layout.adapter_user_share) {
                    selectedData = it
                    password = null
                    // Cars with isSetPassword == 1 go through the password dialog, and the car
                    // info request is sent only after the password check passes. Other cars show
                    // loading and request the car info at once.
                    if (selectedData?.isSetPassword == 1) {
                        showEntryPwdDialog()
                        return@UserShareAdapter
                    }
                    showLoading()
                    viewModel.getCarInfo(selectedData!!.id)
                }
            binding.rc.layoutManager = GridLayoutManager(context, 2)
            // Spacing is 10dp converted to pixels for the current screen density, across 2
            // columns.
            binding.rc.addItemDecoration(
                GridSpacingItemDecoration(
                    2, DensityUtil.dp2px(
                        context, 10f
                    ), true, true
                )
            )
            binding.rc.adapter = userShareAdapter
        } else {
            homeShareAdapter =
                HomeShareItemAdapter(R.layout.layout_share_home_fragment_list_item)
            binding.rc.layoutManager = LinearLayoutManager(context)
            binding.rc.adapter = homeShareAdapter
        }
    }

    private fun initListener() {
        binding.refreshView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                if (carType == "10001") {
                    getShareCar()
                } else {
                    getSiteData()
                }
                // Called right after the request is issued, not when data arrives, so the spinner
                // stops before results come back.
                refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                if (carType == "10001") {
                    getShareCar()
                } else {
                    getSiteData()
                }
                refreshLayout.finishLoadMore()
            }
        })
    }

    private fun initModel() {
        // Example: on page 1 the list is replaced. On page 2 records are appended. If the list is
        // still empty afterwards, the empty layout is shown instead.
        viewModel.getSiteData().observe(this) { data ->
            if (page == 1) {
                homeShareAdapter.setList(data.records)
            } else {
                homeShareAdapter.addData(data.records)
            }
            if (homeShareAdapter.data.isEmpty()) {
                homeShareAdapter.setEmptyView(R.layout.layout_empty_view)
            } else {
                homeShareAdapter.removeEmptyView()
            }
        }
        viewModel.getShareCar().observe(this) { data ->
            if (page == 1) {
                userShareAdapter.setList(data.records)
            } else {
                userShareAdapter.addData(data.records)
            }
            if (userShareAdapter.data.isEmpty()) {
                userShareAdapter.setEmptyView(R.layout.layout_empty_view)
            } else {
                userShareAdapter.removeEmptyView()
            }
        }
        // Rule data is applied only while the rule dialog is on screen, so a late result for a
        // closed dialog is dropped.
        viewModel.getRuleData().observe(this) { data ->
            shareRuleDialog?.let {
                if (it.isShowing) {
                    it.setResponse(data)
                }
            }
        }
        // True moves on to the privacy dialog. False drops the selection and refreshes the list,
        // which resets page to 1.
        viewModel.checkShareResult().observe(this) {
            dismissLoading()
            if (it) {
                showDrivePrivacyDialog()
            } else {
                selectedData = null
                binding.refreshView.autoRefresh()
            }
        }
        // On success, loading stays visible while car info is requested for the same selection. On
        // failure, loading is hidden and the dialog flow stops.
        viewModel.checkPwdResult().observe(this) {
            if (it) {
                selectedData?.let { it1 ->
                    viewModel.getCarInfo(it1.id)
                }
            } else {
                dismissLoading()
            }
        }
        viewModel.getXyResult().observe(this) {
            agreementContent = it.content
        }
        // The agreement is requested once at setup, so it can arrive before any car is tapped.
        viewModel.getDriveAgreement()
    }

    override fun lazyData() {
        super.lazyData()

        if (carType == "10001") {
            getShareCar()
        } else {
            getSiteData()
        }
    }

    private fun getSiteData() {
        // carType.toString() sends the text "null" when no argument was given.
        viewModel.requestSiteData(carType.toString(), page)
    }

    private fun getShareCar() {
        viewModel.requestShareCar(page)
    }

    private fun showEntryPwdDialog() {
        if (entryPwdDialog == null) {
            entryPwdDialog = EntryPwdDialog(
                requireContext(),
                R.style.HomeDialog
            )
        }
        // The single dialog instance is reused: each time it is cleared and gets a new confirm
        // handler bound to the current selection.
        entryPwdDialog?.show()
        entryPwdDialog?.clearContent()
        entryPwdDialog?.setOnConfirmClick {
            if (TextUtils.isEmpty(it)) {
                // Empty input only shows a toast, and the dialog stays open.
                CustomToast.showToast(requireContext(), "请输入密码")
            } else {
                showLoading()
                // Stored before the check, so it is available to the payment jump later in the
                // chain.
                password = it
                selectedData?.let { data ->
                    viewModel.checkSharePwd(data.id, it)
                }
            }
        }
    }

    /**
     * 显示代驾隐私政策弹窗
     */
    private fun showDrivePrivacyDialog() {
        if (drivePrivacyDialog == null) {
            // agreementContent is read only here, so if it arrives after the first showing, the
            // existing dialog keeps the old value.
            drivePrivacyDialog = DrivePrivacyDialog(requireActivity(), agreementContent)
        }
        drivePrivacyDialog?.show()
        // The listener is set again on every show, so the rule dialog always opens for the current
        // selection.
        drivePrivacyDialog?.setClickListener {
            //启动分享规则弹窗
            showChargeModeDialog()
        }
    }

    private fun showChargeModeDialog() {
        Log.i("dev UserShareFragment", "showChargeModeDialog: ")
        // A new rule dialog replaces the field each time, so the rule observer updates only the
        // latest one.
        shareRuleDialog = ShareRuleDialog(requireActivity()).apply {
            setOnClickListener { ruleData, drivePlanId ->
                selectedData?.let {
                    JumpActivity.jumpPayForSubscribeActivityActivity(
                        activity,
                        ruleData,
                        selectedData?.id,
                        null,
                        password,
                        drivePlanId
                    )
                }
            }
        }
        shareRuleDialog?.show()
        // Rules are requested after show() so that the observer's isShowing check passes when the
        // data arrives.
        selectedData?.let {
            viewModel.getShareRule(it.id)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides any loading indicator left up by a request still running when the fragment is
        // destroyed.
        dismissLoading()
    }
}
