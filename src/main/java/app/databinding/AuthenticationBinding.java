/*
 * Binds the authentication screen layout: mapBindings fills three slots (the root LinearLayout,
 * the message text and the authenticate button), and the parent binding receives the button and
 * the text. The only state is a dirty flag. invalidateAll sets it to 0x1, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public final class AuthenticationBinding extends ActivityBiometricBlockedBinding {

    /**
     * Slot indices for the two views found by id; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.authenticate, 2);
    }

    public AuthenticationBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private AuthenticationBinding(@NonNull View root, Object[] bindings) {
        // The button from slot 2 is passed before the text from slot 1, matching the parent
        // constructor's parameter order.
        super(null, root
        , (Button) bindings[2]
        , (TextView) bindings[1]
        );
        final LinearLayout parent = (LinearLayout) bindings[0];
        parent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer, so the flag ends at 0x1 with a rebind scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag: 0x1 means everything is invalid
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
