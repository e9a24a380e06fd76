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
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.ViewIds.contactDetailTextInputLayout, 1);
        VIEWS_WITH_IDS.put(R.ViewIds.contactDetailsFieldTextInputLayout, 2);
        VIEWS_WITH_IDS.put(R.ViewIds.contactDetailsFieldEditText, 3);
        VIEWS_WITH_IDS.put(R.ViewIds.contactDetailsTapOverlay, 4);
        VIEWS_WITH_IDS.put(R.ViewIds.contactDetailsFieldSwitch, 5);
    }

    public long dirtyFlags = -1L;

    public ContactDetailBinding2(View view) {
        // Size 6 holds the root plus five id-mapped views; keep it one above the largest index.
        Object[] objects = V(view, 6, null, VIEWS_WITH_IDS);
        // The input container is only type-checked here; it is not kept.
        LinearLayout contactDetailLayout = (LinearLayout) objects[1];

        // Edit text, switch, input layout and tap overlay go to the superclass in its own order,
        // not by index.
        super(null, view, (TextInputEditText) objects[3], (SwitchCompat) objects[5],
              (TextInputLayout) objects[2], (View) objects[4]);
        ((FrameLayout) objects[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        // Marks the binding dirty so the first pass applies it.
        T();
    }

    @Override
    public final void O() {
        synchronized (this) {
            // All bits cleared means nothing remains to apply.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            return !(dirtyFlags == 0L);
        }
    }

    @Override
    public final void T() {
        synchronized (this) {
            // Bit 0 alone forces a full rebind next pass.
            dirtyFlags = 1L;
        }
        Z();
    }

    @Override
    public final boolean X(int localFieldId, int fieldId, Object object) {
        // No observable fields exist, so no change triggers a rebind.
        return false;
    }
}
