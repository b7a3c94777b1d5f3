/*
 * Lets the user pick a site, edit its live-room settings for two platforms and save them. On start
 * the presenter fetches the site list, and the first list selects its first site and loads that
 * site's room info into the form through getDetail. Save copies the form back into the bean last
 * received and checks that each link has a name. It then sends the bean through the presenter, and
 * saveSuccess only shows a toast.
 */
package com.yp.agential.ui.activity

import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.yp.agential.R
import com.yp.agential.bean.LiveStreamingBean
import com.yp.agential.bean.SiteBean
import com.yp.agential.databinding.ActivityLiveStreamingBinding
import com.yp.agential.dialog.BottomCustomDialog
import com.yp.agential.ui.presenter.LiveStreamingPresenter
import com.yp.agential.ui.view.ILiveStreamingView
import com.yp.agential.weight.clicks
import com.yp.common.utils.CustomToast
import com.yp.agential.base.CustomActivity

class LiveStreamingActivity: CustomActivity<ILiveStreamingView,LiveStreamingPresenter>(),ILiveStreamingView {
    private lateinit var binding: ActivityLiveStreamingBinding

    /**
     * Id of the selected site; it stays null until a non-empty site list arrives, and save() stops
     * with a toast while it is null.
     */
    private var siteID: String? = null

    /**
     * The first site list auto-selects its first entry and loads that site's room info. Later
     * lists, fetched when the site button is tapped, open a picker that loads the chosen site's.
     */
    private var isFirst = true
    override fun getLayoutId(): Int {
        return R.layout.activity_live_streaming
    }

    override fun createPresenter(): LiveStreamingPresenter {
        return LiveStreamingPresenter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityLiveStreamingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ageTitle.setBackOnClickListener {
            finish()
        }
        binding.ageTitle.setTitleTextContent("直播管理")
    }

    override fun initClick() {
        binding.btnSite.clicks {
            mPresenter.getSiteSelectList()
        }
        binding.btnSave.clicks {
            save()
        }
    }

    override fun initData() {
        mPresenter.getSiteSelectList()
    }

    override fun getSiteSelectList(it: MutableList<SiteBean>?) {
        // A null or empty list shows a toast and changes neither the selection nor isFirst, so the
        // next non-empty list still auto-selects its first entry.
        if (it.isNullOrEmpty()){
            CustomToast.showToast(this@LiveStreamingActivity,R.string.please_add_venue)
            return
        }
        if (isFirst) {
            isFirst = false
            siteID = it[0].id
            binding.btnSite.text = it[0].name
            mPresenter.getLiveRoomInfoBySiteId(it[0].id)
        } else {
            XPopup.Builder(this) .asCustom(
                BottomCustomDialog(
                    this,
                    getString(R.string.please_choose)
                    ,
                    it,
                    null,
                    1,
                    15
                ) { bean ->
                    siteID = bean.id
                    binding.btnSite.text = bean.name
                    mPresenter.getLiveRoomInfoBySiteId(bean.id)
                }
            ).show()
        }
    }

    /**
     * Holds the room info last loaded by getDetail, or a new bean before any load. save() edits
     * and sends this same object, so fields that are not on the form keep their loaded values.
     */
    private var bean: LiveStreamingBean = LiveStreamingBean()

    /**
     * Overwrites every form field with the loaded values; a checkbox is checked only when its
     * status field equals 1.
     */
    override fun getDetail(bean: LiveStreamingBean) {
        this.bean = bean
        binding.edtDyId.setText(bean.linkUrlTiktok)
        binding.edtDyName.setText(bean.titleTiktok)
        binding.cbDyEnable.isChecked = bean.statusTiktok == 1
        binding.cbDyLive.isChecked = bean.isLiveBroadcastTiktok == 1

        binding.edtKsId.setText(bean.linkUrlKwai)
        binding.edtKsName.setText(bean.titleKwai)
        binding.cbKsEnable.isChecked = bean.statusKwai == 1
        binding.cbKsLive.isChecked = bean.isLiveBroadcastKwai == 1
    }

    private fun save() {
        if (siteID == null) {
            CustomToast.showToast(this,R.string.please_select_venue)
            return
        }
        // siteID was checked for null just above, so this assertion does not throw here.
        bean.siteId = siteID!!
        bean.titleTiktok = binding.edtDyName.text.toString()
        bean.linkUrlTiktok = binding.edtDyId.text.toString()
        bean.statusTiktok = if (binding.cbDyEnable.isChecked) 1 else 0
        bean.isLiveBroadcastTiktok = if (binding.cbDyLive.isChecked) 1 else 0

        // A link without a name stops the save, for example a filled link with a blank name; a
        // name without a link passes.
        if (bean.linkUrlTiktok.isNullOrEmpty().not()&&bean.titleTiktok.isNullOrEmpty()){
            CustomToast.showToast(this,R.string.please_enter_the_name_of_douyin_live_broadcast_room)
            return
        }

        bean.titleKwai = binding.edtKsName.text.toString()
        bean.linkUrlKwai = binding.edtKsId.text.toString()
        if (bean.linkUrlKwai.isNullOrEmpty().not()&&bean.titleKwai.isNullOrEmpty()){
            CustomToast.showToast(this,R.string.please_enter_the_name_of_kuaishou_live_broadcast_room)
            return
        }
        bean.statusKwai = if (binding.cbKsEnable.isChecked) 1 else 0
        bean.isLiveBroadcastKwai = if (binding.cbKsLive.isChecked) 1 else 0
        mPresenter.saveSiteLiveRoomInfo(bean)
    }

    override fun saveSuccess() {
        CustomToast.showToast(this,R.string.saved_successfully)
    }
}
