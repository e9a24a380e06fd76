/*
 * Binds the message input bar. The constructor maps the inflated tree into eleven slots: slot 0 is
 * the ConstraintLayout root, and slots 1 to 10 hold the input field, the send, recording and lock
 * buttons, the button layout, the recording indicator, the blinking microphone and the time
 * counter. These views are handed to ChatBoxViewBinding for callers to use. The binding holds no
 * variables or observed data, so its flag only records whether the first pass after construction
 * is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout;
import com.quaranix.messenger.android.views.EditTextWithCommitContent;

public final class MessageInputBinding extends ChatBoxViewBinding {
    /**
     * Id-to-slot table for mapBindings. Each number must match the cast at that index in the
     * private constructor; for example, R.id.sendButton at 2 is cast to ImageButton.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageInputView, 1);
        sViewsWithIds.put(R.id.sendButton, 2);
        sViewsWithIds.put(R.id.cancelRecordingButton, 3);
        sViewsWithIds.put(R.id.startRecordingButton, 4);
        sViewsWithIds.put(R.id.sendRecordingButton, 5);
        sViewsWithIds.put(R.id.lockButton, 6);
        sViewsWithIds.put(R.id.buttonLayout, 7);
        sViewsWithIds.put(R.id.recordingIndicator, 8);
        sViewsWithIds.put(R.id.blinkingMicrophone, 9);
        sViewsWithIds.put(R.id.recordingTimeCounter, 10);
    }

    public MessageInputBinding(View root) {
        // Eleven slots with no includes.
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private MessageInputBinding(View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, not slot order: slot 9
        // (blinkingMicrophone) comes first and slot 4 (startRecordingButton) last.
        super(null, root, (ImageButton) bindings[9], (ExpandableImageButtonLayout) bindings[7], (TextView) bindings[3], (ImageButton) bindings[6], (EditTextWithCommitContent) bindings[1], (LinearLayout) bindings[8], (Chronometer) bindings[10], (ImageButton) bindings[2], (ImageButton) bindings[5], (ImageButton) bindings[4]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound, a pass only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // There are no observed fields, so no change ever causes a rebind.
        return false;
    }

    /**
     * Refuses every variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
