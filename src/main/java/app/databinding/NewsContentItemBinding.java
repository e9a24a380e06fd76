package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

/**
 * The binding the app's DataBinderMapperImpl builds for adapter_item_news_content (its case 72), on the
 * NewsContentBinding that the news screens bind (the content included in adapter_item_news). Its views are
 * mapped as that case maps them (9 tagged slots, slot 0 the root). The layout binds no variables, so a rebind
 * only clears the dirty flags.
 */
public final class NewsContentItemBinding extends NewsContentBinding {
    public long mDirtyFlags = -1L;

    public NewsContentItemBinding(View root) {
        this(root, mapBindings(null, root, 9, null, null));
    }

    private NewsContentItemBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[8],
                (TextView) bindings[6], (TextView) bindings[7], (ConstraintLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
