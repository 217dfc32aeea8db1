/*
 * Bottom popup whose rows are built in code from the given strings, one 50dp centred TextView per
 * item, plus a cancel button from the layout. A row click hands its index and text to the
 * listener, if one is set, then dismisses the popup.
 */
package com.qs.base.simple.xpopupdemo.custom;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.qs.base.R;
import com.qs.base.utils.CommonUtils;

import java.util.ArrayList;

//底部选择弹窗：一行一个选项，点选后回调并关闭
public class CustomSelectBottomPopupView extends BottomPopupView {
    /**
     * Must be non-null when onCreate runs; an empty list shows only the cancel button.
     */
    private ArrayList<String> items;
    private OnSelectListener onSelectListener;

    public CustomSelectBottomPopupView(Context context, ArrayList<String> items) {
        super(context);
        this.items = items;
    }

    /**
     * Can be set any time before a row is clicked, since the click handler reads the field only at
     * that moment.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_popup_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout list = findViewById(R.id.base_popup_select_list);
        for (int i = 0; i < items.size(); i++) {
            // Final copies let each click listener report its own row rather than the loop's last
            // index.
            final int position = i;
            final String value = items.get(i);
            TextView row = new TextView(getContext());
            row.setText(value);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTextColor(0xFF333333);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelectListener != null) {
                        onSelectListener.onSelectType(position, value);
                    }
                    dismiss();
                }
            });
            // Row height is 50dp converted to pixels with the current density; each row fills the
            // width.
            list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(50, getContext())));
        }
        findViewById(R.id.base_popup_select_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnSelectListener {
        void onSelectType(int position, String value);
    }
}
