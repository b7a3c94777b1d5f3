/*
 * Adapter that shows car pictures with rounded corners and opens a viewer when one is tapped. The
 * list is fixed at construction, and no method replaces it afterwards.
 */
package com.rendavel.hzyk.ui.discovery;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.yp.common.Bean.ImageFile;
import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.databinding.CommunityCarPicItemBinding;
import com.rendavel.hzyk.weight.CustomImageViewerPopup;

import java.util.ArrayList;
import java.util.List;

public class CommunityCarPicAdapter extends RecyclerView.Adapter<CommunityCarPicAdapter.CommunityCarPicViewHolder> {

    private List<ImageFile> mUrlList = new ArrayList<>();

    public CommunityCarPicAdapter(List<ImageFile> picList) {
        // A null or empty list keeps the empty default, so getItemCount returns 0. Otherwise the
        // caller's list object itself is used, so later changes to it appear only after a notify
        // call.
        if (picList != null && picList.size() > 0) {
            this.mUrlList = picList;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public CommunityCarPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommunityCarPicItemBinding binding = CommunityCarPicItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CommunityCarPicViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityCarPicViewHolder holder, int position) {
        ImageFile file = mUrlList.get(position);
        // getAttDir() supplies the image loaded here and again in the viewer below.
        GlideUtil.showRoundedCorners(holder.itemView.getContext(), file.getAttDir(), 5, holder.carPic, 0);
        //单独查看大图
        holder.itemView.setOnClickListener(v -> {
            CustomImageViewerPopup popup = new CustomImageViewerPopup(holder.itemView.getContext());
            // The viewer gets the tapped ImageView and the same attDir, so it shows just this one
            // picture rather than the whole list.
            popup.setSingleSrcView(holder.carPic, mUrlList.get(position).getAttDir());
            popup.setXPopupImageLoader(new SmartGlideImageLoader());
            new XPopup.Builder(holder.itemView.getContext()).asCustom(popup).show();
        });
    }

    @Override
    public int getItemCount() {
        return mUrlList.size();
    }

    public class CommunityCarPicViewHolder extends RecyclerView.ViewHolder {
        CommunityCarPicItemBinding itemBinding;
        private final ImageView carPic;

        public CommunityCarPicViewHolder(@NonNull CommunityCarPicItemBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
            carPic = binding.ivCarPic;
        }
    }
}
