/*
 * Shows a bottom sheet with a grid of choices taken from mList, marks choices carried in from
 * mOldList, and reports the user's pick through one of two callbacks. onCreate fills the adapter
 * and wires the search box, item clicks and the cancel and confirm buttons. selSel later swaps the
 * adapter contents for a search result. Old choices, clicks and search are all matched on
 * getPickerViewText, so items that do not implement IPickerViewData are never preselected, locked
 * or found by search.
 */
package com.yp.agential.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.contrarywind.interfaces.IPickerViewData
import com.lxj.xpopup.core.BottomPopupView
import com.yp.agential.R
import com.yp.agential.adapter.CustomSelectAdapter
import com.yp.agential.util.dpToPxInt
import com.yp.agential.weight.GridSpacingItemDecoration
import com.yp.agential.weight.MaxHeightRecyclerView
import com.yp.agential.weight.clicks
import com.yp.common.utils.CustomToast
import java.util.Objects

class BottomCustomDialog<T>(
    context: Context,
    private var mTitle: String? = null,
    private val mList: List<T>,
    private var mOldList: List<T>? = null,
    private var mSpaceCount: Int = 2,
    private var mTextSize: Int? = null,
    private var mIsShowSearch:Boolean=false,
    private var mIsEnable:Boolean=true,
    private var mIsShowBtn: Boolean = false,
    private var mIsClick: Boolean = true,
    private var mMoreSel: Boolean = false,
    private var mListCallBack: RequestListCallBack<T>? = null,
    private var mCallBack: RequestCallBack<T>? = null
) : BottomPopupView(context) {

    private lateinit var mAdapter: CustomSelectAdapter<T>
    /**
     * Holds the current search result. It is created on the first search and reused after that.
     */
    private var mSelList: MutableList<T>?=null
    private var mEdtCarCode: AppCompatEditText?=null
    /**
     * Shortcut for a plain single-choice dialog: it takes a title, a list and a callback, and
     * every other option keeps its default.
     */
    constructor(
        context: Context,
        title: String? = null,
        list: List<T>,
        callBacks: RequestCallBack<T>? = null
    ) : this(context, mTitle = title, mList = list, mCallBack = callBacks)

    override fun getImplLayoutId(): Int = R.layout.dialog_bottom_custom

    override fun onCreate() {
        super.onCreate()
        val rlSearch = findViewById<View>(R.id.rl_search)
        rlSearch.visibility=  if (mIsShowSearch)  View.VISIBLE else View.GONE
        mEdtCarCode=findViewById(R.id.edt_car_code)
        mEdtCarCode?.visibility=  if (mIsShowSearch)  View.VISIBLE else View.GONE
        mEdtCarCode?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            // 点击的是搜索按钮
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                selSel()
                return@OnEditorActionListener true
            }
            false
        })
        val tvTitle = findViewById<AppCompatTextView>(R.id.tv_title)
        tvTitle.text = mTitle
        val rc = findViewById<MaxHeightRecyclerView>(R.id.rc)
        mAdapter = CustomSelectAdapter(R.layout.adapter_custom_select)
        rc.layoutManager = GridLayoutManager(context, mSpaceCount)
        val px = dpToPxInt(context, 10F)
        rc.addItemDecoration(GridSpacingItemDecoration(mSpaceCount, px))
        (Objects.requireNonNull(rc.getItemAnimator()) as SimpleItemAnimator).supportsChangeAnimations =
            false
        rc.adapter = mAdapter
        mAdapter.setTextColor(R.color.color_333333)
        mTextSize?.let { mAdapter.setTextSize(it) }
        // Old choices are matched to list positions by equal picker text. For example, an old
        // entry "Beijing" selects each mList position whose text is "Beijing". With mIsEnable
        // false, those positions use setSelectEnable instead of setSelect.
        mAdapter.setList(mList)
        //已经选择的
        mOldList?.let { mSelList ->
            for (mSel in mSelList) {
                if (mSel is IPickerViewData) {
                    for ((position, mCus) in mList.withIndex()) {
                        if (mCus is IPickerViewData) {
                            if (mIsEnable){
                                if (mCus.getPickerViewText() == mSel.getPickerViewText()) {
                                    mAdapter.setSelect(position)
                                }
                            }else{
                                if (mCus.getPickerViewText() == mSel.getPickerViewText()) {
                                    mAdapter.setSelectEnable(position)
                                }
                            }

                        }
                    }
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!mIsClick) return@setOnItemClickListener
            // With mIsEnable false, a click on an item whose text matches an old choice is
            // ignored, so those items stay locked.
            if (!mIsEnable){
                mOldList?.let { mSelList ->
                    for (mSel in mSelList) {
                        if (mSel is IPickerViewData){
                            val data = mAdapter.getItem(position)
                            if(data is IPickerViewData){
                                if (mSel.getPickerViewText() == data.getPickerViewText()){
                                    return@setOnItemClickListener
                                }
                            }
                        }
                    }
                }
            }
            // In single-choice mode without buttons, the click returns the item and closes the
            // dialog. This only happens when mCallBack is set; otherwise the dialog stays open.
            // Items are read from mAdapter.data, which holds the filtered list after a search, so
            // position refers to what is on screen.
            if (!mMoreSel) {
                mAdapter.setSelectOnly(position)
                if (!mIsShowBtn) {
                    mCallBack?.let {
                        it.onResult(mAdapter.data[position])
                        dismiss()
                    }
                }
            } else {
                // In multi-choice mode a click only changes the selection; the result is delivered
                // by the confirm button.
                mAdapter.setSelect(position)
            }

        }
        if (mIsShowBtn) {
            findViewById<View>(R.id.v_line).visibility = View.VISIBLE
            findViewById<View>(R.id.ll_btn).visibility = View.VISIBLE
        }
        findViewById<View>(R.id.btn_cancel).clicks {
            dismiss()
        }
        findViewById<View>(R.id.btn_confirm).clicks {
            // Confirming with nothing selected shows a prompt and keeps the dialog open.
            if (mAdapter.selList.isEmpty()) {

                CustomToast.showToast(context, R.string.please_choose)
            } else {
                if (mMoreSel) {
                    mListCallBack?.onResultList(mAdapter.selList)
                } else {
                    // Single-choice mode returns only the first entry of the adapter's selection
                    // list.
                    mCallBack?.onResult(mAdapter.selList[0])
                }
                dismiss()
            }
        }

    }

    /**
     * Rebuilds the visible list from mList, using the text in the search box.
     */
    private fun selSel() {
        if (mSelList==null) mSelList=ArrayList()
        mSelList?.clear()
        val searchCarCode = mEdtCarCode?.text.toString()
        if (!TextUtils.isEmpty(searchCarCode)){
            for (mCity in mList){
                if (mCity is IPickerViewData){
                    // The match is a case-insensitive substring test. For example, the query "hai"
                    // matches "Shanghai".
                    if (mCity.getPickerViewText().lowercase().contains(searchCarCode.lowercase())) {
                        mSelList?.add(mCity)
                    }
                }
            }
        }else{
            // An empty query restores the full list.
            mSelList?.addAll(mList)
        }
        mAdapter.setList(mSelList)
        if (mSelList!!.isEmpty()){
            // The empty-view checks make sure the empty layout is added only once and is removed
            // as soon as results appear again.
            if (!mAdapter.hasEmptyView()) {
                mAdapter.setEmptyView(R.layout.adapter_empty)
            }
        }else{
            if (mAdapter.hasEmptyView())mAdapter.removeEmptyView()
        }
    }
}
