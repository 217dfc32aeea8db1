/*
 * Tab icon view that draws an unread badge over its image: either a plain red dot or a red oval
 * holding the count, capped at 99+. onSizeChanged builds the badge rectangles from the view width,
 * onDraw picks the style from promptTpye, and setMessageNumber stores the count and requests a
 * redraw from any thread. A click marks the item selected, and the count survives configuration
 * changes inside a saved Bundle.
 */
package com.qs.base.simple.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qs.base.R;
import com.qs.base.utils.DisplayUtil;

public class MainTabItem extends ImageView {
    private static final String STATUS_MESSAGE_NUMBER = "status_message_number";
    private static final String INSTANCE_STATUS = "instance_status";
    /**
     * The badge is drawn only while this is above zero; zero or a negative count hides it.
     */
    private int mMessageNumber = 0;//消息数

    public final static int RED_DOT_TPYE = 0;
    public final static int SHOW_NUMBER_TPYE = 1;
    /**
     * The constructor overwrites this with the XML attribute, whose fallback is RED_DOT_TPYE.
     */
    private int promptTpye = SHOW_NUMBER_TPYE;
    private Paint redDotPaint;
    private RectF redDotRectF;  // 盛开红点的矩形
    private RectF messageRectF;  // 盛开消息数的矩形
    private Rect textRect; // 盛开消息数的文字的矩形
    private Paint textPaint;
    /**
     * Pixel offsets of the badge: its left edge sits leftPadding px right of the horizontal centre
     * and its top at topPadding.
     */
    private int topPadding = 0;
    private int leftPadding = 20;

    public MainTabItem(Context context) {
        this(context, null);
    }

    public MainTabItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public MainTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabItemView);
        promptTpye = typedArray.getInt(R.styleable.TabItemView_promptTpye, RED_DOT_TPYE);
        Drawable src = typedArray.getDrawable(R.styleable.TabItemView_src);
        boolean selected = typedArray.getBoolean(R.styleable.TabItemView_selected, false);
        typedArray.recycle();


        // Centred wrap-content params suit a LinearLayout tab bar; a parent that adds this view
        // with its own params replaces them.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        setLayoutParams(lp);

        setImageDrawable(src);
        setScaleType(ScaleType.CENTER);
        setSelected(selected);

        redDotPaint = new Paint();
        redDotPaint.setAntiAlias(true);
        redDotPaint.setColor(Color.RED);

        textPaint = new Paint();
        textPaint.setColor(0xDDFFFFFF);
        textPaint.setFakeBoldText(true);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.MONOSPACE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textRect = new Rect();
    }

    @Override
    public void setOnClickListener(final OnClickListener ocl) {
        // The caller's listener runs first and selection is set afterwards, so inside that
        // listener isSelected still reports the state from before this click.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ocl.onClick(v);
                MainTabItem.this.setSelected(true);
            }
        });
    }

    public void cancelSelected() {
        MainTabItem.this.setSelected(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMessageNumber <= 0) {
            return;
        }
        if (promptTpye == RED_DOT_TPYE) {
            drawRedDot(canvas);
        } else {
            drawMessageNumber(canvas);
        }
    }

    /**
     * 画红点
     */
    private void drawRedDot(Canvas canvas) {
        canvas.drawOval(redDotRectF, redDotPaint);
    }

    /**
     * 画消息数
     */
    private void drawMessageNumber(Canvas canvas) {
        String number = mMessageNumber > 99 ? "99+" : mMessageNumber + "";
        // Longer labels get smaller text so they fit the 16dp oval: 7 gives 10dp, 42 gives 8dp,
        // and 150 becomes 99+ at 6dp.
        float textSize = number.length() == 1 ? DisplayUtil.dip2px(getContext(), 10) : (number.length() == 2 ? DisplayUtil.dip2px(getContext(), 8) : DisplayUtil.dip2px(getContext(), 6));
        textPaint.getTextBounds(number, 0, number.length(), textRect);
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // 画红色背景矩形
        canvas.drawOval(messageRectF, redDotPaint);
        // 画消息数
        canvas.drawText(number, messageRectF.right - messageRectF.width() / 2, messageRectF.bottom - messageRectF.height() / 2 - fm.descent + (fm.descent - fm.ascent) / 2, textPaint);
    }

    /**
     * 初始画红点和显示数量的矩形
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = DisplayUtil.dip2px(getContext(), 16);
        // Example at density 2 and width 200px: size is 32px, so the count oval is (120, 0, 152,
        // 32) and the dot below it is (120, 0, 136, 16).
        messageRectF = new RectF(getWidth() / 2 + leftPadding, topPadding, getWidth() / 2 + leftPadding + size, topPadding + size);

        size = DisplayUtil.dip2px(getContext(), 8);
        redDotRectF = new RectF(getWidth() / 2 + leftPadding, topPadding, getWidth() / 2 + leftPadding + size, topPadding + size);
    }

    /**
     * 设置数量
     */
    public void setMessageNumber(int number) {
        mMessageNumber = number;
        invalidateView();
    }

    /**
     * 获取数量
     */
    public int getMessageNumber() {
        return mMessageNumber;
    }

    /**
     * 设置消息数或者红点类型
     */
    public void setPromptTpye(int promptTpye) {
        // No redraw is requested here; the new style appears on the next draw, for example after
        // setMessageNumber.
        this.promptTpye = promptTpye;
    }


    /**
     * 刷新界面
     */
    private void invalidateView() {
        // invalidate may only be called on the main thread; from any other thread, postInvalidate
        // queues the redraw there.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }


    @Override
    public Parcelable onSaveInstanceState() {
        // The parent state is nested under its own key so that onRestoreInstanceState can unwrap
        // it.
        Bundle bundle = new Bundle();
        bundle.putParcelable(INSTANCE_STATUS, super.onSaveInstanceState());
        bundle.putInt(STATUS_MESSAGE_NUMBER, mMessageNumber);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any other Parcelable did not come from onSaveInstanceState above, so it goes to the
        // parent as is.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            this.mMessageNumber = bundle.getInt(STATUS_MESSAGE_NUMBER);
            super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATUS));
            return;
        }
        super.onRestoreInstanceState(state);
    }
}
