/*
 * Feeds a two-level expandable list in which each group is a place and its children are that
 * place's cars. getGroupView shows the place name with its car count and turns an arrow to match
 * the expanded state. getChildView fills one car row with image, speed, power, lock and status
 * badge, and wires its buttons. The buttons hand the car to a BtnClickListener set by the owner;
 * putaway and unbind first ask for confirmation through a NextDialog. setList swaps the backing
 * list and redraws.
 */
package com.yp.agential.ui.fragment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.yp.agential.R;
import com.yp.agential.bean.CarInfo;
import com.yp.agential.bean.PlaceInfo;
import com.yp.agential.weight.dialog.NextDialog;
import com.yp.common.utils.BusinessUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 车辆管理适配器
 */
public class CarManagerAdapter extends BaseExpandableListAdapter {


    private final Context context;
    /**
     * Starts empty so the group count is 0 before setList is called; each place's car list must be
     * non-null, because child counts and rows read it directly.
     */
    private List<PlaceInfo> list = new ArrayList<>();

    public void setBtnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    /**
     * Optional: while it is null, detail and putaway clicks do nothing.
     */
    BtnClickListener btnClickListener;

///////////////// Initialization /////////////////

    public CarManagerAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<PlaceInfo> list) {

        // Keeps the caller's list itself rather than a copy, then redraws the groups.
        this.list = list;

        notifyDataSetChanged();
    }

///////////////// Adapter /////////////////

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // The child count is the size of the group's car list, so a place with no cars shows as a
        // group with zero children.
        return list.get(i).getCarInfoList().size();
    }

    @Override
    public Object getGroup(int i) {
        return list.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return list.get(i).getCarInfoList().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions: the group index here, and the child index within its group
        // below.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        View inflate = View.inflate(context, R.layout.agential_exp_item_group, null);

        TextView tv = inflate.findViewById(R.id.tv_group_name);

        ImageView ivArrow = inflate.findViewById(R.id.iv_group_arrow);

        // Example: a place with three cars shows its name followed by （3） in full-width
        // parentheses.
        tv.setText(String.format(Locale.getDefault(), "%1$s（%2$d）",
                list.get(i).getName(),
                list.get(i).getCarInfoList().size()
        ));
        // b is the expanded flag: the arrow turns to 90 degrees when open and -90 when closed.
        if (b) {
            ivArrow.setRotation(90f);
        } else {
            ivArrow.setRotation(-90f);
        }
        return inflate;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        View inflate = View.inflate(context, R.layout.agential_item_car, null);

        CarInfo carInfo = list.get(i).getCarInfoList().get(i1);

        // Loads the car image with a 30 px corner radius; a fixed fallback image is shown if the
        // load fails.
        Glide.with(context)
                .load(carInfo.getImgStr())
                .error("https://img.3dmgame.com/uploads/allimg/170506/316-1F506111943.jpg")
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .into((ImageView) inflate.findViewById(R.id.iv_avatar));

        ImageView ivLock = inflate.findViewById(R.id.iv_lock);

        TextView tvPlaceName = inflate.findViewById(R.id.tv_place_name);
        TextView tvCarSpeed = inflate.findViewById(R.id.tv_car_speed);
        TextView tvTip = inflate.findViewById(R.id.tv_tip);
        TextView tvCarPower = inflate.findViewById(R.id.tv_car_power);
        TextView tvCarDistance = inflate.findViewById(R.id.tv_car_distance);
        TextView tvCarStatus = inflate.findViewById(R.id.tv_car_status);

        tvPlaceName.setText(carInfo.getCarName());
        tvCarSpeed.setText(context.getString(R.string.car_max_speed, carInfo.getMaxSpeed()));

        // A null or empty characteristic becomes an empty string inside the formatted text.
        String tip = TextUtils.isEmpty(carInfo.getCharacteristic()) ? "" : carInfo.getCharacteristic();
        tvTip.setText(context.getString(R.string.car_character, tip));


        // If the power computation throws, the label falls back to "0%".
        try {
            tvCarPower.setText(context.getString(R.string.car_power, BusinessUtils.computePowerPercentage(carInfo.getElectricQuantity(), carInfo.getBatteryType())));
        } catch (Exception e) {
            tvCarPower.setText(context.getString(R.string.car_power, "0%"));
        }

        tvCarDistance.setText(context.getString(R.string.car_volt, carInfo.getElectricQuantity()));

        TextView tvXj = inflate.findViewById(R.id.tv_xj);
        TextView tvState = inflate.findViewById(R.id.tv_state);
        TextView tvDetail = inflate.findViewById(R.id.tv_detail);

        tvState.setVisibility(View.VISIBLE);
        tvDetail.setVisibility(View.VISIBLE);
        tvXj.setVisibility(View.VISIBLE);


        // The lock icon shows only when the password flag equals 1.
        if (1 == carInfo.getIsSetPassword()) {
            ivLock.setVisibility(View.VISIBLE);
        } else {
            ivLock.setVisibility(View.GONE);
        }

        //状态1-驾驶中 2-在线 其他-离线
        if (carInfo.getStatus() == 1) {
            tvCarStatus.setText("驾驶中");
            tvCarStatus.setTextColor(Color.WHITE);
            tvCarStatus.setBackgroundResource(R.drawable.bg_blue_lt15_rb15);

        } else if (carInfo.getStatus() == 2) {

            tvCarStatus.setText("在线");
            tvCarStatus.setTextColor(Color.WHITE);
            tvCarStatus.setBackgroundResource(R.drawable.bg_blue_lt15_rb15);


        } else {

            // Any status other than 1 or 2 lands here, so unknown values also show as offline,
            // with the grey badge and dark text.
            tvCarStatus.setText("离线");
            tvCarStatus.setTextColor(Color.parseColor("#FF333333"));
            tvCarStatus.setBackgroundResource(R.drawable.bg_grey_lt15_rb15);
        }

        // Tapping the row's back area and tapping the detail button both send the same car to
        // onDetail.
        inflate.findViewById(R.id.lin_back).setOnClickListener(v -> {

            if (btnClickListener != null) {
                btnClickListener.onDetail(carInfo);
            }
        });


        tvDetail.setOnClickListener(v -> {
            if (btnClickListener != null) {
                btnClickListener.onDetail(carInfo);
            }
        });

        tvState.setText("解绑\n场地");

        // When putaway is 1 the button offers to take the car off the shelf, otherwise to put it
        // on; the dialog title below follows the same rule.
        tvXj.setText(carInfo.getPutaway() == 1 ? "下架" : "上架");

        tvXj.setOnClickListener(v -> {

            // Nothing is sent until the dialog's confirm click; onXJ then receives the same car,
            // and the listener decides what the change is.
            NextDialog nextDialog = new NextDialog(context);

            nextDialog.show();

            nextDialog.setOnClick(v1 -> {

                if (btnClickListener != null) {
                    btnClickListener.onXJ(carInfo);
                }

            });

            nextDialog.setTvTitle(carInfo.getPutaway() == 1 ? "确认下架" : "确认上架");

        });

        tvState.setOnClickListener(v -> {

            // Unbinding also waits for the dialog's confirm click before onUnBind is called.
            NextDialog nextDialog = new NextDialog(context);

            nextDialog.show();

            nextDialog.setOnClick(v1 -> {

                btnClickListener.onUnBind(carInfo);

            });

            nextDialog.setTvTitle("解除绑定");
        });

        return inflate;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Children report themselves selectable so the list can deliver child clicks.
        return true;
    }


    //////////////// interface /////////////////
    public interface BtnClickListener {
        //去详情
        void onDetail(CarInfo bean);
        //解绑场地
        void onUnBind(CarInfo bean);
        //上下架
        void onXJ(CarInfo bean);
    }
}
