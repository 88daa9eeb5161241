/*
 * Adapts a NodeInfoProvider to the platform AccessibilityNodeProvider by forwarding each callback
 * to the delegate. Platform node objects are wrapped in NodeInfoWrapper going in and unwrapped
 * coming out, and a null wrapper from the delegate becomes null for the framework.
 */
package ui.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import compat.NodeInfoProvider;

import java.util.List;

public final class AccessibilityNodeProviderImpl extends AccessibilityNodeProvider {
    public final NodeInfoProvider delegate;

    public AccessibilityNodeProviderImpl(NodeInfoProvider provider) {
        this.delegate = provider;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        // The delegate fills extra data through the wrapper, so changes land on the platform node
        // the framework passed in.
        NodeInfoWrapper wrapper = new NodeInfoWrapper(accessibilityNodeInfo);
        this.delegate.addExtraData(i, wrapper, str, bundle);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        NodeInfoWrapper node = this.delegate.createNodeInfo(i);
        // A null from the delegate means it has no node for this virtual id.
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        // Throws NullPointerException when the delegate is null; otherwise the text search always
        // returns null.
        this.delegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int i) {
        // The focus type argument is not used; the delegate decides which node is focused.
        NodeInfoWrapper focused = this.delegate.findFocusedNode();
        if (focused == null) {
            return null;
        }
        return focused.info;
    }

    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
        // The virtual view id, action and arguments go to the delegate unchanged, and its result
        // is returned as is.
        return this.delegate.performNodeAction(i, i2, bundle);
    }
}
