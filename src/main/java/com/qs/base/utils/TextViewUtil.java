package com.qs.base.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class TextViewUtil {

    /**
     * The text with the characters from start (inclusive) to end (exclusive) in the colour given as
     * "#RRGGBB".
     */
    public static SpannableString getSpannableString(String color, String text, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
