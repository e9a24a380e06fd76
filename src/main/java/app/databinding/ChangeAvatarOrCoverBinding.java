/*
 * Binds the avatar-or-cover bottom sheet layout: a LinearLayout root holding a change row and a
 * delete row, each with its own label. mapBindings fills a five-slot array that the constructor
 * hands to BottomSheetEditAvatarOrCoverBinding, and the root is tagged with this binding. A single
 * dirty bit tracks pending work; executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranix.hhla.engage.android.R;

public final class ChangeAvatarOrCoverBinding extends BottomSheetEditAvatarOrCoverBinding {
    /**
     * Slots 1 to 4 are the change layout, change text, delete layout and delete text, in the order
     * the super constructor takes them.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.changeAvatarOrCoverLayout, 1);
        VIEWS_WITH_IDS.put(R.id.changeAvatarOrCoverText, 2);
        VIEWS_WITH_IDS.put(R.id.deleteAvatarOrCoverLayout, 3);
        VIEWS_WITH_IDS.put(R.id.deleteAvatarOrCoverText, 4);
    }

    public long dirtyFlags = -1L;

    public ChangeAvatarOrCoverBinding(View view) {
        // Size 5 is the root at slot 0 plus the four id-mapped views.
        this(view, mapBindings(null, view, 5, null, VIEWS_WITH_IDS));
    }

    private ChangeAvatarOrCoverBinding(View view, Object[] objects) {
        // The slot order must match the super constructor's parameters, and each cast must match
        // the view in the layout; otherwise it throws ClassCastException.
        super(null, view, (LinearLayout) objects[1], (TextView) objects[2], (LinearLayout) objects[3],
              (TextView) objects[4]);

        ((LinearLayout) objects[0]).setTag(null);
        // Lets code holding only the root view get this binding back.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so clearing the flag is all a rebind does.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Goes false only after executeBindings.
            return !(dirtyFlags == 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes nothing, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }
}
