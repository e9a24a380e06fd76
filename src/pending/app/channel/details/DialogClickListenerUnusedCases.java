package app.channel.details;

import android.app.Dialog;
import android.view.View;

import app.dialog.ConfigurableDialogFragment;
import app.dialog.DialogConfig;

/**
 * The default branch of the merged DialogClickListener (a configurable dialog fragment rebuilding
 * its content): no file constructs the listener for it (its callers pass kinds 0, 1 and 2), so the
 * listener keeps only those. Kept out of the build.
 */
final class DialogClickListenerUnusedCases {
    public final int id = 3;
    public final Object target = null;

    public final void onClick() {
        Object obj = this.target;
        switch (this.id) {
            default:
                ConfigurableDialogFragment dialogFragment = (ConfigurableDialogFragment) obj;
                // The content is rebuilt and reattached, then the stored config is applied again
                // when one exists.
                View contentView = dialogFragment.createContentView(false);
                Dialog dialog = dialogFragment.r1;
                if (dialog != null) {
                    dialog.setContentView(contentView);
                }
                DialogConfig config = dialogFragment.config;
                if (config != null) {
                    dialogFragment.applyConfig(config);
                    return;
                }
                return;
        }
    }
}
