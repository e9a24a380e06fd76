/*
 * Binds a contact detail field layout: a FrameLayout root with an input container, a text input
 * layout, an edit text, a tap overlay and a switch. The constructor fills a six-slot array through
 * mapBindings, passes the edit text, switch, input layout and overlay to
 * ViewContactDetailsFieldBinding, tags the root and marks one dirty bit. The layout has no
 * variables or observed fields, so executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContactDetailBinding2 extends ViewContactDetailsFieldBinding {
    /**
     * Slot 0 is the FrameLayout root and slots 1 to 5 are the mapped ids, in the order listed.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.contactDetailTextInputLayout, 1);
        VIEWS_WITH_IDS.put(R.id.contactDetailsFieldTextInputLayout, 2);
        VIEWS_WITH_IDS.put(R.id.contactDetailsFieldEditText, 3);
        VIEWS_WITH_IDS.put(R.id.contactDetailsTapOverlay, 4);
        VIEWS_WITH_IDS.put(R.id.contactDetailsFieldSwitch, 5);
    }

    /**
     * -1 until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public ContactDetailBinding2(View view) {
        // Size 6 is the root and the five mapped views.
        this(view, mapBindings(null, view, 6, null, VIEWS_WITH_IDS));
    }

    private ContactDetailBinding2(View view, Object[] objects) {
        // Passes the views in the super constructor's order: edit text (3), switch (5), input
        // layout (2), overlay (4); a wrong cast throws ClassCastException.
        super(null, view, (TextInputEditText) objects[3], (SwitchCompat) objects[5],
              (TextInputLayout) objects[2], (View) objects[4]);
        // The input container is only type-checked here; it is not kept.
        LinearLayout contactDetailLayout = (LinearLayout) objects[1];

        ((FrameLayout) objects[0]).setTag(null);
        // Tags the root so the binding can be found from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, resetting the flag ends the update.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags mean a rebind is still pending.
            return !(dirtyFlags == 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0 before asking for a rebind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
