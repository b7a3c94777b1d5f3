/*
 * A compound view that shows a grid of picked images with a "(count/max)" counter and lets the
 * user add, preview and read back images. A host calls the setters, then initView, which builds
 * the grid adapter over mSelectList and wires the preview and delete clicks. Tapping the add cell
 * calls onAddPicClick. It asks for the media-images permission if needed and opens the multi-image
 * picker. The host passes the picker's result to onActivityResult, which replaces mSelectList,
 * drops files over 1 MB and refreshes the grid. getSelectImagePath then turns the list into upload
 * paths.
 */
package com.yp.common.picselector;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.lxj.xpopup.XPopup;
import com.yp.common.R;
import com.yp.common.utils.CustomToast;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class SelectImageView extends LinearLayout implements ImageSelectGridAdapter.OnAddPicClickListener {
    /**
     * Handed to the adapter through setSelectList. onActivityResult replaces it and setImageURl
     * appends to it, and the counter, the preview and the returned paths all read from it.
     */
    private ArrayList<LocalMedia> mSelectList = new ArrayList<>();

    ImageSelectGridAdapter mAdapter;

    private Context context;


    /**
     * Upper bound shown in the counter and passed to the adapter and the picker. Changing it after
     * initView does not reach the adapter unless initView runs again.
     */
    private int maxSelect = 9;
    /**
     * -1 means unset; onAddPicClick then uses 188 as the picker request code.
     */
    private int requestCode = -1;


    RecyclerView rySelectImage;
    TextView tvNub;
    LinearLayout linMessage;
    /**
     * Column count for the grid, read only in initView.
     */
    private int lineNum = 3;

    public SelectImageView(Context context) {
        super(context);
    }

    public SelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this two-argument constructor inflates the layout and finds the grid, counter and
        // message views; the other constructors leave those fields null.
        View view = LayoutInflater.from(context).inflate(R.layout.ui_select_image, this);
        rySelectImage = view.findViewById(R.id.ry_data);
        tvNub = view.findViewById(R.id.tv_nub);
        linMessage = view.findViewById(R.id.lin_message);

    }

    public SelectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLineNum(int lineNum) {
        this.lineNum = lineNum;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    /**
     * Expects a View visibility constant such as View.GONE, which is passed straight to the
     * message row.
     */
    public void setLinerLayoutVisibility(int message) {
        linMessage.setVisibility(message);
    }

    /**
     * Must run before onAddPicClick, onActivityResult or setImageURl, since they use the context
     * field or mAdapter set here. With the defaults the counter reads "(0/9)".
     */
    public void initView(Context context) {
        this.context = context;
        tvNub.setText("(" + mSelectList.size() + "/" + maxSelect + ")");
        // Columns come from lineNum, so setLineNum has to be called before this.
        rySelectImage.setLayoutManager(new GridLayoutManager(getContext(), lineNum));
        rySelectImage.setAdapter(mAdapter = new ImageSelectGridAdapter(getContext(), this));
        mAdapter.setSelectList(mSelectList);
        mAdapter.setSelectMax(maxSelect);
        mAdapter.setOnItemClickListener(new ImageSelectGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Opens a full-screen preview of mSelectList starting at the tapped position; the
                // delete hook does nothing and long-press download returns false.
                PictureSelector.create(context)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {

                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }
                        })
                        .startActivityPreview(position, false, mSelectList);
            }

            @Override
            public void onDeleteClick() {
                tvNub.setText("(" + mSelectList.size() + "/" + maxSelect + ")");
            }
        });
    }


    /**
     * Sets the maximum before delegating, so the counter and the adapter see the new value.
     */
    public void initView(Context context, int maxSelect) {
        this.context = context;
        this.maxSelect = maxSelect;
        initView(context);
    }


    /**
     * Later counter updates go to this view instead of the inflated one.
     */
    public void setTextView(TextView textView) {
        this.tvNub = textView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            mSelectList = PictureSelector.obtainSelectorList(data);
            // Removing through the iterator lets items be dropped during the loop without a
            // ConcurrentModificationException.
            ListIterator<LocalMedia> iterator = mSelectList.listIterator();
            while (iterator.hasNext()) {
                LocalMedia item = iterator.next();
                long size = item.getSize();
                // 1024 * 1024 is 1,048,576 bytes. A 1,200,000-byte image is removed and a toast is
                // shown for it, while an image of exactly 1,048,576 bytes stays.
                if (size > 1024 * 1024) {
                    iterator.remove();
                    CustomToast.showToast(getContext().getApplicationContext(), "可上传图片不可大于1MB！");
                }
            }
            tvNub.setText("(" + mSelectList.size() + "/" + maxSelect + ")");
            // The new list object is handed to the adapter again because mSelectList was replaced,
            // not changed in place.
            mAdapter.setSelectList(mSelectList);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void checkImage() {
        for (LocalMedia media : mSelectList) {

            // 原图
            String originalPath = "";
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                originalPath = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                originalPath = media.getCompressPath();
            } else {
                // 原图
                originalPath = media.getAvailablePath();
            }
            if (TextUtils.isEmpty(originalPath) || !Utils.isImage(originalPath)) {
                CustomToast.showToast(context, "图片格式不对");
                return;
            }
        }
    }

    /**
     * Appends one LocalMedia per non-empty string, so ["a.jpg", "", "b.png"] adds two. Null or
     * empty input changes nothing, and earlier items are kept.
     */
    public void setImageURl(ArrayList<String> stringArrayList) {
        if (stringArrayList != null && !stringArrayList.isEmpty()) {
            for (String url : stringArrayList) {
                if (!TextUtils.isEmpty(url)) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(url);
                    mSelectList.add(media);
                }
            }
            mAdapter.notifyDataSetChanged();
            tvNub.setText("(" + mSelectList.size() + "/" + maxSelect + ")");
        }
    }

    /**
     * Returns one path per selected item in list order, or null as soon as any item is over 1 MB,
     * so callers must check for null before uploading.
     */
    public ArrayList<String> getSelectImagePath() {
        ArrayList<String> paths = new ArrayList<>();
        for (LocalMedia media : mSelectList) {
            String originalPath = "";

            // Path order: cropped but not compressed uses the crop path, and any compressed image
            // uses the compressed path. Otherwise it takes the real path, then the plain path, and
            // if both are empty the empty string is still added.
            if (media.isCut() && !media.isCompressed()) {
                //裁剪过
                originalPath = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                originalPath = media.getCompressPath();
            } else {
                // 原图
                if (!TextUtils.isEmpty(media.getRealPath())) {
                    originalPath = media.getRealPath();
                } else if (!TextUtils.isEmpty(media.getPath())) {
                    originalPath = media.getPath();
                }
            }
            long size = media.getSize();
            if (size > 1024 * 1024) {
                CustomToast.showToast(getContext().getApplicationContext(), "可上传图片不可大于1MB！");
                return null;
            }

            paths.add(originalPath);
        }
        return paths;
    }

    /**
     * Returns the field itself, so changes made by the caller alter this view's selection.
     */
    public List<LocalMedia> getSelectImageList() {
        return mSelectList;
    }

    @Override
    public void onAddPicClick() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            new XPopup.Builder(context)
                    .asConfirm("申请照片权限提示", "为了实现发布附加图片的动态信息，更好的展示您发布的内容，需要访问您的手机相册权限，您如果拒绝开启，将无法使用上传图片功能", () -> {
                        XXPermissions.with(context).permission(Manifest.permission.READ_MEDIA_IMAGES).request((permissions, allGranted) -> {
                            if (allGranted) {
                                // The current list and maxSelect go to the picker, and the request
                                // code falls back to 188 while requestCode is -1.
                                PictureSelectorUtils.instance().chooseMultipleImage(context, mSelectList, maxSelect, requestCode == -1 ? 188 : requestCode, "为了实现发布附加图片的动态信息，更好的展示您发布的内容");
                                Log.e("XXPermissions获取权限-->", "相机权限获取成功");
                            }
                        });
                    }, null).setConfirmText("允许").setCancelText("拒绝").show();
        } else {
            PictureSelectorUtils.instance().chooseMultipleImage(context, mSelectList, maxSelect, requestCode == -1 ? 188 : requestCode, "为了实现发布附加图片的动态信息，更好的展示您发布的内容");
        }
    }
}
