/*
 * One click listener class serves several buttons. The kind chosen at construction only selects
 * the label string passed along with the handler and which view class's static field is read
 * first. Every branch then invokes the same handler with no arguments.
 */
package app.ui.actions;

import android.view.View;

import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout;
import com.quaranix.messenger.android.views.ChatBoxView;
import com.quaranix.messenger.android.views.ScrollToUnreadMessageView;

import oq.q_2;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 4 pick named branches; any other value, negative included, falls to the default
     * branch.
     */
    public final int kind;
    public final nq.a_2 handler;

    /**
     * The argument order is handler first, then kind.
     */
    public ActionClickListener(nq.a_2 clickAction, int i) {
        this.kind = i;
        handler = clickAction;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 runs the handler with no static read beforehand.
            case 0:
                q_2.checkNotNullParameter(this.handler, "$onActionClick");
                this.handler.invoke();
                break;
            case 1: {
                // the unused static reads make sure the owning view class is initialised
                int i = ExpandableImageButtonLayout.initialOffset;
                q_2.checkNotNullParameter(this.handler, "$chooseFromFilesClickHandler");
                this.handler.invoke();
                break;
            }
            case 2: {
                int i = ExpandableImageButtonLayout.initialOffset;
                q_2.checkNotNullParameter(this.handler, "$takePictureHandler");
                this.handler.invoke();
                break;
            }
            case 3: {
                int i = ExpandableImageButtonLayout.initialOffset;
                q_2.checkNotNullParameter(this.handler, "$chooseFromGalleryClickHandler");
                this.handler.invoke();
                break;
            }
            case 4: {
                // Kind 4 reads from ChatBoxView instead of the image button layout.
                int i = ChatBoxView.DEFAULT_FLAGS;
                q_2.checkNotNullParameter(this.handler, "$startRecordingClickHandler");
                this.handler.invoke();
                break;
            }
            default: {
                // The default branch reads from ScrollToUnreadMessageView.
                final int n = ScrollToUnreadMessageView.DEFAULT_COUNT;
                q_2.checkNotNullParameter(this.handler, "$onClickHandler");
                this.handler.invoke();
                break;
            }
        }
    }
}
