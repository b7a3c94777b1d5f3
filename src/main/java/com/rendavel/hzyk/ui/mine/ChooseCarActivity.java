/*
 * Shows a vertical list of cars through ChooseCarAdapter, built once in onCreate from an in-memory
 * list of strings.
 */
package com.rendavel.hzyk.ui.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityChooseCarBinding;
import com.rendavel.hzyk.ui.mine.adapter.ChooseCarAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarActivity extends BaseActivity {
    private ActivityChooseCarBinding binding;
    private final List<String> cars=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityChooseCarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The list holds a single entry "1", so the adapter shows exactly one row.
        cars.add("1");
        binding.carListRecy.setLayoutManager(new LinearLayoutManager(mContext));
        binding.carListRecy.setAdapter(new ChooseCarAdapter(cars));
    }
}
