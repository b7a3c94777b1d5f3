/*
 * Builds a settings panel for a CarDetailBean and keeps the bean in step with the on-screen
 * controls. initView must run first: it adopts the given bean or a defaulted one, then wires five
 * offset sliders, three option radio groups and a pair of open/close sliders per channel, all
 * starting from the bean's values. Radio choices are written into the bean as soon as they change.
 * A slider row's value is written only when its save button is pressed, and channel values only
 * through setSaveSetting or setDefaultSetting. getData hands back that same bean object, so a
 * caller reads the result from it.
 */
package com.yp.agential.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.yp.agential.R;
import com.yp.agential.util.LogUtils;
import com.yp.common.utils.Dp2PxUtils;

import java.util.ArrayList;

public class CarDetailInfoView extends LinearLayout {


    /**
     * Channel sliders are kept as fields because setSaveSetting reads their progress after setup.
     */
    SeekBar seekOpen;

    SeekBar seekClose;

    /**
     * Every control reads from and writes to this bean. It is null until initView runs.
     */
    CarDetailBean bean;


    /**
     * Index of the channel button last checked in rd_td. Button ids equal their index, so this
     * value also indexes bean.getList().
     */
    private int selectIndex = 0;


    private OnUseSettingSaveClickListener onUseSettingSaveClickListener;


    public CarDetailInfoView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_car_detail, this, true);
    }

    public CarDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_car_detail, this, true);
    }

    public CarDetailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_car_detail, this, true);
    }

    public CarDetailInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Fills a freshly created bean with defaults and is only called from initView when no bean was
     * passed. The eight 50/50 entries produce eight channel buttons, CH1 to CH8.
     */
    private void initData() {
        bean.setZWWT(100);
        bean.setYMZW(100);
        bean.setFXLD(100);
        bean.setYMLD(100);
        bean.setLBYL(100);

        bean.setVodeiType(2);   //默认标清
        bean.setBackCream(2);  //默认关闭
        bean.setCzType(0);   //App操控模式

        bean.getList().add(new CarDetailBean.TDDto(50, 50));
        bean.getList().add(new CarDetailBean.TDDto(50, 50));

        bean.getList().add(new CarDetailBean.TDDto(50, 50));
        bean.getList().add(new CarDetailBean.TDDto(50, 50));

        bean.getList().add(new CarDetailBean.TDDto(50, 50));
        bean.getList().add(new CarDetailBean.TDDto(50, 50));

        bean.getList().add(new CarDetailBean.TDDto(50, 50));
        bean.getList().add(new CarDetailBean.TDDto(50, 50));
    }


    /**
     * Order matters: bean is assigned, or replaced by a defaulted one, before any init method
     * runs, because each of them reads it to set starting positions.
     */
    public void initView(CarDetailBean bean) {
        this.bean = bean;

        if (bean == null) {
            this.bean = new CarDetailBean();
            initData();
        }

        initUseSetting();
        initRadioBotton(R.id.lin_video_type);
        initRadioBotton(R.id.lin_cz_type);
        initRadioBotton(R.id.lin_cream_type);
        initTDSetting();
    }


    private void initUseSetting() {
        // Each child row is expected to hold, by index: a decrease control at 1, a container at 2
        // with a label at 0 and a SeekBar at 1, an increase control at 3 and a save control at 4.
        // The casts throw on any other layout.
        LinearLayout lin_car_use_setting = findViewById(R.id.lin_car_use_setting);
        for (int i = 0; i < lin_car_use_setting.getChildCount(); i++) {
            LinearLayout linearLayoutUseItem = (LinearLayout) lin_car_use_setting.getChildAt(i);
            View iv_jx = linearLayoutUseItem.getChildAt(1);
            View iv_zk = linearLayoutUseItem.getChildAt(3);
            View bt_save = linearLayoutUseItem.getChildAt(4);
            LinearLayout linMsg = (LinearLayout) linearLayoutUseItem.getChildAt(2);
            TextView tvPro = (TextView) linMsg.getChildAt(0);

            SeekBar seekBar = (SeekBar) linMsg.getChildAt(1);
            // setMax must come before setProgress, because with the default maximum of 100 a
            // stored value such as 130 would be clamped.
            seekBar.setMax(200);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                    // The label shows progress minus 100, so the 0..200 slider reads as -100..100.
                    // For example, progress 130 shows 30.
                    tvPro.setText(seekBar.getProgress() - 100 + "");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            // Rows 0 to 4 map to ZWWT, YMZW, FXLD, YMLD and LBYL in that order. Any further row
            // keeps its slider's current progress.
            if (i == 0) {
                seekBar.setProgress(bean.getZWWT());
                LogUtils.d("当前 第[" + (i + 1) + "]  行 >>>ZWWT>>>>" + bean.getZWWT());
            } else if (i == 1) {
                seekBar.setProgress(bean.getYMZW());
                LogUtils.d("当前 第[" + (i + 1) + "]  行 >>>YMZW>>>>" + bean.getYMZW());
            } else if (i == 2) {
                seekBar.setProgress(bean.getFXLD());
                LogUtils.d("当前 第[" + (i + 1) + "]  行 >>>FXLD>>>>" + bean.getFXLD());
            } else if (i == 3) {
                seekBar.setProgress(bean.getYMLD());
                LogUtils.d("当前 第[" + (i + 1) + "]  行 >>>YMLD>>>>" + bean.getYMLD());
            } else if (i == 4) {
                seekBar.setProgress(bean.getLBYL());
                LogUtils.d("当前 第[" + (i + 1) + "]  行 >>>LBYL>>>>" + bean.getLBYL());
            }
            LogUtils.d("当前 第[" + (i + 1) + "]  行 >>>seekBar>>>> progress>>> " + seekBar.getProgress());
            // Set explicitly because onProgressChanged only fires when progress actually changes.
            // A stored value of 0 on a fresh slider would otherwise leave the label unset.
            tvPro.setText(String.valueOf(seekBar.getProgress() - 100));
            iv_jx.setOnClickListener(v -> {
                // Steps one unit down and stops at 0. The increase handler below stops at the 200
                // maximum.
                if (seekBar.getProgress() == 0) return;
                seekBar.setProgress(seekBar.getProgress() - 1);
            });
            iv_zk.setOnClickListener(v -> {
                if (seekBar.getProgress() == 200) return;
                seekBar.setProgress(seekBar.getProgress() + 1);
            });

            // Copied into an effectively final local so the lambda can capture the row number,
            // since the loop variable i changes each pass.
            int rowIndex = i;
            // Writes only this row's raw progress (0..200, not the shown offset) into the bean,
            // then notifies the listener. Moving a slider without saving leaves the bean
            // unchanged.
            bt_save.setOnClickListener(v -> {
                if (rowIndex == 0) {
                    bean.setZWWT(seekBar.getProgress());
                } else if (rowIndex == 1) {
                    bean.setYMZW(seekBar.getProgress());
                } else if (rowIndex == 2) {
                    bean.setFXLD(seekBar.getProgress());
                } else if (rowIndex == 3) {
                    bean.setYMLD(seekBar.getProgress());
                } else if (rowIndex == 4) {
                    bean.setLBYL(seekBar.getProgress());
                }
                if (onUseSettingSaveClickListener != null) {
                    onUseSettingSaveClickListener.onSaveClick();
                }
            });
        }

    }

    public void setOnUseSettingSaveClickListener(OnUseSettingSaveClickListener onUseSettingSaveClickListener) {
        this.onUseSettingSaveClickListener = onUseSettingSaveClickListener;
    }

    /**
     * Builds three option buttons for one of three groups and binds them to the matching bean
     * field. Each button's id is set to its list index, so checkedId in the listener is the index
     * stored in the bean. For example, checking the third video option stores 2.
     */
    private void initRadioBotton(int layoutId) {
        ArrayList<String> rgName = new ArrayList<>();
        if (layoutId == R.id.lin_video_type) {
            rgName.add("超清");
            rgName.add("高清");
            rgName.add("标清");
        } else if (layoutId == R.id.lin_cz_type) {
            rgName.add("APP操控\n模式");
            rgName.add("遥控器遥\n控模式");
            rgName.add("方向盘遥\n控模式");
        } else if (layoutId == R.id.lin_cream_type) {
            rgName.add("左上角");
            rgName.add("右上角");
            rgName.add("关闭");
        }
        // 创建单选按钮
        RadioGroup radioGroup = findViewById(layoutId);
        radioGroup.setOrientation(HORIZONTAL);
        for (int i = 0; i < rgName.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            // 把系统原生的小圆点换成背景色的区分
            radioButton.setBackgroundResource(R.drawable.radiobutton_background);
            // 这里用来设置字体颜色
            radioButton.setTextColor(getResources().getColorStateList(R.drawable.radiobutton_textcolor));
            radioButton.setText(rgName.get(i));
            // 设置单选按钮的文字的大小
            radioButton.setTextSize(12);
            // 去掉单选按钮的小圆点 不然选中时还会有一个小圆点的标识
            radioButton.setButtonDrawable(null);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setId(i);
            // This local shadows the selectIndex field. It only decides which button starts
            // checked, using the bean's stored index.
            int selectIndex = 0;
            if (layoutId == R.id.lin_video_type) {
                selectIndex = bean.getVodeiType();
            } else if (layoutId == R.id.lin_cz_type) {
                selectIndex = bean.getCzType();
            } else if (layoutId == R.id.lin_cream_type) {
                selectIndex = bean.getBackCream();
            }
            if (selectIndex == i) {
                radioButton.setChecked(true);
            }
            // Set on every pass with the same body, and the group keeps the last one. It writes
            // the checked index into the bean immediately, with no save step.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (layoutId == R.id.lin_video_type) {
                        bean.setVodeiType(checkedId);
                    } else if (layoutId == R.id.lin_cz_type) {
                        bean.setCzType(checkedId);
                    } else if (layoutId == R.id.lin_cream_type) {
                        bean.setBackCream(checkedId);
                    }

                }
            });
            // 这里是代码方式设置单选按钮的左上右下的外间距
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(Dp2PxUtils.dp2px(getContext(), 70), ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, Dp2PxUtils.dp2px(getContext(), 10), 0);
            radioGroup.addView(radioButton, layoutParams);

        }
    }

    /**
     * Wires the channel buttons to the open/close sliders. Picking a channel loads its stored pair
     * into the sliders, and the labels echo raw progress.
     */
    private void initTDSetting() {
        ArrayList<RadioGroup> radioGroups = initTDRadioGroup();
        TextView opneTv = findViewById(R.id.tv_sek_open_tip);
        TextView closeTv = findViewById(R.id.tv_sek_close_tip);
        seekOpen = findViewById(R.id.sek_open);
        seekClose = findViewById(R.id.sek_close);
        View ivOpenJx = findViewById(R.id.iv_open_jx);
        View ivOpenZj = findViewById(R.id.iv_open_zj);

        View ivCloseJx = findViewById(R.id.iv_close_jx);
        View ivCloseZj = findViewById(R.id.iv_close_zj);

        ivOpenJx.setOnClickListener(v -> {
            // No bounds check is needed here because SeekBar clamps setProgress to 0..max.
            seekOpen.setProgress(seekOpen.getProgress() - 1);
        });
        ivOpenZj.setOnClickListener(v -> {
            seekOpen.setProgress(seekOpen.getProgress() + 1);
        });

        ivCloseJx.setOnClickListener(v -> {
            seekClose.setProgress(seekClose.getProgress() - 1);
        });
        ivCloseZj.setOnClickListener(v -> {
            seekClose.setProgress(seekClose.getProgress() + 1);
        });

        // The maxima are set before the initial setProgress calls below, so values up to 1500 are
        // not clamped to the default 100.
        seekOpen.setMax(1500);
        seekClose.setMax(1500);
        seekClose.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                closeTv.setText("" + seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekOpen.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                opneTv.setText("" + seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        for (int i = 0; i < radioGroups.size(); i++) {
            radioGroups.get(i).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    // Remembers the channel for setSaveSetting and setDefaultSetting. checkedId
                    // indexes the bean list because button ids are 0-based indices.
                    selectIndex = radioGroup.getCheckedRadioButtonId();
                    seekClose.setProgress(bean.getList().get(checkedId).getCloseValue());
                    seekOpen.setProgress(bean.getList().get(checkedId).getOpenValue());
                }
            });
        }
        // Starts on channel 0 to match the button checked in initTDRadioGroup. The bean list must
        // hold at least one entry or this get throws.
        seekOpen.setProgress(bean.getList().get(0).getOpenValue());
        seekClose.setProgress(bean.getList().get(0).getCloseValue());
    }

    /**
     * Resets the selected channel's pair to 750 in the bean only. The sliders keep their current
     * positions until that channel is picked again.
     */
    public void setDefaultSetting() {
        bean.getList().get(selectIndex).setCloseValue(750);
        bean.getList().get(selectIndex).setOpenValue(750);
    }

    /**
     * Copies the current slider positions into the selected channel's entry. The channel comes
     * from selectIndex, which is 0 until a channel is picked.
     */
    public void setSaveSetting() {
        bean.getList().get(selectIndex).setCloseValue(seekClose.getProgress());
        bean.getList().get(selectIndex).setOpenValue(seekOpen.getProgress());
    }

    /**
     * Adds one button per bean list entry, labelled CH1, CH2 and so on, to the rd_td group. The
     * returned list holds that one group once per button.
     */
    private ArrayList<RadioGroup> initTDRadioGroup() {
        ArrayList<RadioGroup> radioGroupList = new ArrayList<>();
        RadioGroup radioGroup = findViewById(R.id.rd_td);
        radioGroup.setOrientation(HORIZONTAL);
        ArrayList<String> rgName = new ArrayList<>();

        for (int i = 1; i <= bean.getList().size(); i++) {
            rgName.add("CH" + i);
        }
        for (int i = 0; i < rgName.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            // 把系统原生的小圆点换成背景色的区分
            radioButton.setBackgroundResource(R.drawable.radiobutton_background_2);
            // 这里用来设置字体颜色
            radioButton.setTextColor(getResources().getColorStateList(R.drawable.radiobutton_textcolor));
            radioButton.setText(rgName.get(i));
            // 设置单选按钮的文字的大小
            radioButton.setTextSize(12);
            // 去掉单选按钮的小圆点 不然选中时还会有一个小圆点的标识
            radioButton.setButtonDrawable(null);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setId(i);
            if (i == 0) {
                radioButton.setChecked(true);
            }
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(Dp2PxUtils.dp2px(getContext(), 70), ViewGroup.LayoutParams.WRAP_CONTENT);
            radioGroup.addView(radioButton, layoutParams);
            radioGroupList.add(radioGroup);
        }
        return radioGroupList;
    }

    /**
     * Returns the live bean, so radio choices and any saved slider values are already in it.
     */
    public CarDetailBean getData() {
        return bean;
    }

    public interface OnUseSettingSaveClickListener {
        void onSaveClick();
    }
}
