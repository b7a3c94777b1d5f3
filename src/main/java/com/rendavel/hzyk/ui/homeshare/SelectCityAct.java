/*
 * Lets the user pick a city and reports the choice through EventBus. The observer flattens the
 * grouped city list into one list sorted by pinyin and shows it in a new CityAdapter. The side bar
 * scrolls to the first city for a touched letter, and the search box filters by a substring of the
 * name. Tapping a city posts a SelectCityBus holding the intent's "type" extra (default 0) and the
 * city, then closes the screen.
 */
package com.rendavel.hzyk.ui.homeshare;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yp.common.Bean.CityBean;
import com.yp.common.event.SelectCityBus;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivitySelectCityBinding;
import com.rendavel.hzyk.ui.homeshare.adapter.CityAdapter;
import com.rendavel.hzyk.utils.PinYinUtil;
import com.rendavel.hzyk.utils.StatusBarUtil;
import com.rendavel.hzyk.viewmodel.SelectCityViewModel;
import com.rendavel.hzyk.weight.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCityAct extends BaseActivity {
    private ActivitySelectCityBinding binding;
    SelectCityViewModel model;
    CityAdapter adapter;
    /**
     * The full sorted list, kept so each search filters from all cities and clearing the search
     * restores them.
     */
    ArrayList<CityBean.ChildListDTO> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setTextColor(this,false);
        binding = ActivitySelectCityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> finish());
        model = new SelectCityViewModel();
        model.getSelectCity();
        model.getSiteData().observe(this, new Observer<List<CityBean>>() {
            @Override
            public void onChanged(List<CityBean> cityBeans) {

                // Rebuilt from scratch on each emission, so a repeated result does not duplicate
                // cities.
                list = new ArrayList<>();
                List<CityBean> units = cityBeans;
                //将二维list放入一维list中
                for (CityBean city : units) {
                    list.addAll(city.getChildList());
                }

                //可以根据名字对ArrayList排序
                Collections.sort(list, (city1, city2) -> sort(city1,city2));

                // The adapter only exists after the first data arrives, which is why the side bar
                // and search listeners check for null.
                adapter = new CityAdapter();
                binding.ryData.setLayoutManager(new LinearLayoutManager(SelectCityAct.this));
                binding.ryData.setAdapter(adapter);
                adapter.setNewInstance(list);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                        CityBean.ChildListDTO data = (CityBean.ChildListDTO) adapter.getData().get(position);
                        EventBus.getDefault().post(new SelectCityBus(getIntent().getIntExtra("type",0),data));
                        finish();
                    }
                });
            }
        });


        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (adapter == null) {
                    return;
                }
                // -1 means no city is listed under that letter, so the list stays where it is.
                int position = adapter.getPositionForSelection(s.charAt(0));
                if (position != -1) {
                    binding.ryData.scrollToPosition(position);
                }
            }
        });

        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // True for empty or whitespace-only input. For example, "  " shows the full list
                // with section titles again.
                boolean isShow = TextUtils.isEmpty(binding.edSearch.getText().toString()) || TextUtils.isEmpty(binding.edSearch.getText().toString().trim());
                if (adapter == null || list == null) {
                    return;
                }
                // Section titles are shown only for the full list and hidden while filtering.
                adapter.setisShowTitle(isShow);
                if (isShow){
                    adapter.setNewInstance(list);
                }else {
                    String keyword = binding.edSearch.getText().toString().trim();
                    ArrayList<CityBean.ChildListDTO> result = new ArrayList<>();
                    for (CityBean.ChildListDTO value : list) {
                        // Matches the keyword anywhere in the city name using String.contains,
                        // which is case-sensitive and does not look at pinyin.
                        if (value.getName().contains(keyword)) {
                            result.add(value);
                        }
                    }
                    adapter.setNewInstance(result);
                }

            }
        });

    }

    /**
     * Orders two cities by their pinyin. When both pinyin strings start with A to Z after
     * upper-casing, they are compared as full strings. When only city1 starts with a letter, it
     * sorts first (-1). Otherwise 1 is returned, so for example a first letter of 'B' against '#'
     * puts the 'B' city ahead.
     */
    private int sort(CityBean.ChildListDTO city1, CityBean.ChildListDTO city2){
        String pinyin1 = PinYinUtil.getPingYin(city1.getName());
        String pinyin2 = PinYinUtil.getPingYin(city2.getName());

        char f1 = pinyin1.toUpperCase().charAt(0);
        char f2 = pinyin2.toUpperCase().charAt(0);

        city1.setFpinyin(pinyin1.toUpperCase());
        city2.setFpinyin(pinyin2.toUpperCase());

        if(f1>='A'&&f1<='Z')
        {
            if(f2>='A'&&f2<='Z')
            {

                return pinyin1.compareTo(pinyin2);
            }
            else
            {
                return -1;
            }
        }
        else
        {
            return 1;
        }
    }
}
