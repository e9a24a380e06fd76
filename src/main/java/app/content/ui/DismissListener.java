package app.content.ui;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog; kind tells the call sites apart.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
