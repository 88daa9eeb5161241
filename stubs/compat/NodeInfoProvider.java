// Stand-in for androidx.core's AccessibilityNodeProviderCompat as the ui/accessibility library copy
// calls it, with node infos wrapped in ui.accessibility.NodeInfoWrapper. Called members only.
package compat;

import android.os.Bundle;

public interface NodeInfoProvider {
    void addExtraData(int virtualViewId, ui.accessibility.NodeInfoWrapper info, String extraDataKey, Bundle arguments);

    ui.accessibility.NodeInfoWrapper createNodeInfo(int virtualViewId);

    ui.accessibility.NodeInfoWrapper findFocusedNode();

    boolean performNodeAction(int virtualViewId, int action, Bundle arguments);
}
