// Stand-in for XPopup (com.lxj.xpopup), not served for the support library: the attach list's choice listener.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
