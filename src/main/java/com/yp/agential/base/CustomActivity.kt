/*
 * Base activity that, after the parent's onCreate, calls initClick and then initData, in that
 * order.
 */
package com.yp.agential.base

import android.os.Bundle

abstract class CustomActivity<V : IBaseView, P : BasePresenter<V>> :
    BaseActivity<V, P>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
        initData()
    }

    abstract fun initClick()

    abstract fun initData()
}
