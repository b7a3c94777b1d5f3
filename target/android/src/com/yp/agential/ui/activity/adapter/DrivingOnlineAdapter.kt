package com.yp.agential.ui.activity.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yp.agential.R
import com.yp.agential.bean.DrivingOnlineBean
import com.yp.agential.databinding.AdapterDrivingOnlineBinding
import com.yp.agential.util.getBinding

class DrivingOnlineAdapter(layoutResId: Int) : BaseQuickAdapter<DrivingOnlineBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: DrivingOnlineBean) {
        val binding = holder.getBinding(AdapterDrivingOnlineBinding::bind)
        // A failed avatar load shows the agent logo, cropped to a circle like the real avatar.
        Glide.with(context)
            .load(item.createUserIconStr)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .error(R.mipmap.ic_agent_logo)
            .into(holder.getView<View>(R.id.iv_avatar) as ImageView)
        binding.tvName.text = item.createUserName
        binding.tvReservationNumber.text = item.reservationNumber
        binding.tvDrivingPlace.text = item.siteName
        binding.tvDrivingCar.text = item.carName
        // Only chargeMode 1 shows per-use billing. Every other value, including unknown codes,
        // shows time-based billing.
        binding.tvReservationType.text = if (item.chargeMode == 1) "按次计费" else "按时间计费"
        binding.tvReservationDate.text = item.createDate
        binding.tvStartTime.text = item.startTime
    }

}
