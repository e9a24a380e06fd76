package dialogs;

import android.app.Activity;

import app.attachments.ui.ViewExtensionsKt;
import app.session.DialogUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the dialog whose texts arrive (showAlertDialogData, built without a message) with the
 * given text as its message, on the activity it was made for (the blog article's link dialog,
 * kind 3).
 */
public final class DialogResultHandler implements Function1<DialogUiModel, Unit> {
    public final Activity activity;
    public final String text;
    public final int kind;

    public DialogResultHandler(Activity activity, String text, int kind) {
        this.activity = activity;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Unit invoke(DialogUiModel model) {
        // Mask 0xDD keeps every property of model but the message and whether it may be null.
        DialogUiModel shown = DialogUiModel.copy(model, null, this.text, null, null, false, false, false, false, 0xDD);
        ViewExtensionsKt.showAlertDialog(shown, this.activity);
        return Unit.INSTANCE;
    }
}
