/*
 * Binds a contact row that embeds the view_avatar layout as a nested binding next to a name text
 * view. The nested binding is registered as contained, and invalidateAll, hasPendingBindings and
 * executeBindings each pass through to it. A change reported under local field 0 sets bit 0x1
 * here.
 */
package app.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public final class ContactItemBinding2 extends NewColleagueBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;

    static {
        // Three slots: 0 is the root, 1 the included avatar layout and 2 the name view;
        // setIncludes places view_avatar at slot 1 inside the view in slot 0.
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"view_avatar"}, new int[]{1}, new int[]{R.layout.view_avatar});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.contactItemSmallAvatarName, 2);
    }

    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int index, Object dataBindingComponent, int gen) {
        boolean status = false;
        switch (index) {
            case 0:
                status = onChangeAvatarView((ViewAvatarBinding) dataBindingComponent, gen);
                break;
            default:
                status = false;
        }
        return status;
    }

    private boolean onChangeAvatarView(ViewAvatarBinding AvatarView, int gen) {
        boolean status = false;
        if (gen == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1;
            }
            status = true;
        }
        return status;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending while this binding has dirty bits or the nested avatar binding still has work.
        return colleagueInclude.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation; the nested binding is invalidated too, so both
            // refresh.
            mDirtyFlags = 2;
        }
        colleagueInclude.invalidateAll();
        requestRebind();
    }

    public ContactItemBinding2(View rootView) {
        this(rootView, mapBindings(null, rootView, 3, includedLayouts, viewIndexMap));
    }

    private ContactItemBinding2(View rootView, Object[] bindings) {
        super(null, rootView, (ViewAvatarBinding) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        ViewDataBinding colleagueInclude = this.colleagueInclude;
        // Registers this binding as the container of the avatar binding, so a rebind the avatar
        // binding requests is forwarded here; the guard covers a null slot 1.
        if (colleagueInclude != null) {
            setContainedBinding(colleagueInclude);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // This binding updates no views of its own; it only runs the avatar binding's pending
        // work.
        executeBindingsOn(colleagueInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
