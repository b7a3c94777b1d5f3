package com.yp.agential.base;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends IBaseView> {
    /*用于检索视图对象的弱引用*/
    private WeakReference<V> weakReferenceView;
    protected V mView;

    protected V getView() {
        // Throws before attachView and after detachView.
        if (mView == null) {
            throw new IllegalStateException("view not attached");
        }
        return mView;
    }

    /*设置视图的绑定*/
    public void attachView(V view) {
        if (view != null) {
            weakReferenceView = new WeakReference<>(view);
            // mView is a strong reference and stays set until detachView.
            mView = weakReferenceView.get();
        }
    }

    /*解除绑定，释放资源*/
    public void detachView() {
        // Needs an earlier attachView with a non-null view, or weakReferenceView is null and this
        // line throws.
        weakReferenceView.clear();
        weakReferenceView = null;
        mView = null;
    }
}
