// Stand-in for XPopup (com.lxj.xpopup), not served for the support library: the options the builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    /** Whether a popup closes itself once a choice is made. */
    public boolean autoDismiss = true;
    /** The view an attached popup shows beside. */
    public View atView;
    /** Whether the keyboard opens with the popup. */
    public boolean autoOpenSoftInput;
}
