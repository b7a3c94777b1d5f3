package com.yp.agential.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yp.agential.R;

/**
 * Title bar built from R.layout.title. Every child view is looked up once in the constructor, so
 * the layout must contain all seven ids.
 */
public class Title extends FrameLayout {
    private View viewb;
    private ImageView back;
    private RelativeLayout titelBack;
    private TextView titleText;
    private ImageView rightImageView;
    private TextView rightText;
    private TextView leftText;

    public TextView getRightText() {
        return rightText;
    }

    public void setRightText(TextView rightText) {
        this.rightText = rightText;
    }

    public Title(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout to this FrameLayout, so the lookups
        // below search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.title, this);
        viewb = view.findViewById(R.id.view);
        back = view.findViewById(R.id.back);
        titelBack = view.findViewById(R.id.titel_back);
        titleText = view.findViewById(R.id.titleText);
        rightImageView = view.findViewById(R.id.rightImageView);
        rightText = view.findViewById(R.id.rightText);
        leftText = view.findViewById(R.id.leftText);
    }


    /**
     * Also paints the inner title_back so the whole bar takes the color. A color of 0 (fully
     * transparent) hides the view with id view, and nothing here shows it again.
     */
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        if(color == 0){
            viewb.setVisibility(GONE);
        }
        titelBack.setBackgroundColor(color);

    }

    public void setBackOnClickListener(OnClickListener listener) {
        back.setOnClickListener(listener);
    }

    public void setBackVisibility(int visibility) {
        back.setVisibility(visibility);
    }

    public void setRightImageView(int resId){
        rightImageView.setImageResource(resId);
        rightImageView.setVisibility(View.VISIBLE);
    }

    public void setRightImageViewOnClickListener(OnClickListener listener) {
        rightImageView.setOnClickListener(listener);
    }

    public void setRightTextContent(String str) {
        rightText.setText(str);
        rightText.setVisibility(View.VISIBLE);
    }

    /**
     * Left text takes the place of the back button, so back is hidden.
     */
    public void setLeftTextContent(String str) {
        leftText.setText(str);
        leftText.setVisibility(View.VISIBLE);
        back.setVisibility(View.GONE);
    }

    public void setRightTextVisibility(int visibility) {
        rightText.setVisibility(visibility);
    }

    public void setRightTextOnClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }
    /**
     * Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException on anything it cannot parse.
     */
    public void setRightTextColor(String color) {
        rightText.setTextColor(Color.parseColor(color));
    }
    public void setLeftTextColor(String color) {
        leftText.setTextColor(Color.parseColor(color));
    }
    public void setTitleTextContent(String str) {
        titleText.setText(str);
    }
}
