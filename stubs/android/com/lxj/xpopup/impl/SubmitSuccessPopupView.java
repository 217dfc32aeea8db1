// Stand-in for XPopup (com.lxj.xpopup), not served for the support library: a centred message that closes itself.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class SubmitSuccessPopupView extends CenterPopupView {
    private static final long SHOW_MILLIS = 1500;
    private final String text;

    public SubmitSuccessPopupView(Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate() {
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.WHITE);
        view.setPadding(pad, pad, pad, pad);
        addView(view);
    }

    @Override
    protected void onShow() {
        postDelayed(this::dismiss, SHOW_MILLIS);
    }
}
