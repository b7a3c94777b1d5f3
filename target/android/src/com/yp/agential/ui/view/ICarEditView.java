package com.yp.agential.ui.view;

import com.yp.agential.base.IBaseView;

/**
 * Declares no methods of its own; everything comes from IBaseView.
 */
public interface ICarEditView extends IBaseView {

}
