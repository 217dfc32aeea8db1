// Stand-in for Flexbox (com.google.android.flexbox), served only for AndroidX: whether items wrap to new lines.
package com.google.android.flexbox;

public interface FlexWrap {
    int WRAP = 1;
}
