/*
 * Full-screen DialogFragment listing PlaceOption rows in a RecyclerView and letting the user pick
 * one. The options travel in the fragment arguments under "list", so they are rebuilt with the
 * fragment. Tapping a row marks it selected on the PlaceOption objects, which the adapter reads
 * when it binds rows. Confirm passes the chosen option to OnConfirmClickListener and closes the
 * dialog.
 */
package com.yp.agential.weight.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yp.agential.R;
import com.yp.agential.bean.PlaceOption;

import java.util.ArrayList;

public class ChoosePlaceDialog extends DialogFragment {

    private PlaceOption selectedOption;
    private OnConfirmClickListener onConfirmClickListener;

    /**
     * Empty constructor lets the framework recreate the fragment. The arguments bundle must still
     * hold "list", because onViewCreated reads it without a check.
     */
    public ChoosePlaceDialog() {
    }

    public ChoosePlaceDialog(ArrayList<PlaceOption> list) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", list);
        this.setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the translucent full-screen style is in place before the dialog
        // window is built.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.dialog_choose_place, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ArrayList<PlaceOption> options = getArguments().getParcelableArrayList("list");

        AppCompatTextView tvCancel = view.findViewById(R.id.tv_cancel);
        AppCompatTextView tvConfirm = view.findViewById(R.id.tv_confirm);

        // options recycler
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // recycler adapter
        PlaceOptionRecyclerAdapter adapter = new PlaceOptionRecyclerAdapter(options);
        adapter.setOnItemClickListener(((quickAdapter, itemView, position) -> {

            // find selected option
            selectedOption = options.get(position);

            for (PlaceOption option : options) {

                // Every option whose id equals the tapped one is marked selected and all others
                // are cleared, so options sharing an id become selected together.
                if (selectedOption.getId() == option.getId()) {
                    option.setSelected(true);
                } else {
                    option.setSelected(false);
                }
            }

            // Rebinds every row so the old check mark clears and the new one shows.
            adapter.notifyItemRangeChanged(0, options.size());

        }));

        recyclerView.setAdapter(adapter);

        tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        // Nothing happens until a row has been tapped and a listener is set. Otherwise the dialog
        // stays open.
        tvConfirm.setOnClickListener((v) -> {
            if (selectedOption != null) {
                if (this.onConfirmClickListener != null) {
                    Log.w("[绑定场地]","选中的值>>>> "+selectedOption.getName());
                    this.onConfirmClickListener.onClick(selectedOption);
                    dismiss();
                }
            }
        });
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onClick(PlaceOption option);
    }
}
