package app.room;

import activity.ResultLauncher;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import core.Unit;
import functions.Function0;
import runtime.MutableState;

/**
 * Raises flag, then classId 0 opens the document picker and classId 1 raises a second flag.
 * Neither mode ever clears flag.
 */
public final class RaiseFlagAction implements Function0 {
    public final int classId;
    public final MutableState flag;
    public final Object target;

    public RaiseFlagAction(MutableState flag, MutableState secondFlag) {
        this.classId = 1;
        this.flag = flag;
        this.target = secondFlag;
    }

    public RaiseFlagAction(ResultLauncher launcher, MutableState flag) {
        this.classId = 0;
        this.target = launcher;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The flag is raised before launch, so it is already set while the picker is
                // open.
                this.flag.setValue(Boolean.TRUE);
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                // The initial URI is only a hint that starts the picker at the downloads root.
                Uri uri = DocumentsContract.buildRootUri("com.android.providers.downloads.documents", "downloads");
                intent.putExtra("android.provider.extra.INITIAL_URI", uri);
                ((ResultLauncher) this.target).launch(intent);
                return Unit.INSTANCE;
            default:
                this.flag.setValue(Boolean.TRUE);
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
