/*
 * Concrete binding for a post summary card. mapBindings fills four slots from viewIdMap, with the
 * CardView root in slot 0. The private constructor hands the three text views to
 * GlobalSearchTimelinePostBinding, then tags the root with this binding and requests a rebind.
 * dirtyFlags, set by invalidateAll and cleared by executeBindings, is the only state, because no
 * variables are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quaranix.hhla.engage.android.R;

public final class PostSummaryBinding extends GlobalSearchTimelinePostBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.senderRecipient, 1);
        viewIdMap.put(R.id.modifiedText, 2);
        viewIdMap.put(R.id.postExcerpt, 3);
    }

    public PostSummaryBinding(View rootView) {
        // Four slots: the root and the sender/recipient, modified and excerpt text views.
        this(rootView, mapBindings(null, rootView, 4, null, viewIdMap));
    }

    // Receives the mapped child views so they can be handed to the superclass.
    private PostSummaryBinding(View rootView, Object[] objects) {
        // The superclass order is modifiedText (slot 2), postExcerpt (slot 3), then
        // senderRecipient (slot 1), not the slot order. All three are TextViews, so a swapped
        // index would still compile.
        super(null, rootView, (TextView) objects[2], (TextView) objects[3], (TextView) objects[1]);
        ((CardView) objects[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Moves dirtyFlags from its initial -1 to 1 and schedules a rebind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
