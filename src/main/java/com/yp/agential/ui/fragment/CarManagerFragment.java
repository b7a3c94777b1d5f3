/*
 * Manages cars across two tabs. Tab 0 lists unbound cars page by page in a RecyclerView, and tab 1
 * shows bound cars grouped by place in an ExpandableListView. A single SmartRefreshLayout serves
 * both tabs: onRefresh and onLoadMore read curTab to pick which presenter list call to make, and
 * every refresh also reloads the badge counts shown on the tab labels. Row actions (bind, unbind,
 * toggle display, delete, open detail) go to CarManagerPresenter. Their success callbacks trigger
 * autoRefresh so the current tab reloads. CarRefreshEvent events also refresh, and can switch to
 * the unbound tab first.
 */
package com.yp.agential.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yp.agential.R;
import com.yp.agential.base.BaseFragment;
import com.yp.agential.bean.CarInfo;
import com.yp.agential.bean.PlaceInfo;
import com.yp.agential.bean.PlaceOption;
import com.yp.agential.event.CarRefreshEvent;
import com.yp.agential.ui.activity.CarDetailAct;
import com.yp.agential.ui.activity.EditCarAct;
import com.yp.agential.ui.activity.adapter.CarInfoAdapter;
import com.yp.agential.ui.fragment.adapter.CarManagerAdapter;
import com.yp.agential.ui.presenter.CarManagerPresenter;
import com.yp.agential.ui.view.ICarManagerView;
import com.yp.agential.weight.dialog.ChoosePlaceDialog;
import com.yp.agential.weight.dialog.NextDialog;
import com.yp.common.utils.CustomToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarManagerFragment extends BaseFragment<ICarManagerView, CarManagerPresenter>
        implements ICarManagerView,
        OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener, OnItemClickListener {
    TextView tvTab1;
    TextView tvTab2;
    private RecyclerView ryData;
    private CarInfoAdapter rvAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    ExpandableListView expandableListView;
    CarManagerAdapter exAdapter;
    /**
     * One page count is shared by both tabs. It is overwritten by whichever list loaded last.
     */
    private int totalPage;
    /**
     * Holds the bound groups across pages. It is cleared on a refresh and grows on load-more
     * before being handed to exAdapter.
     */
    private List<PlaceInfo> exList = new ArrayList<>();
    private List<String> placeSelectionIds = new ArrayList<>();
    private List<String> placeSelectionNames = new ArrayList<>();

    /**
     * Selects which list the refresh and load-more calls fetch: 0 is the unbound RecyclerView and
     * 1 is the bound ExpandableListView.
     */
    private int curTab = 1;//0:解绑车辆,1:绑定车辆
    private int currPage = 1;
    private boolean isLoadMore = false;


    @Override
    protected int getLayoutId() {
        return R.layout.agential_fragment_car_manager;
    }

    @Override
    protected CarManagerPresenter createPresenter() {
        return new CarManagerPresenter();
    }

    @Override
    protected void initView(Bundle bundle) {
        tvTab1 = rootView.findViewById(R.id.tv_tab_1);
        tvTab2 = rootView.findViewById(R.id.tv_tab_2);

        tvTab1.setOnClickListener(this);
        tvTab2.setOnClickListener(this);

        rootView.findViewById(R.id.tv_add_car).setOnClickListener(this);
        expandableListView = rootView.findViewById(R.id.exp_list);
        // Passing null removes the default expand/collapse arrow. The groups are expanded in code
        // after each load instead.
        expandableListView.setGroupIndicator(null);
        exAdapter = new CarManagerAdapter(requireContext());
        expandableListView.setAdapter(exAdapter);
        exAdapter.setBtnClickListener(new CarManagerAdapter.BtnClickListener() {
            @Override
            public void onDetail(CarInfo carInfo) {
                toCarDetail(carInfo);
            }

            @Override
            public void onUnBind(CarInfo carInfo) {
                // Sends bind status "2" for this car's site and car id. getPlaceOptionSuccess
                // sends "1" when binding.
                mPresenter.changeBindStatus(carInfo.getSiteId(),carInfo.getCarId(),"2");
            }

            @Override
            public void onXJ(CarInfo carInfo) {
                // Toggles the display flag: a car whose putaway is 1 is sent "2", and any other
                // value is sent "1".
                mPresenter.changeDisplayStatus(carInfo.getSiteId(),carInfo.getCarId(),1 == carInfo.getPutaway() ? "2":"1");
            }
        });

        ryData = rootView.findViewById(R.id.ry_data);
        ryData.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAdapter = new CarInfoAdapter(false);
        ryData.setAdapter(rvAdapter);
        // Gives the adapter an empty backing list before the first load, so appends and getData
        // have a list to work on.
        rvAdapter.setNewInstance(new ArrayList<>());
        rvAdapter.addChildClickViewIds(R.id.tv_state);
        rvAdapter.addChildClickViewIds(R.id.tv_del);
        rvAdapter.setOnItemChildClickListener(this);
        rvAdapter.setOnItemClickListener(this);

        smartRefreshLayout = rootView.findViewById(R.id.age_smart_refresh_layout);
        // Nested scrolling is turned off on the refresh layout, which contains both scrolling
        // lists.
        smartRefreshLayout.setEnableNestedScroll(false);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.autoRefresh();

    }



    /**
     * Opening a detail page first calls startDrive on the presenter. The detail screen opens only
     * when startDriveSuccess fires, and startDriveFail shows the server's message instead.
     */
    private void toCarDetail(CarInfo carInfo) {
        mPresenter.startDrive(carInfo.getCarId());
    }

    @Override
    public void startDriveSuccess(String carId) {
        CarDetailAct.jumpCarDetailAct(requireContext(), carId);
    }

    @Override
    public void startDriveFail(String msg) {
        CustomToast.showToast(requireContext(), msg);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.w("[车辆报警]", "setUserVisibleHint: "+isVisibleToUser );
        // The fragment reloads each time it becomes visible. The null check covers calls that
        // arrive before initView has found the refresh layout.
        if (isVisibleToUser) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each tab click sets curTab, shows the matching list, hides the other one, restyles both
        // labels, and then refreshes. curTab must be set before autoRefresh so that onRefresh
        // fetches the right list.
        if (v.getId() == R.id.tv_tab_1) {
            curTab = 0;
            ryData.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);
            tvTab1.setBackgroundResource(R.drawable.gen_white_90);
            tvTab1.setTextColor(Color.BLACK);
            tvTab2.setBackgroundColor(Color.parseColor("#FFF7F8FA"));
            tvTab2.setTextColor(Color.parseColor("#FF666666"));

            smartRefreshLayout.autoRefresh();
        } else if (v.getId() == R.id.tv_tab_2) {
            curTab = 1;
            ryData.setVisibility(View.GONE);
            expandableListView.setVisibility(View.VISIBLE);
            tvTab2.setBackgroundResource(R.drawable.gen_white_90);
            tvTab2.setTextColor(Color.BLACK);
            tvTab1.setBackgroundColor(Color.parseColor("#FFF7F8FA"));
            tvTab1.setTextColor(Color.parseColor("#FF666666"));
            smartRefreshLayout.autoRefresh();
        } else if (v.getId() == R.id.tv_add_car) {
            EditCarAct.jumpEditCarAct(getContext(),"");
        }
    }

    @Override
    public int getCurPage() {
        return currPage;
    }

    @Override
    public void loadBindListSuccess(int totalPage, List<PlaceInfo> placeInfos) {
        this.totalPage = totalPage;
        // A refresh clears the accumulated groups before adding the new page, and a load-more
        // keeps them. The full list is then reset on the adapter.
        if (!isLoadMore) {
            exList.clear();
        }

        exList.addAll(placeInfos);

        exAdapter.setList(exList);
        if (isLoadMore) {
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
        }

        // Every group is expanded again after each load, because setList replaces the groups.
        for (int i = 0; i < exAdapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }


    }

    @Override
    public void loadBindListFail() {
        if (isLoadMore) {
            // Rolls back the page increment from onLoadMore so that the next load-more retries the
            // same page.
            currPage--;
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void loadUnBindListSuccess(int totalPage, List<CarInfo> carInfos) {
        this.totalPage = totalPage;
        // Rows are appended or replaced depending on isLoadMore. The empty view is checked against
        // the adapter's total rows afterwards.
        if (carInfos != null) {
            rvAdapter.notifyData(carInfos, isLoadMore);
        }
        if (rvAdapter.getData().isEmpty()) {
            rvAdapter.setEmptyView(R.layout.un_emptyview);
        }
        if (isLoadMore) {
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
        }

    }

    @Override
    public void loadUnBindBindListFail() {
        if (isLoadMore) {
            currPage--;
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishRefresh();
            rvAdapter.setEmptyView(R.layout.un_emptyview);
        }
    }


    @Override
    public void loadBadgeSuccess(int all, int not) {
        // Tab 1 shows the "not" count and tab 2 shows the "all" count, each formatted into its own
        // string resource.
        tvTab1.setText(getString(R.string.car_close_num, not));
        tvTab2.setText(getString(R.string.car_open_num, all));
    }

    @Override
    public void changeBindStatusSuccess() {
        CustomToast.showToast(requireContext(), "成功");
        // After a bind or unbind succeeds, the screen switches to the bound tab and reloads.
        // curTab is set first so that the refresh fetches the bound list.
        curTab = 1;
        ryData.setVisibility(View.GONE);
        expandableListView.setVisibility(View.VISIBLE);
        tvTab2.setBackgroundResource(R.drawable.gen_white_90);
        tvTab2.setTextColor(Color.BLACK);
        tvTab1.setBackgroundColor(Color.parseColor("#FFF7F8FA"));
        tvTab1.setTextColor(Color.parseColor("#FF666666"));

        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void changeDisplaySuccess() {
        smartRefreshLayout.autoRefresh();

    }

    @Override
    public void getPlaceSelectionSuccess(List<String> ids, List<String> names) {
        // Appends the ids and names to the fields. Nothing here clears the lists, so they grow
        // with each call.
        placeSelectionIds.addAll(ids);
        placeSelectionNames.addAll(names);

    }

    @Override
    public void getPlaceOptionSuccess(ArrayList<PlaceOption> list, String id) {
        ChoosePlaceDialog d = new ChoosePlaceDialog(list);
        d.show(getChildFragmentManager(), "ChoosePlaceDialog");
        d.setOnConfirmClickListener(placeOption -> {
            // Binds the car to the confirmed place. The place id is converted to a string, id goes
            // in the car-id position, and the status is "1".
            mPresenter.changeBindStatus(String.valueOf(placeOption.getId()),id,"1");
        });
    }

    @Override
    public void delSuccess() {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void delFail(String msg) {
        CustomToast.showToast(requireContext(), "删除失败");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Every refresh restarts from page one, fetches the list for the current tab, and reloads
        // the tab badge counts.
        currPage = 1;
        isLoadMore = false;
        if (curTab == 0) {
            mPresenter.getUnBindList();
        } else {
            mPresenter.getBindList();
        }
        mPresenter.getBadgeNum();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more fetches the next page of the current tab only while currPage < totalPage.
        // Otherwise, the footer reports that there is no more data.
        if (currPage < totalPage) {
            isLoadMore = true;
            currPage++;
            if (curTab == 0) {
                mPresenter.getUnBindList();
            } else {
                mPresenter.getBindList();
            }

        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.tv_state) {

            // The status control on an unbound row asks the presenter for place selection data for
            // that row's car id.
            mPresenter.getPlaceSelection(rvAdapter.getItem(position).getCarId());

        } else if (view.getId() == R.id.tv_del) {
            // The delete request is sent only when the confirm action of NextDialog is clicked.
            // The title is set after show().
            CarInfo carInfo = (CarInfo) adapter.getData().get(position);
            NextDialog d = new NextDialog(requireContext());
            d.show();
            d.setOnClick(v -> mPresenter.del(carInfo.getCarId()));
            d.setTvTitle("删除车辆？");

        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping a whole unbound row takes the same startDrive-then-detail path as the bound
        // list's detail button.
        toCarDetail(rvAdapter.getItem(position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRefresh(CarRefreshEvent messageEvent){
        // An add event first switches the UI to the unbound tab, since that is where a newly added
        // car is listed. Other events just refresh the current tab.
        if (messageEvent.isAdd()) {
            curTab = 0;
            ryData.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);
            tvTab1.setBackgroundResource(R.drawable.gen_white_90);
            tvTab1.setTextColor(Color.BLACK);
            tvTab2.setBackgroundColor(Color.parseColor("#FFF7F8FA"));
            tvTab2.setTextColor(Color.parseColor("#FF666666"));
        }
        smartRefreshLayout.autoRefresh();

    }
}
