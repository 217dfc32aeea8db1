// Stand-in for Flexbox (com.google.android.flexbox), served only for AndroidX: how items are placed along a line.
package com.google.android.flexbox;

public interface JustifyContent {
    int FLEX_START = 0;
}
