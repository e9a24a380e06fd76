package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.quaranix.hhla.engage.android.R;

/**
 * The binding the app's DataBinderMapperImpl builds for adapter_item_news (its case 71), on the abstract
 * NewsItemBinding that the news list binds. Slot 0 is the root; slot 1 the adapter_item_news_content layout the
 * root includes, bound through the mapper (case 72) and kept as the contained binding {@code content}, which is
 * the one observable slot the base asks for. The layouts bind no variables, so a rebind only runs the content's.
 */
public final class NewsItemBindingImpl extends NewsItemBinding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(2);
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[] {"adapter_item_news_content"}, new int[] {1}, new int[] {R.layout.adapter_item_news_content});
    }

    public NewsItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 2, sIncludes, null));
    }

    private NewsItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (NewsContentBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setContainedBinding(this.content);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(content);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return content.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    /** Field 0 is the included content: a change there marks this binding dirty too. */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
