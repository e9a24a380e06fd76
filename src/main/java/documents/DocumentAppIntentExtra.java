/*
 * Lazily reads one string extra from the intent of a DocumentsAppActivity, with kind choosing
 * which one: 0 for the root folder id, 1 for the folder name, and any other value for the sender
 * id. The intent is read only when invoke runs, not at construction, so it must be in place by
 * then.
 */
package documents;

import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DocumentAppIntentExtra extends Lambda implements Function0 {

    public final int kind;

    /**
     * Kinds 0 and 1 return null when the extra is absent. The default branch turns a missing
     * sender id into an empty string, so that kind never yields null.
     */
    public final String extractString() {
        int i = this.kind;
        DocumentsAppActivity documentsAppActivity = this.activity;
        switch (i) {
            case 0:
                return documentsAppActivity.getIntent().getStringExtra("rootFolderId");
            case 1:
                return documentsAppActivity.getIntent().getStringExtra("documentAppFolderName");
            default:
                String stringExtra = documentsAppActivity.getIntent().getStringExtra("senderId");
                return stringExtra == null ? "" : stringExtra;
        }
    }

    public final DocumentsAppActivity activity;

    public DocumentAppIntentExtra(DocumentsAppActivity documentsAppActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = documentsAppActivity;
    }

    @Override
    public final Object invoke() {
        // Every branch calls extractString, which switches on kind again, so a new kind has to be
        // added to that method's switch.
        switch (this.kind) {
            case 0:
                return extractString();
            case 1:
                return extractString();
            default:
                return extractString();
        }
    }
}
