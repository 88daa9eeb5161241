// Stand-in for appcompat's CascadingMenuPopup (appcompat is not served): the tree observer and
// global-layout listener that app.view.ViewAttachListener (kind 0) unhooks on detach.
package app.view;

import android.view.ViewTreeObserver;

public class CascadingPopup {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
}
