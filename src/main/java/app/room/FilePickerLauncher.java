package app.room;

import activity.ResultLauncher;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import core.Unit;
import functions.Function0;
import runtime.MutableState;

/**
 * classId 0 opens the document picker; classId 1 only raises two flags. Neither mode ever clears
 * $loading$delegate.
 */
public final class FilePickerLauncher implements Function0 {
    public final int classId;
    public final MutableState $loading$delegate;
    public final Object $selectedUri$delegate;

    public FilePickerLauncher(MutableState loading, MutableState selectedUri) {
        this.classId = 1;
        this.$loading$delegate = loading;
        this.$selectedUri$delegate = selectedUri;
    }

    public FilePickerLauncher(ResultLauncher launcher, MutableState loading) {
        this.classId = 0;
        this.$selectedUri$delegate = launcher;
        this.$loading$delegate = loading;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Loading is raised before launch, so the flag is already set while the picker is
                // open.
                this.$loading$delegate.setValue(Boolean.TRUE);
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                // The initial URI is only a hint that starts the picker at the downloads root.
                Uri uri = DocumentsContract.buildRootUri("com.android.providers.downloads.documents", "downloads");
                intent.putExtra("android.provider.extra.INITIAL_URI", uri);
                ((ResultLauncher) this.$selectedUri$delegate).launch(intent);
                return Unit.INSTANCE;
            default:
                this.$loading$delegate.setValue(Boolean.TRUE);
                ((MutableState) this.$selectedUri$delegate).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
