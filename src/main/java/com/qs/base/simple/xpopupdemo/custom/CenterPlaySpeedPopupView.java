/*
 * Centre popup offering four playback speeds. A tap highlights the chosen option; 300 ms later the
 * popup reports that speed to the listener and closes if auto dismiss is on.
 */
package com.qs.base.simple.xpopupdemo.custom;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.qs.base.R;

public class CenterPlaySpeedPopupView extends CenterPopupView implements View.OnClickListener {
    float mSpeed;
    private OnSpeedClickListener onSpeedClickListener;
    TextView tvSpeed1, tvSpeed2, tvSpeed3, tvSpeed4;

    public CenterPlaySpeedPopupView(Context mContext, OnSpeedClickListener onSpeedClickListener) {
        super(mContext);
        this.onSpeedClickListener = onSpeedClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_center_play_speed;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvSpeed1 = findViewById(R.id.tvSpeed1);
        tvSpeed2 = findViewById(R.id.tvSpeed2);
        tvSpeed3 = findViewById(R.id.tvSpeed3);
        tvSpeed4 = findViewById(R.id.tvSpeed4);
        tvSpeed1.setOnClickListener(this);
        tvSpeed2.setOnClickListener(this);
        tvSpeed3.setOnClickListener(this);
        tvSpeed4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // tvSpeed1 to tvSpeed4 map to 0.5, 1, 1.5 and 2, and the tapped option gets the green
        // outline background.
        if (v.getId() == R.id.tvSpeed1) {
            mSpeed = 0.5F;
            tvSpeed1.setBackgroundResource(R.drawable.round_wihte_stroke_color_green_6);
        } else if (v.getId() == R.id.tvSpeed2) {
            mSpeed = 1F;
            tvSpeed2.setBackgroundResource(R.drawable.round_wihte_stroke_color_green_6);
        } else if (v.getId() == R.id.tvSpeed3) {
            mSpeed = 1.5F;
            tvSpeed3.setBackgroundResource(R.drawable.round_wihte_stroke_color_green_6);
        } else if (v.getId() == R.id.tvSpeed4) {
            mSpeed = 2F;
            tvSpeed4.setBackgroundResource(R.drawable.round_wihte_stroke_color_green_6);
        }
        // The 300 ms delay keeps the highlight visible before the popup goes; this Handler uses
        // the looper of the clicking thread, which is the main thread for a click.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The listener is optional; when it is null the popup still closes.
                if (onSpeedClickListener != null) {
                    onSpeedClickListener.onClick(mSpeed);
                }
                if (popupInfo.autoDismiss) dismiss();
            }
        }, 300);
    }

    /**
     * Receives the chosen speed as a multiplier such as 1.5.
     */
    public interface OnSpeedClickListener {
        void onClick(float speed);
    }
}
