package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.i_2;
import androidx.lifecycle.o0_2;

import com.quaranix.hhla.engage.android.R;

import app.content.BindingAdapters;

/**
 * Binds a footer string from the model to footerText inside a card; slot 0 is the root CardView.
 */
public final class CardTextBinding extends AdapterItemGlobalSearchFooterBinding {

    /**
     * Starts all-ones so any check before the constructor's T call still reports pending work.
     */
    public long mDirtyFlags = -1L;

    public CardTextBinding(View root) {
        // Two slots: the root card and the footer text, with no id-mapped views.
        this(root, i_2.V(root, 2, null, null));
    }
    private CardTextBinding(View root, Object[] bindings) {
        super(null, root
            , (TextView) bindings[1]
        );
        ((CardView) bindings[0]).setTag(null);
        // Clearing the tag on footerText lets the binding own that view's updates.
        this.footerText.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        T();
    }
    @Override
    public final void O() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // update is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        o0_2 model = this.model;
        String modelFooterText = null;
        // Example: flags 2 after T gives 2 & 3 = 2, nonzero, so the text is read and set.
        long dirtyFlagsOrModel = dirtyFlags & 3;

        if (dirtyFlagsOrModel != 0) {
            // The model's value is cast to String; a null model yields null text.
            modelFooterText = ((model != null) ? (String) model.d() : null);
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setText(this.footerText, modelFooterText);
        }
    }
    @Override
    public final boolean R() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void T() {
        synchronized(this) {
            // Value 2 is the full-rebind bit within mask 3.
            mDirtyFlags = 2;
        }
        Z();
    }

    @Override
    public final boolean X(final int localFieldId, final int fieldId, final Object variable) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((o0_2) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(o0_2 model, int fieldId) {
        boolean result = false;
        // Field id 0 sets bit 0 and returns true so the framework schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return result;
    }

}
