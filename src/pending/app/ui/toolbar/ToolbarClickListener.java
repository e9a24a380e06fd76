/*
 * Forwards a click to one of two listeners held by a SheetHost, then calls V0 on it. Kind 0 picks
 * firstClickListener and every other kind picks secondClickListener.
 */
package app.ui.toolbar;

import android.view.View;

import oq.q_2;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final SheetHost owner;

    public ToolbarClickListener(SheetHost sheetHost, int i) {
        this.kind = i;
        this.owner = sheetHost;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                final SheetHost sheetHost = this.owner;
                q_2.checkNotNullParameter(sheetHost, "this$0");
                // The forwarded listener gets the same clicked view and runs before V0.
                sheetHost.firstClickListener.onClick(view);
                sheetHost.V0();
                break;
            }
            default: {
                final SheetHost sheetHost = this.owner;
                q_2.checkNotNullParameter(sheetHost, "this$0");
                sheetHost.secondClickListener.onClick(view);
                sheetHost.V0();
                break;
            }
        }
    }
}
