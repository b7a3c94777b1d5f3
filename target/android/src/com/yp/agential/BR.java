package com.yp.agential;

/**
 * Integer ids for data-binding variables, used to name a bindable property. _all (0) stands for
 * every property at once.
 */
public class BR {
  public static final int _all = 0;
  public static final int carInfo = 1;
  public static final int pageType = 2;
  public static final int viewModel = 3;
}
