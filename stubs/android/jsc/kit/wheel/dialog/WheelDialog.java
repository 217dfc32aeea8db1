// Stand-in for jsc.kit.wheel, not served: the bottom dialog the wheel dialogs share, with a bar of cancel, title
// and OK above a body that holds the platform's pickers.
package jsc.kit.wheel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays out a bar of cancel, title and OK texts above a body that subclasses fill, shown full width
 * at the bottom of the window; the bar texts call onCancelClick and onOkClick, which just dismiss
 * unless overridden.
 */
public class WheelDialog extends Dialog {
    private final TextView titleView, cancelView, okView;
    protected final LinearLayout body;

    WheelDialog(Context context, int textColor, int bgColor) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        cancelView = barText(context, textColor, pad);
        titleView = barText(context, textColor, pad);
        titleView.setGravity(Gravity.CENTER);
        okView = barText(context, textColor, pad);
        bar.addView(cancelView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(okView);
        root.addView(bar);
        body = new LinearLayout(context);
        body.setGravity(Gravity.CENTER);
        body.setBackgroundColor(bgColor);
        root.addView(body);
        setContentView(root);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        cancelView.setOnClickListener(this::onCancelClick);
        okView.setOnClickListener(this::onOkClick);
    }

    private static TextView barText(Context context, int textColor, int pad) {
        TextView view = new TextView(context);
        view.setTextColor(textColor);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setCancelButton(CharSequence text) {
        cancelView.setText(text);
    }

    public void setOKButton(CharSequence text) {
        okView.setText(text);
    }

    protected void onCancelClick(View v) {
        dismiss();
    }

    protected void onOkClick(View v) {
        dismiss();
    }
}
