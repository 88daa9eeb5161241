// Stand-in for appcompat's StandardMenuPopup (appcompat is not served): the tree observer and
// global-layout listener that app.view.ViewAttachListener (kind 1) unhooks on detach.
package app.view;

import android.view.ViewTreeObserver;

public class StandardPopup {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
}
