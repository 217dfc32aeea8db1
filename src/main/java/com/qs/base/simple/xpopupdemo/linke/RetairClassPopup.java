/*
 * Centred confirmation popup that builds its text once in onCreate from the question stored at
 * construction. The listener may be null, in which case confirm only closes the popup.
 */
package com.qs.base.simple.xpopupdemo.linke;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.qs.base.R;
import com.qs.base.base.BaseLinkeListener;

//退课确认弹窗：确定时回调 listener.doIntime(1)，取消只关闭
public class RetairClassPopup extends CenterPopupView {
    private String question;
    private BaseLinkeListener listener;

    /**
     * question is the rest of the sentence after "确定要退订", e.g. "2024-05-01 10:00的英语课程吗？".
     */
    public RetairClassPopup(Context context, String question, BaseLinkeListener listener) {
        super(context);
        this.question = question;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_popup_retair_class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView text = findViewById(R.id.base_popup_retair_question);
        // The question is passed as the format argument of base_popup_retire_question, so that
        // resource must hold one string placeholder.
        text.setText(getContext().getString(R.string.base_popup_retire_question, question));
        findViewById(R.id.base_popup_retair_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the callback, so the listener runs after closing
                // has started.
                dismiss();
                if (listener != null) {
                    listener.doIntime(1);
                }
            }
        });
        findViewById(R.id.base_popup_retair_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
