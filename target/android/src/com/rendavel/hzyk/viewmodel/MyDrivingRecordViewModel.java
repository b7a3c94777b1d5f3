package com.rendavel.hzyk.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds no state and makes no requests of its own.
 */
public class MyDrivingRecordViewModel extends ViewModel {
}
