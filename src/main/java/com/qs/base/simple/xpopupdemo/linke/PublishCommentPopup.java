/*
 * Comment bottom sheet. onShow writes defaultText into the header. The submit button sends the
 * trimmed text through BaseLinkeListener.doIntime as a one-element array and then dismisses, while
 * cancel only dismisses.
 */
package com.qs.base.simple.xpopupdemo.linke;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.qs.base.R;
import com.qs.base.base.BaseLinkeListener;

import me.goldze.mvvmhabit.utils.ToastUtils;

//发表评论弹窗
public class PublishCommentPopup extends BottomPopupView {
    Context mContext;
    EditText content;
    TextView head;
    private String defaultText;
    BaseLinkeListener listener;

    public PublishCommentPopup(Context context) {
        super(context);
        this.mContext = context;
    }

    public PublishCommentPopup(Context context, String defaultText,BaseLinkeListener listener) {
        super(context);
        this.defaultText = defaultText;
        this.mContext = context;
        this.listener = listener;
    }


    /**
     * Overrides the constructor's listener. If it is null, submit still closes the popup but
     * reports nothing.
     */
    public void setListener(BaseLinkeListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._linke_popup_publish_comment; //自定义布局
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
        head.setText(defaultText);
        findViewById(R.id.btn_submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed length must be at least two. For example, " a " trims to "a" and is
                // rejected with a toast, and the popup stays open.
                if (content.getText().toString().trim().length() < 2) {
                    ToastUtils.showLong(R.string.base_enter_content_no_less_two);
                    return;
                }
                if (listener != null) {
                    // The text is trimmed again here, so the value sent is the same one that
                    // passed the length check.
                    listener.doIntime(new Object[]{content.getText().toString().trim()});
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
