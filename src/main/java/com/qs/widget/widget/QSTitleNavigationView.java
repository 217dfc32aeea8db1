package com.qs.widget.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.widget.R;

/**
 * Title bar: back icon with a title beside it, a centred title and a right icon. The setters
 * return the view so they can be chained. A click on the back icon runs the BaseLinkeListener if
 * one is set, else finishes the activity given to setAutoFinish; every click is also reported to
 * the OnTitleClickListener by position.
 */
public class QSTitleNavigationView extends FrameLayout implements View.OnClickListener {
    public static final int POSITION_BACK = 0;
    public static final int POSITION_CENTER = 1;
    public static final int POSITION_RIGHT = 2;

    private final View bar;
    private final ImageView back;
    private final TextView leftText;
    private final TextView centerText;
    private final ImageView rightImage;
    private Activity autoFinish;
    private OnTitleClickListener onTitleClickListener;
    private BaseLinkeListener linkeListener;

    public QSTitleNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_qs_title_navigation, this, true);
        bar = findViewById(R.id.widget_title_bar);
        back = findViewById(R.id.widget_title_back);
        leftText = findViewById(R.id.widget_title_left);
        centerText = findViewById(R.id.widget_title_center);
        rightImage = findViewById(R.id.widget_title_right);
        back.setOnClickListener(this);
        centerText.setOnClickListener(this);
        rightImage.setOnClickListener(this);
    }

    public QSTitleNavigationView getInstance() {
        return this;
    }

    public QSTitleNavigationView setBackImageView(int resId) {
        back.setImageResource(resId);
        return this;
    }

    public QSTitleNavigationView setBackBackgroud(Drawable background) {
        bar.setBackground(background);
        return this;
    }

    public QSTitleNavigationView setTitleLeftText(String text) {
        leftText.setText(text);
        return this;
    }

    public QSTitleNavigationView setTitleCenterText(String text) {
        centerText.setText(text);
        return this;
    }

    public QSTitleNavigationView setTitleCenterTextColor(int color) {
        centerText.setTextColor(color);
        return this;
    }

    public QSTitleNavigationView setTitleRightImage(int resId) {
        rightImage.setImageResource(resId);
        rightImage.setVisibility(VISIBLE);
        return this;
    }

    public QSTitleNavigationView setTitleRightImageVisible() {
        rightImage.setVisibility(VISIBLE);
        return this;
    }

    /**
     * The back icon finishes this activity (unless a BaseLinkeListener is set).
     */
    public QSTitleNavigationView setAutoFinish(Activity activity) {
        autoFinish = activity;
        return this;
    }

    public QSTitleNavigationView setOnTitleClickListener(OnTitleClickListener listener) {
        onTitleClickListener = listener;
        return this;
    }

    /**
     * Takes over the back icon (the page decides how to close).
     */
    public QSTitleNavigationView setLinkeListener(BaseLinkeListener listener) {
        linkeListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        int position = v == back ? POSITION_BACK : v == centerText ? POSITION_CENTER : POSITION_RIGHT;
        if (position == POSITION_BACK) {
            if (linkeListener != null) {
                linkeListener.doIntime();
            } else if (autoFinish != null) {
                autoFinish.finish();
            }
        }
        if (onTitleClickListener != null) {
            onTitleClickListener.onTitleClick(position);
        }
    }

    public interface OnTitleClickListener {
        /**
         * position: 0 back icon, 1 centre title, 2 right icon.
         */
        void onTitleClick(int position);
    }

    public interface BaseLinkeListener {
        void doIntime();
    }
}
