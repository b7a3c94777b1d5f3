package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;

/**
 * Home screen needs only the two badge counts, gd then del.
 */
public interface IHomeView extends IBaseView {
    void loadBadgeSuccess(int gd, int del);

}
