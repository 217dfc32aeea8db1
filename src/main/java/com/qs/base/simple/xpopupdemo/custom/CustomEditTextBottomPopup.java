/*
 * Bottom sheet with one text field whose length limit, keyboard type and hint depend on a numeric
 * type. It prefills a default text, requires at least two characters on submit, and hands the type
 * and text back to the listener before closing.
 */
package com.qs.base.simple.xpopupdemo.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.qs.base.R;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

@SuppressLint("ViewConstructor")
public class CustomEditTextBottomPopup extends BottomPopupView {
    private OnContentListener onContentListener;
    Context mContext;
    private String defaultText;
    /**
     * Chooses the limit in onShow; 0 (the value left by the one-argument constructor) or any value
     * outside 1 to 8 keeps the layout's own limits and hint.
     */
    private int type;
    EditText editText;
    TextView tvContentHint;

    public CustomEditTextBottomPopup(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * The type comes back unchanged in onContent, so one listener can tell which field was edited.
     */
    public CustomEditTextBottomPopup(Context context, int type, String defaultText, OnContentListener onContentListener) {
        super(context);
        this.mContext = context;
        this.type = type;
        this.defaultText = defaultText;
        this.onContentListener = onContentListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_edittext_bottom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onShow() {
        super.onShow();
        editText = findViewById(R.id.et_comment);
        tvContentHint = findViewById(R.id.tvContentHint);
        // A null or empty default text leaves the field as the layout defines it.
        if (StringUtils.isNoEmpty(defaultText)) {
            editText.setText(defaultText);
        }
        // Limits by type: 1 allows 5 chars, 2 allows 30 with phonetic input, 3 allows 40 with
        // email input, 4 allows 100, 5 and 6 allow 20, 7 allows 10 and 8 allows 18. setFilters
        // replaces any filters set in the layout, and the hint shows the same limit.
        switch (type) {
            case 1:
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                tvContentHint.setText(String.format(mContext.getString(R.string.base_custom_edit_hint_20), "5"));
                break;
            case 2:
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_PHONETIC);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                tvContentHint.setText(String.format(mContext.getString(R.string.base_custom_edit_hint_20), "30"));
                break;
            case 3:
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                tvContentHint.setText(String.format(mContext.getString(R.string.base_custom_edit_hint_20), "40"));
                break;
            case 4:
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                tvContentHint.setText(String.format(mContext.getString(R.string.base_custom_edit_hint_20), "100"));
                break;
            case 5:
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                tvContentHint.setText(String.format(mContext.getString(R.string.base_custom_edit_hint_20), "20"));
                break;
            case 6:
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                tvContentHint.setText(String.format(mContext.getString(R.string.base_custom_edit_hint_20), "20"));
                break;
            case 7:
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                tvContentHint.setText(String.format(mContext.getString(R.string.base_custom_edit_hint_20), "10"));
                break;
            case 8:
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                tvContentHint.setText(String.format(mContext.getString(R.string.base_custom_edit_hint_20), "18"));
                break;
        }
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Length counts chars, so a single letter is rejected and two pass; the input
                // filter is the only upper bound.
                if (getComment().length() < 2) {
                    ToastUtils.showLong(R.string.base_enter_content_no_less_two);
                    return;
                }
                if (onContentListener != null) {
                    onContentListener.onContent(type, getComment());
                }
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Returns the text exactly as typed, untrimmed, so spaces count toward the two-character
     * minimum.
     */
    public String getComment() {
        return ((EditText) findViewById(R.id.et_comment)).getText().toString();
    }

    public interface OnContentListener {
        void onContent(int type, String text);
    }

    public void setOnContentListener(OnContentListener onContentListener) {
        this.onContentListener = onContentListener;
    }
}
