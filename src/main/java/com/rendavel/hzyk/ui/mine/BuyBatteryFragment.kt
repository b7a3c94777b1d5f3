/*
 * Lets the user top up or buy battery credit and pay by Alipay or by a WeChat option chosen with
 * payType. The type argument picks the mode: 0 offers fixed amounts plus a typed amount, and 1
 * loads packages from the view model. The buy button checks the selection and calls one of four
 * order methods on RechargeViewModel. Observers of the view model's results start Alipay on a
 * worker thread, hand keys to WxUtil, or open a checkout URL followed by a manual status query.
 * Success arrives either through the Alipay handler or through PaySuccessEvent on EventBus; both
 * check isPay, open SuccessActivity and finish the host activity.
 */
package com.rendavel.hzyk.ui.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alipay.sdk.app.PayTask
import com.lxj.xpopup.XPopup
import com.yp.agential.weight.GridSpacingItemDecoration
import com.yp.agential.weight.clicks
import com.yp.common.utils.CustomToast
import com.rendavel.hzyk.R
import com.rendavel.hzyk.api.bean.BatteryBean
import com.rendavel.hzyk.base.BaseFragment
import com.rendavel.hzyk.databinding.FragmentBuyBatteryBinding
import com.rendavel.hzyk.event.PaySuccessEvent
import com.rendavel.hzyk.model.PayResult
import com.rendavel.hzyk.ui.mine.adapter.BuyBatteryAdapter
import com.rendavel.hzyk.utils.DensityUtil
import com.rendavel.hzyk.utils.WxUtil
import com.rendavel.hzyk.viewmodel.RechargeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Objects

class BuyBatteryFragment: BaseFragment() {
    private lateinit var binding: FragmentBuyBatteryBinding
    private lateinit var viewModel: RechargeViewModel
    /**
     * Read from arguments in initView. 0 means fixed amounts plus free entry, 1 means packages
     * loaded through rechargeList.
     */
    private var type = 0
    private var payType: Int = 0//0:支付宝；1:微信
    /**
     * Set to true only when an order result starts a payment, so a success callback or event that
     * arrives before any order does not open the success screen.
     */
    private var isPay = false
    /**
     * Holds the selected package and is null when the amount was typed. Typing clears it, and
     * picking a package clears the typed text.
     */
    private var item: BatteryBean? = null
    /**
     * Captured on each buy click and later passed to SuccessActivity as the "money" extra.
     */
    private var price: String? = null
    private lateinit var adapter: BuyBatteryAdapter
    /**
     * Kept from the checkout result so the confirm dialog queries that same order.
     */
    private var orderNo: String? = null

    companion object {
        fun newInstance(type: Int): BuyBatteryFragment {
            val fragment = BuyBatteryFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The check keeps registration to one, because the view can be recreated while the
        // fragment instance stays registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this)[RechargeViewModel::class.java]
        binding = FragmentBuyBatteryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first because it sets type and adapter, which the later init steps
        // read.
        initView()
        initClick()
        initModel()
        initData()
    }

    private fun initView() {
        arguments?.let {
            type = it.getInt("type")
        }
        payType = 0
        binding.btnAlipay.isSelected = true
        // Picking a package clears the typed field. The resulting empty afterTextChanged keeps the
        // package label, because item is already non-null.
        adapter = BuyBatteryAdapter(R.layout.adapter_buy_battery, type) {
            item = it
            binding.btnBuy.text = "¥"+it.rechargeAmount+" 确认充值"
            binding.edtNumber.setText(null)
            if (!binding.edtNumber.text.isNullOrEmpty()) {
                binding.edtNumber.clearFocus()
                (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.edtNumber.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        binding.rc.layoutManager = GridLayoutManager(activity, 3)
        binding.rc.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dp2px(activity,6f)))
        (Objects.requireNonNull(binding.rc.itemAnimator) as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rc.adapter = adapter
        // For type 1 the grid starts empty and is filled when batteryResult arrives after
        // initData.
        when(type) {
            0-> {//租电池充值
                adapter.setList(mutableListOf(
                    BatteryBean(rechargeAmount = 10),
                    BatteryBean(rechargeAmount = 20),
                    BatteryBean(rechargeAmount = 50),
                    BatteryBean(rechargeAmount = 100),
                    BatteryBean(rechargeAmount = 200),
                    BatteryBean(rechargeAmount = 500)
                ))
            }
            1-> {//购买电池
                // Purchases need a package id, so the typed-amount field is hidden.
                binding.tv1.visibility = View.GONE
                binding.edtNumber.visibility = View.GONE
            }
        }
    }

    private fun initClick() {
        binding.edtNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // A typed amount overrides the package choice. For example, typing "15" clears
                // item, deselects the grid with -1 and shows "¥15 确认充值".
                if (!p0.isNullOrEmpty()) {
                    item = null
                    adapter.setSelect(-1)
                    binding.btnBuy.text = "¥"+p0+" 确认充值"
                } else {
                    // The label resets only when no package is selected, so clearing the text from
                    // the adapter callback leaves the package label in place.
                    if (item == null)
                        binding.btnBuy.text = "确认充值"
                }
            }
        })
        binding.btnAlipay.clicks {
            payType = 0
            binding.btnAlipay.isSelected = true
            binding.btnWechat.isSelected = false
        }
        binding.btnWechat.clicks {
            payType = 1
            binding.btnAlipay.isSelected = false
            binding.btnWechat.isSelected = true
        }
        binding.btnBuy.clicks {
            // Reset on every click so a value from an earlier attempt is not reused.
            price = null
            var id: String? = null
            if (item != null) {
                price = item!!.rechargeAmount.toString()
                id = item!!.id
            } else {
                price = binding.edtNumber.text.toString()
            }
            // Top-up amounts must be present and at least 3. For example, "2.5" is rejected and
            // "3" passes.
            if (type == 0) {
                if (price.isNullOrEmpty()) {
                    CustomToast.showToast(activity,"最低充值3电池")
                    return@clicks
                }
                if (price!!.toDouble() < 3.0) {
                    CustomToast.showToast(activity,"最低充值3电池")
                    return@clicks
                }
            }
            // Purchases need a package id. The typed amount cannot stand in for it.
            if (type == 1) {
                if (id.isNullOrEmpty()) {
                    CustomToast.showToast(activity,"最低充值3电池")
                    return@clicks
                }
            }
            // Type and payType together pick one of four order calls. Price goes with type 0 and
            // the package id goes with type 1.
            when(type) {
                0-> {//租电池充值
                    if (payType == 1)
                        viewModel.preOrderMoss(price)
                    else
                        viewModel.createOrder(price, false)
                }

                1-> {//购买电池
                    if (payType == 1)
                        viewModel.preActivityOrderMoss(id)
                    else
                        viewModel.createOrderActivity(id, false)
                }
            }
        }
    }

    private fun initModel() {
        // batteryResult is observed only in purchase mode, which matches the rechargeList call in
        // initData.
        if (type == 1) {
            viewModel.batteryResult.observe(this) {
                adapter.setList(it)
            }
        }
        // isPay is set before the keys go to WxUtil. Success is expected later as a
        // PaySuccessEvent.
        viewModel.createOrderResult.observe(this) {//微信id
            if (WxUtil.getInstance() != null && it != null && it.keyValues != null) {
                isPay = true
                WxUtil.getInstance().wxPay(it!!.keyValues)
            }
        }
        viewModel.createMossOrderResult.observe(this) {
            // Both counter_url and order_no must be present. The URL opens in an external viewer,
            // and confirming the dialog queries the order by orderNo.
            if (it != null) it.keyValues.apply {
                if (!counter_url.isNullOrEmpty() && !order_no.isNullOrEmpty()) {
                    isPay = true
                    orderNo = order_no
                    val uri = Uri.parse(counter_url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                    XPopup.Builder(context)
                        .asConfirm("提示", "请确认是否已完成支付？") {
                            viewModel.queryOrderMoss(orderNo)
                        }
                        .show()
                }
            }
        }
        // The result is treated as the order string passed to PayTask.payV2.
        viewModel.createAliOrderResult.observe(this) {//支付宝
            if (it != null) {
                isPay = true
                alipay(it)
            }
        }
        viewModel.createQueryOrderMossResult.observe(this) {//手动查询支付状态
            // Only payStatus 2 counts as paid. Posting PaySuccessEvent routes into wxPaySuccess,
            // so all success paths share one ending.
            if (it.payStatus == 2) {
                EventBus.getDefault().post(PaySuccessEvent())
            } else {
                CustomToast.showToast(activity,"支付失败")
            }
        }
    }

    private fun initData() {
        if (type == 1)
            viewModel.rechargeList()
    }

    private fun alipay(info: String) {
        // payV2 blocks while the payment runs, so it runs on a new thread. Its result map comes
        // back to the UI as a what=1 message to handler.
        val runnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.payV2(info, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            handler.sendMessage(msg)
        }
        val payThread = Thread(runnable)
        payThread.start()
    }

    /**
     * The handler binds to the creating thread's looper when that thread has one, and otherwise to
     * the main looper.
     */
    private val handler: Handler = object : Handler(if (Looper.myLooper() == null) Looper.getMainLooper() else Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1->{
                    val payResult = PayResult(msg.obj as MutableMap<String, String>)
                    val resultStatus = payResult.resultStatus
                    // Alipay reports success with status "9000". That status counts here only
                    // while isPay is true; anything else shows a failure toast.
                    if (TextUtils.equals(resultStatus, "9000") && isPay) {
                        CustomToast.showToast(activity,"支付成功")
                        val intent = Intent(activity, SuccessActivity::class.java)
                        intent.putExtra("money",price)
                        startActivity(intent)
                        // The host activity is finished so the user does not return to the payment
                        // form.
                        activity?.finish()
                    } else {
                        CustomToast.showToast(activity,"支付失败")
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPaySuccess(event: PaySuccessEvent) {
        // Events posted before any payment started from this screen are ignored.
        if (isPay) {
            CustomToast.showToast(activity,"支付成功")
            val intent = Intent(activity, SuccessActivity::class.java)
            intent.putExtra("money",price)
            startActivity(intent)
            activity?.finish()
        }
    }

    @Subscribe
    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the registration in onCreateView, so a destroyed view no longer receives
        // PaySuccessEvent.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }
}
