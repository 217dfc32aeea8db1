// Stand-in for XPopup (com.lxj.xpopup), not served for the support library: a popup shown in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
