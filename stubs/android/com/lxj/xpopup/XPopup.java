// Stand-in for XPopup (com.lxj.xpopup), not served for the support library: the builder, with the two
// popups this app adds (asCenterConfirmCancel, asSubmitSuccess) in the argument order the app calls them.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.SubmitSuccessPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /** The view that an attach list shows below. */
        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        /** Accepted as called: the dialog's dim already covers the status bar. */
        public Builder hasStatusBarShadow(boolean hasShadow) {
            return this;
        }

        public Builder autoOpenSoftInput(boolean open) {
            popupInfo.autoOpenSoftInput = open;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = popupInfo;
            return popup;
        }

        /** iconIds may be null; the pick goes to listener.onSelect(position, text). */
        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            return asCustom(new AttachListPopupView(context, data, iconIds, listener));
        }

        /** Either listener may be null; both buttons close the popup. */
        public BasePopupView asCenterConfirmCancel(String title, String content, String confirmText, String cancelText,
                                                   OnConfirmListener confirmListener, OnCancelListener cancelListener) {
            return asCustom(new ConfirmPopupView(context, title, content, confirmText, cancelText, confirmListener, cancelListener));
        }

        /** A message that closes itself after a moment. */
        public BasePopupView asSubmitSuccess(String text) {
            return asCustom(new SubmitSuccessPopupView(context, text));
        }
    }
}
