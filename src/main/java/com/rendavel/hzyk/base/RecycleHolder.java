/*
 * A RecyclerView row holder that resolves child views through findView. Each set method fetches
 * its target that way and returns this, so row binding can chain calls such as
 * setText(...).setVisible(...). Lookups are cached per holder, so a recycled holder reuses the
 * same views for its next item.
 */
package com.rendavel.hzyk.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for RecyclerAdapter: looks views up by id once and caches them.
 */
public class RecycleHolder extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id. The cache lives as long as the holder, which matches the holder's fixed
     * itemView.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public RecycleHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        View view = mViews.get(viewId);
        // If findViewById returns null, null is cached, and the next call repeats the lookup
        // because get still returns null. Setters on such an id throw NullPointerException.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // at the caller's assignment, not here.
        return (T) view;
    }

    public RecycleHolder setText(int viewId, CharSequence text) {
        TextView tv = findView(viewId);
        tv.setText(text);
        return this;
    }

    public RecycleHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = findView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * colorRes is a colour resource id.
     */
    public RecycleHolder setTextColor(int viewId, int colorRes) {
        TextView view = findView(viewId);
        // Resolves the colour through the row's context. Passing a raw colour int instead of a
        // resource id fails the resource lookup.
        view.setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        return this;
    }

    /**
     * false hides the view (GONE).
     */
    public RecycleHolder setVisible(int viewId, boolean visible) {
        View view = findView(viewId);
        // GONE rather than INVISIBLE releases the view's layout space, so neighbouring views
        // shift.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RecycleHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        view.setOnClickListener(listener);
        return this;
    }
}
