/*
 * Callable that turns a chat box's action button on or off, with the direction fixed by the mode
 * given at construction.
 */
package app.attachments.ui;

import com.quaranix.messenger.android.views.ChatBoxView;

public final class ChatBoxStateUpdater extends oq.s_2 implements nq.a_2 {
    public final int mode;
    public final ChatBoxView chatBox;

    public ChatBoxStateUpdater(ChatBoxView chatBox, final int mode) {
        super(0);
        this.mode = mode;
        this.chatBox = chatBox;
    }

    // Mode 0 enables the action button, every other mode disables it.
    public final void applyState() {
        int mode = this.mode;
        ChatBoxView view = chatBox;
        switch (mode) {
            case 0:
                view.binding.actionButton.setEnabled(true);
                // The enabled background comes from ChatBoxHelpers, while resource 0 in the other
                // branch removes the background entirely.
                view.binding.actionButton.setBackgroundResource(ChatBoxHelpers.actionButtonBackground(view));
                return;
            default:
                view.binding.actionButton.setEnabled(false);
                view.binding.actionButton.setBackgroundResource(0);
                return;
        }
    }

    @Override
    public final Object invoke() {
        zp.z_2 unit = zp.z_2.a;
        switch (mode) {
            case 0:
                applyState();
                return unit;
            default:
                applyState();
                return unit;
        }
    }
}
