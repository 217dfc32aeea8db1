/*
 * Course-rating bottom sheet. onShow binds the text box, the header and three StarBarView rows.
 * The submit button then checks them, reports them through BaseLinkeListener.doIntime and
 * dismisses, while cancel only dismisses. defaultText goes into the header, not the text box.
 */
package com.qs.base.simple.xpopupdemo.linke;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.qs.base.R;
import com.qs.base.base.BaseLinkeListener;
import com.qs.base.simple.views.StarBarView;

import me.goldze.mvvmhabit.utils.ToastUtils;

//课程评价弹窗
public class ClassEvaluationPopup extends BottomPopupView {
    Context mContext;
    EditText content;
    TextView head;
    private String defaultText;
    BaseLinkeListener listener;
    StarBarView hdx;//互动性
    StarBarView qwx;//趣味性
    StarBarView ydx;//易懂性

    public ClassEvaluationPopup(Context context) {
        super(context);
        this.mContext = context;
    }

    public ClassEvaluationPopup(Context context, String defaultText,BaseLinkeListener listener) {
        super(context);
        this.mContext = context;
        this.defaultText = defaultText;
        this.listener = listener;
    }


    /**
     * Replaces the constructor's listener; the field is read again on each submit tap.
     */
    public void setListener(BaseLinkeListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._linke_popup_class_evaluation; //自定义布局
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onShow() {
        super.onShow();
        content = findViewById(R.id.et_comment);
        head = findViewById(R.id.tv_head);
        hdx = findViewById(R.id.hdx_starbar);
        qwx = findViewById(R.id.qwx_starbar);
        ydx = findViewById(R.id.ydx_starbar);

        head.setText(defaultText);
        findViewById(R.id.btn_submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in a fixed order and stop at the first failure with a toast:
                // trimmed text of at least two characters, then the ydx, qwx and hdx ratings. A
                // rating below 0.3 counts as not given. For example, "ok" with ratings 0, 3 and 4
                // fails on ydx, and nothing is sent.
                if (content.getText().toString().trim().length() < 2) {
                    ToastUtils.showLong(R.string.base_enter_content_no_less_two);
                    return;
                }

                if (ydx.getStarRating() < 0.3f) {
                    ToastUtils.showLong("请对该课程易懂性进行评分");
                    return;
                }
                if (qwx.getStarRating() < 0.3f) {
                    ToastUtils.showLong("请对该课程趣味性进行评分");
                    return;
                }
                if (hdx.getStarRating() < 0.3f) {
                    ToastUtils.showLong("请对该课程互动性进行评分");
                    return;
                }

                if (listener != null) {
                    // The payload order is [trimmed text, ydx, qwx, hdx], which is not the field
                    // order hdx, qwx, ydx. Receivers must read the values by these indexes.
                    listener.doIntime(new Object[]{content.getText().toString().trim(), ydx.getStarRating(), qwx.getStarRating(), hdx.getStarRating()});
                }

                dismiss();
            }
        });

        findViewById(R.id.btn_cancle).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }


}
