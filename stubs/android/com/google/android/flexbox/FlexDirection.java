// Stand-in for Flexbox (com.google.android.flexbox), served only for AndroidX: the main-axis direction.
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
}
