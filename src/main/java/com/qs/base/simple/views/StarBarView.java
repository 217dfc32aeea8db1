/*
 * Measures five stars plus the gaps between them and draws each star as a ten-point path, in one
 * colour for rated stars and another for the rest. Each touch event's x position becomes a
 * whole-star rating, and the view redraws after every touch.
 */
package com.qs.base.simple.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars; touching or dragging over it sets the rating to the number of stars up to
 * the finger (0 to 5, whole stars).
 */
public class StarBarView extends View {
    private static final int STAR_COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float starSize;
    private final float gap;
    private float rating;

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are given in dp and scaled by density, e.g. 24 and 6 pixels at density 1.
        starSize = 24 * density;
        gap = 6 * density;
    }

    public float getStarRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five stars and four gaps: at density 1 that is 5*24 + 4*6 = 144 pixels plus padding;
        // resolveSize then respects the parent's limits.
        int width = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = starSize / 2;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + i * (starSize + gap) + radius;
            star.reset();
            // Ten points, alternating between the outer and the inner radius, the first at the top.
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                // Inner points at 40% of the outer radius form the star's notches.
                float r = p % 2 == 0 ? radius : radius * 0.4f;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            // Star i is filled when i < rating, so a rating of 3 fills stars 0, 1 and 2.
            paint.setColor(i < rating ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
            canvas.drawPath(star, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX() - getPaddingLeft();
        // Each star owns one star-plus-gap cell, and partial cells are counted up: at density 1
        // the cell is 30, so x = 45 gives ceil(1.5) = 2 stars, and x = 27, in the first gap, gives
        // 1.
        int stars = (int) Math.ceil(x / (starSize + gap));
        // Clamps touches left of the padding to 0 and touches past the last star to 5.
        rating = Math.max(0, Math.min(STAR_COUNT, stars));
        invalidate();
        // Consuming every event, including the down event, keeps move events coming, so dragging
        // keeps updating the rating.
        return true;
    }
}
