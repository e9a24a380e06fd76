/*
 * Concrete binding of view_timeline_details_content that only maps views. Ten ids get slots 1 to
 * 10 after the root in slot 0, and the constructor casts each slot and passes it to the base.
 * There are no variables and no observed fields, so the dirty flag only records that a rebind was
 * requested, and executing bindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;

/**
 * Binding of view_timeline_details_content: its views only, it has no variables to bind.
 */
public final class TimelineDetailsContentBindingImpl extends TimelineDetailsContentBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must equal the position the constructor casts it from. For
        // example, storyHeader in slot 1 becomes the first view argument of the base constructor.
        sViewsWithIds.put(R.id.storyHeader, 1);
        sViewsWithIds.put(R.id.activityContent, 2);
        sViewsWithIds.put(R.id.readConfirmationContainer, 3);
        sViewsWithIds.put(R.id.readConfirmationDivider, 4);
        sViewsWithIds.put(R.id.confirmedLabel, 5);
        sViewsWithIds.put(R.id.confirmedIcon, 6);
        sViewsWithIds.put(R.id.confirmLabel, 7);
        sViewsWithIds.put(R.id.confirmButton, 8);
        sViewsWithIds.put(R.id.shareToWebCard, 9);
        sViewsWithIds.put(R.id.socialComposeView, 10);
    }

    public long dirtyFlags = -1L;

    public TimelineDetailsContentBindingImpl(@NonNull View root) {
        // Eleven slots: the root plus the ten mapped views, with no included layouts.
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private TimelineDetailsContentBindingImpl(View root, Object[] bindings) {
        super(null, root, (TimelineHeaderView) bindings[1], (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[3], (View) bindings[4], (TextView) bindings[5], (ImageView) bindings[6],
                (TextView) bindings[7], (AppCompatButton) bindings[8], (CardView) bindings[9],
                (ComposeView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later lookup of the binding for the same view can
        // find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // After construction the flag is 0x1, so hasPendingBindings returns true until
            // executeBindings resets the flag to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
