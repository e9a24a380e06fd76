/*
 * Concrete binding for a layout whose root ConstraintLayout includes three image previews, each
 * with its own ImageGroupPreviewBinding. The constructor maps the root and the includes into four
 * slots and adopts the three child bindings. From then on, invalidateAll, executeBindings and
 * hasPendingBindings each handle this binding's own dirtyFlags and then fan out to the children.
 * onFieldChange sets one bit per child when that child reports a change.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import com.quaranix.hhla.engage.android.R;


public final class ItemImageGroupPreviewBinding extends ImageGroupBinding {
    /**
     * Four slots: slot 0 is the root, and slots 1 to 3 are the includes.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
    public long dirtyFlags = -1L;

    static {
        // Root slot 0 holds three includes of item_image_group_preview, stored in slots 1, 2 and
        // 3.
        INCLUDES.setIncludes(0, new String[]{"item_image_group_preview", "item_image_group_preview", "item_image_group_preview"}, new int[]{1, 2, 3}, new int[]{R.layout.item_image_group_preview, R.layout.item_image_group_preview, R.layout.item_image_group_preview});
    }

    public ItemImageGroupPreviewBinding(View view) {
        this(view, mapBindings(null, view, 4, INCLUDES, null));
    }

    private ItemImageGroupPreviewBinding(View view, Object[] mapBindings) {
        super(null, view, (ImageGroupPreviewBinding) mapBindings[1], (ImageGroupPreviewBinding) mapBindings[2], (ImageGroupPreviewBinding) mapBindings[3]);
        ViewDataBinding first = this.firstImage;
        if (first != null) {
            // Making each child a contained binding ties its rebinding to this parent.
            setContainedBinding(first);
        }
        ViewDataBinding second = this.secondImage;
        if (second != null) {
            setContainedBinding(second);
        }
        ViewDataBinding third = this.thirdImage;
        if (third != null) {
            setContainedBinding(third);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The children run after this binding's flags are cleared, in the order first, second,
        // third.
        executeBindingsOn(this.firstImage);
        executeBindingsOn(this.secondImage);
        executeBindingsOn(this.thirdImage);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, even when this binding's own flags are
        // clear.
        if (this.firstImage.hasPendingBindings()) {
            return true;
        }
        if (this.secondImage.hasPendingBindings()) {
            return true;
        }
        if (this.thirdImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the bit just above the three per-child bits 1, 2 and 4.
            this.dirtyFlags = 8L;
        }
        this.firstImage.invalidateAll();
        this.secondImage.invalidateAll();
        this.thirdImage.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        if (i == 0) {
            ImageGroupPreviewBinding preview = (ImageGroupPreviewBinding) obj;
            // Only an i2 of 0 sets a bit; data binding uses that id for a change to the whole
            // object. For example, a change from field 1 with i2 of 0 ORs in 2, while any other i2
            // leaves changed false.
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    changed = true;
                }
            }
        } else if (i == 1) {
            ImageGroupPreviewBinding preview = (ImageGroupPreviewBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
        } else if (i != 2) {
            return false;
        } else {
            ImageGroupPreviewBinding preview = (ImageGroupPreviewBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                    changed = true;
                }
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
