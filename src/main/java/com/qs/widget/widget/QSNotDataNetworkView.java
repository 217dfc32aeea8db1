/*
 * Inflates its layout into itself and keeps the image, text and retry views for the chained
 * setters to change.
 */
package com.qs.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.widget.R;

/**
 * Empty-state view: an image, a text and a retry button. The setters return the view so they can
 * be chained.
 */
public class QSNotDataNetworkView extends FrameLayout {
    private final ImageView image;
    private final TextView content;
    private final TextView retry;

    public QSNotDataNetworkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the layout's views go inside this FrameLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.widget_qs_not_data_network, this, true);
        image = findViewById(R.id.widget_not_data_image);
        content = findViewById(R.id.widget_not_data_content);
        retry = findViewById(R.id.widget_not_data_retry);
    }

    /**
     * Returns this same view, so a setter chain can start from a binding field.
     */
    public QSNotDataNetworkView getInstance() {
        return this;
    }

    public QSNotDataNetworkView setImage(int resId) {
        image.setImageResource(resId);
        return this;
    }

    public QSNotDataNetworkView setContent(String text) {
        content.setText(text);
        return this;
    }

    public QSNotDataNetworkView setContentColor(int color) {
        content.setTextColor(color);
        return this;
    }

    /**
     * View.VISIBLE, INVISIBLE or GONE for the retry button.
     */
    public QSNotDataNetworkView setRetryVisibility(int visibility) {
        // Only the button's visibility is set here; this class sets no click listener on it.
        retry.setVisibility(visibility);
        return this;
    }
}
