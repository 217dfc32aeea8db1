/*
 * Stand-in for android.viewbinding.ViewBinding (the view-binding runtime, which no registry serves for the
 * support library): the one interface that the data-binding runtime's ViewDataBinding implements.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
