/*
 * Bottom sheet with a single text box. onShow fills the box with an optional default text and
 * binds the submit button, which passes the current text to the content listener and then
 * dismisses. getComment reads the text straight from the view, so it only works once the layout
 * exists.
 */
package com.qs.base.simple.xpopupdemo.custom;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.core.BottomPopupView;
import com.qs.base.R;

import me.goldze.mvvmhabit.utils.StringUtils;

//完全自定义一个EditText
public class TestEditTextBottomPopup extends BottomPopupView {
    Context mContext;
    EditText editText;
    /**
     * Shown in the box only when it is not empty; null or empty leaves the layout's own text in
     * place.
     */
    private String defaultText;
    private OnContentListener onContentListener;

    public TestEditTextBottomPopup(Context context) {
        super(context);
        this.mContext = context;
    }
    public TestEditTextBottomPopup(Context context, String defaultText, OnContentListener listener) {
        super(context);
        this.mContext = context;
        this.defaultText = defaultText;
        this.onContentListener = listener;


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_edittext_bottom_test; //自定义布局
    }

    @Override
    protected void onCreate() {
        super.onCreate();


    }

    @Override
    protected void onShow() {
        super.onShow();
        editText = findViewById(R.id.et_comment);
        if (StringUtils.isNoEmpty(defaultText)) {
            editText.setText(defaultText);
        }

        // The callback runs before dismiss, so the listener gets the text as typed. With a null
        // listener, submit just closes the popup.
        findViewById(R.id.btn_submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onContentListener != null) {
                    onContentListener.onContent(getComment());
                }
                dismiss();
            }
        });
    }
    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    //获取输入内容
    public String getComment() {
        EditText editText = findViewById(R.id.et_comment);
        return editText.getText().toString();
    }

    //暴露方法设置属性
    public void setOnContentListener(OnContentListener listener) {
        this.onContentListener = listener;
    }

    //回调
    public interface OnContentListener {
         void onContent(String content);
    }
}
