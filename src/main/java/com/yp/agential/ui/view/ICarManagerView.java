/*
 * Contract for a screen with two paged lists, both paged by getCurPage: bound entries arrive as
 * PlaceInfo and unbound ones as CarInfo. It also receives two badge counts and the results of
 * delete, bind-status change, drive start and display change. Place selection data arrives as
 * separate name and id lists, and place options as PlaceOption entries with business times.
 */
package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;
import com.yp.agential.bean.CarInfo;
import com.yp.agential.bean.PlaceInfo;
import com.yp.agential.bean.PlaceOption;

import java.util.ArrayList;
import java.util.List;

public interface ICarManagerView extends IBaseView {
    int getCurPage();
    void loadBindListSuccess(int pages, List<PlaceInfo> list);
    void loadBindListFail();
    void loadUnBindListSuccess(int pages, List<CarInfo> list);
    void loadUnBindBindListFail();
    void loadBadgeSuccess(int gd, int del);
    void delSuccess();
    void delFail(String s);
    void changeBindStatusSuccess();
    void startDriveSuccess(String carId);
    void startDriveFail(String s);
    void changeDisplaySuccess();
    void getPlaceSelectionSuccess(List<String> name, List<String> id);
    void getPlaceOptionSuccess(ArrayList<PlaceOption> pledge,String businessTimes);
}
