/*
 * The same bottom selection popup with the caller's options; it adds no behaviour.
 */
package com.qs.base.simple.xpopupdemo.custom;

import android.content.Context;

import java.util.ArrayList;

//选择头像来源（拍照、相册）的底部弹窗
public class PhotoSelectPopupView extends CustomSelectBottomPopupView {

    public PhotoSelectPopupView(Context context, ArrayList<String> items) {
        super(context, items);
    }
}
