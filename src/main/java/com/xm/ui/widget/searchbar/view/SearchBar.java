/*
 * A search widget shows an indexed list with a side letter bar. While the user types, it swaps
 * that list for the matching entries, with the matched text wrapped in an HTML font tag. The
 * constructor reads styling attributes, then onFinishInflate inflates the layout, wires the
 * listeners and creates the adapters, so setData and the listener setters only take effect after
 * inflation. setData fills contentList and letterPosMap, which the text watcher and the letter
 * listener later read: typing filters a copy of contentList through addChild, and tapping a letter
 * scrolls the main list to the position stored for it.
 */
package com.xm.ui.widget.searchbar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.ui.widget.searchbar.adapter.SearchBarAdapter;
import com.xm.ui.widget.searchbar.adapter.SearchResultAdapter;
import com.xm.uilibrary.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchBar extends LinearLayout {

    private int editTextBg;
    private int colorId;
    private int searchIcon;
    private int clearIcon;
    private RecyclerView rvListView;
    private RecyclerView rvSearchResult;
    private SearchBarAdapter searchBarAdapter;
    private SearchResultAdapter searchResultAdapter;
    private ViewGroup rootLayout;
    private ImageView ivBack;
    private RelativeLayout rlInput;
    private EditText etInput;
    private LetterView letterView;
    /**
     * Maps each section title to the adapter position of its first row; setData fills it and
     * letter selection reads it.
     */
    private HashMap<String, Integer> letterPosMap;
    private String startColorStr;
    private String endColorStr;
    private LinearLayout llSearchResultLayout;
    private TextView tvSearchResultCount;
    /**
     * Content string of every non-null bundle passed to setData, in list order; each search scans
     * a copy of it.
     */
    private List<String> contentList;
    private FrameLayout flSearchBarLayout;
    private ImageView ivInput;
    private ImageView ivClear;

    private OnLeftClickListener mOnLeftClick;


    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // When attrs carries none of these attributes, each getter returns its default: red for
        // colorId, and the library's edit background, search icon and close icon.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SearchBar);
        if (array == null) {
            return;
        }
        colorId = array.getColor(R.styleable.SearchBar_colorId, Color.RED);
        editTextBg = array.getResourceId(R.styleable.SearchBar_editTextBg, R.drawable.bg_edit);
        searchIcon = array.getResourceId(R.styleable.SearchBar_searchIcon, R.mipmap.ic_xm_ui_search);
        clearIcon = array.getResourceId(R.styleable.SearchBar_clearIcon, R.mipmap.ic_xm_ui_close);
        array.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // initView must run first, because initData hands adapters to the RecyclerViews that
        // initView looks up; the listeners installed there only read fields from initData once the
        // user acts.
        initView();
        initData();
    }

    private void initView() {
        // Passing this as root attaches the inflated layout to SearchBar and returns SearchBar
        // itself, so rootLayout is this view.
        rootLayout = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.xm_ui_layout_search_bar, this);
        rvListView = (RecyclerView) rootLayout.findViewById(R.id.rv_pet_variety);
        ivBack = rootLayout.findViewById(R.id.iv_back);
        rvListView.setLayoutManager(new LinearLayoutManager(getContext()));
        rlInput = rootLayout.findViewById(R.id.rl_search_bar_input);
        rlInput.setBackgroundResource(editTextBg);
        etInput = rootLayout.findViewById(R.id.et_search_bar_input);
        ivInput = rootLayout.findViewById(R.id.iv_search_bar_input);
        ivInput.setImageResource(searchIcon);
        letterView = (LetterView) rootLayout.findViewById(R.id.letter_view);
        letterView.setColorId(colorId);
        letterView.setOnLetterSelectListener(new LetterView.OnLetterSelectListener() {
            @Override
            public void onSelected(String letter) {
                System.out.println("letter:"+letter);
                // Only letters that setData recorded as titles scroll; any other letter is
                // ignored.
                if (letterPosMap.containsKey(letter)) {
                    int pos = letterPosMap.get(letter);
                    rvListView.scrollToPosition(pos);
                    LinearLayoutManager manager = (LinearLayoutManager) rvListView.getLayoutManager();
                    // scrollToPosition only brings the row into view, while an offset of 0 pins
                    // the section's first row to the top edge.
                    manager.scrollToPositionWithOffset(pos, 0);
                }
            }
        });
        ivBack.setOnClickListener(v -> {
            if (mOnLeftClick != null) {
                mOnLeftClick.onLeftclick();
            }
        });
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed: it hides the soft keyboard and
                // drops focus, since filtering already happened as the text changed; other actions
                // return false for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imePanel = (InputMethodManager) getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    if (imePanel != null && imePanel.isActive(v)) {
                        imePanel.hideSoftInputFromWindow(getWindowToken(), 0);
                        v.clearFocus();
                    }
                    return true;
                }
                return false;
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty, so "   " hides the results, while " ab "
                // searches for "ab".
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(s.toString().replace(" ", ""))) {
                    showSearchResult();
                    List<String> resList = new ArrayList<>();
                    // addChild removes items from the list it scans, so it works on a copy and
                    // contentList keeps every entry for the next keystroke.
                    List<String> tempList = new ArrayList<>(contentList);
                    addChild(tempList, s.toString().trim(), resList);
                    searchResultAdapter.setData(resList, startColorStr, endColorStr);
                    // The count is the number of distinct highlighted strings, because addChild
                    // skips duplicates.
                    tvSearchResultCount.setText(String.format(getContext().getString(R.string.search_result), resList.size()));
                } else {
                    hideSearchResult();
                }
            }
        });
        llSearchResultLayout = rootLayout.findViewById(R.id.ll_search_result_layout);
        tvSearchResultCount = rootLayout.findViewById(R.id.tv_search_result_count);
        flSearchBarLayout = rootLayout.findViewById(R.id.fl_search_bar_layout);
        rvSearchResult = rootLayout.findViewById(R.id.rv_search_result);
        ivClear = rootLayout.findViewById(R.id.iv_search_bar_clear);
        ivClear.setImageResource(clearIcon);
        ivClear.setOnClickListener(v -> {
            // Clearing the text fires afterTextChanged with an empty string, which hides the
            // results and the clear icon.
            etInput.setText("");
        });
        rvSearchResult.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initData() {
        contentList = new ArrayList<>();
        letterPosMap = new HashMap<>();
        searchBarAdapter = new SearchBarAdapter();
        searchBarAdapter.setColorId(colorId);
        rvListView.setAdapter(searchBarAdapter);
        searchResultAdapter = new SearchResultAdapter();
        rvSearchResult.setAdapter(searchResultAdapter);
        // Masking with 0xFFFFFF drops the alpha byte and leaves six hex digits, e.g. Color.RED
        // (0xFFFF0000) becomes <font color='#FF0000'>.
        startColorStr = "<font color='" + String.format("#%06X", (0xFFFFFF & colorId)) + "'>";
        endColorStr = "</font>";
    }

    /**
     * Expects bundles grouped by section, each with "title" and "content" strings. Positions
     * stored in letterPosMap index this same list, which goes whole to the adapter, so a skipped
     * null bundle still occupies its index.
     */
    public void setData(ArrayList<Bundle> list) {
        if (list == null) {
            return;
        }
        String preTitle = "";
        for (int i = 0; i < list.size(); i++) {
            Bundle bundle = list.get(i);
            if (bundle == null) {
                continue;
            }
            String title = bundle.getString("title");
            // Only the first row of each run of equal titles keeps its header: titles A, A, B map
            // A to 0 and B to 2 and blank row 1's title. preTitle holds the unblanked title, so
            // runs are still detected.
            if (!TextUtils.isEmpty(title) && !title.equals(preTitle)) {
                letterPosMap.put(title, i);
            } else {
                bundle.putString("title", "");
            }
            String content = bundle.getString("content");
            // Entries are appended, so each call adds to what earlier calls stored.
            contentList.add(content);
            preTitle = title;
        }
        searchBarAdapter.setDataList(list);
    }

    /**
     * Checks the head of parent, removes it and recurses on the rest, appending to resStr each
     * entry that contains key, ignoring case. The first match is wrapped in startColorStr and
     * endColorStr, e.g. "Labrador" with key "lab" gives the tagged "Lab" followed by "rador",
     * keeping the entry's own casing.
     */
    private List<String> addChild(List<String> parent, String key, List<String> resStr) {
        if (parent == null || parent.isEmpty()) {
            return resStr;
        }
        String parentCont = parent.get(0);
        if (parentCont == null) {
            return resStr;
        }
        int pos = parentCont.length();
        int startPos = parentCont.toUpperCase().indexOf(key.toUpperCase());
        // For a non-empty key, indexOf is always below the entry length, so pos becomes the match
        // index, or -1 when the key is absent; a -1 entry adds nothing but is still removed.
        if (startPos < pos) {
            pos = startPos;
        }
        if (pos != parentCont.length()) {
            if (pos >= 0) {
                StringBuffer sb = new StringBuffer();
                sb.append(parentCont.substring(0, pos));
                sb.append(startColorStr).append(parentCont.substring(pos, key.length() + pos)).append(endColorStr);
                sb.append(parentCont.substring(pos + key.length()));
                // Identical highlighted strings are kept once.
                if (!resStr.contains(sb.toString())) {
                    resStr.add(sb.toString());
                }

            }
            parent.remove(0);
            if (!parent.isEmpty()) {
                addChild(parent, key, resStr);
            }
        }
        return resStr;
    }

    private void showSearchResult() {
        // The results replace the indexed list, and the clear icon shows only while there is a
        // query.
        llSearchResultLayout.setVisibility(VISIBLE);
        flSearchBarLayout.setVisibility(GONE);
        ivClear.setVisibility(VISIBLE);
    }

    private void hideSearchResult() {
        llSearchResultLayout.setVisibility(GONE);
        flSearchBarLayout.setVisibility(VISIBLE);
        ivClear.setVisibility(GONE);
    }

    public void setCurrentIndex(String currentCont) {
        // Either adapter is skipped while inflation has not yet created it.
        if (searchBarAdapter != null) {
            searchBarAdapter.setCurrentContent(currentCont);
        }
        if (searchResultAdapter != null) {
            searchResultAdapter.setCurrentContent(currentCont);
        }
    }

    public void setOnSearchBarClickListener(SearchBarAdapter.OnSearchBarClickListener listener) {
        // Before onFinishInflate the adapter is null and the listener is silently dropped.
        if (searchBarAdapter != null) {
            searchBarAdapter.setOnSearchBarClickListener(listener);
        }
    }

    public void setOnSearchResultClickListener(SearchResultAdapter.OnSearchResultClickListener listener) {
        if (searchResultAdapter != null) {
            searchResultAdapter.setOnSearchResultClickListener(listener);
        }
    }

    public void setLeftClick(OnLeftClickListener onLeftClick){
        mOnLeftClick = onLeftClick;
    }

    public interface OnLeftClickListener{
        void onLeftclick();
    }

}
