/*
 * Shows one announcement's rich HTML content on a detail screen, fetched by the ID passed in the
 * launching intent. onCreate creates the view model and binding, reads the ID and wires the back
 * button. It subscribes to forumBean before asking the view model to fetch, so the result of the
 * request reaches the text view.
 */
package com.rendavel.hzyk.ui.discovery

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.rendavel.hzyk.base.BaseActivity
import com.rendavel.hzyk.databinding.ActivityAnnouncementDetailBinding
import com.rendavel.hzyk.utils.RichTextUtils
import com.rendavel.hzyk.weight.clicks

class AnnouncementDetailActivity : BaseActivity() {
    private lateinit var viewModel: DiscoveryViewModel
    private lateinit var binding: ActivityAnnouncementDetailBinding
    /**
     * Null when the intent has no ID extra, and it is passed to getInfoByIdToUser unchanged.
     */
    private var detailId: String? = null

    companion object {
        const val ID = "ID"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(DiscoveryViewModel::class.java)
        binding = ActivityAnnouncementDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initClick()
        initModel()
        initData()
    }

    private fun initView() {
        binding.toolbar.tvTitle.text = "详情"
        detailId = intent.getStringExtra(ID)
    }

    private fun initClick() {
        binding.toolbar.btnBack.clicks {
            finish()
        }
    }

    private fun initModel() {
        viewModel.forumBean.observe(this) {
            // Each forumBean emission replaces the whole content of the text view with the bean's
            // HTML content.
            RichTextUtils.showRichHtmlWithImageContent(
                binding.tv,
                it.content,
                30f
            )
        }
    }

    private fun initData() {
        viewModel.getInfoByIdToUser(detailId)
    }
}
