/*
 * Binds the about screen layout: a root ConstraintLayout with three LinearLayout containers that
 * together include eight row layouts, six of the content kind and two of the switch kind, plus a
 * toolbar and other views found by id. The public constructor maps the view tree into a 16-slot
 * array, gives the row bindings and the toolbar to the superclass, and links each row as a
 * contained binding. Invalidation, pending checks, binding execution and lifecycle owner changes
 * first handle this binding's own dirtyFlags, then go on to each of the eight rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quaranix.hhla.engage.android.R;


public final class AboutScreenBinding extends AboutBinding {
    /**
     * Sized 16 to match the slot count passed to ViewDataBinding.V. Includes use slots 4 to 11 and plain views
     * use slots 12 to 15.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(16);
    /**
     * Maps view ids to slots 12 to 15 so that mapBindings stores those views there; slot 13, the
     * toolbar, is the one the constructor passes on.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bits 0x1 to 0x80 hold one bit per included row and are set by onFieldChange; 0x200 is set by
     * invalidateAll. The methods below read and write it inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        String[] includeLayoutIncludes = {"about_screen_item_view_content","about_screen_item_view_content","about_screen_item_view_content"};
        // The container in slot 1 holds three content rows, stored in slots 4, 5 and 6. The name,
        // slot and layout arrays are matched by position, so they must have the same length and
        // order.
        includes.setIncludes(1, includeLayoutIncludes, new int[]{4,5,6}, new int[]{R.layout.about_screen_item_view_content,R.layout.about_screen_item_view_content,R.layout.about_screen_item_view_content});
        String[] includeLayoutIncludes1 = {"about_screen_item_view_switch","about_screen_item_view_switch"};
        // The container in slot 2 holds the two switch rows, stored in slots 7 and 8; these are
        // the only slots cast to AboutScreenItemViewSwitchBinding.
        includes.setIncludes(2, includeLayoutIncludes1, new int[]{7,8}, new int[]{R.layout.about_screen_item_view_switch,R.layout.about_screen_item_view_switch});
        String[] includeLayoutIncludes2 = {"about_screen_item_view_content","about_screen_item_view_content","about_screen_item_view_content"};
        includes.setIncludes(3, includeLayoutIncludes2, new int[]{9,10,11}, new int[]{R.layout.about_screen_item_view_content,R.layout.about_screen_item_view_content,R.layout.about_screen_item_view_content});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.aboutAppBar, 12);
        viewIds.put(R.id.toolbar, 13);
        viewIds.put(R.id.aboutScrollView, 14);
        viewIds.put(R.id.firebaseSettings, 15);
    }

    public AboutScreenBinding(View rootNode) {
        this(rootNode, mapBindings(null, rootNode, 16, includes, viewIds));
    }

    private AboutScreenBinding(View root, Object[] binds) {
        // Slots 4 to 11 hold the eight row bindings and slot 13 holds the toolbar. The arguments
        // are matched to the superclass parameters by position, so swapping two slots of the same
        // type still compiles but gives the row to the wrong field.
        super(null, root, (AboutScreenItemBinding) binds[10], (AboutScreenItemBinding) binds[9], (AboutScreenItemViewSwitchBinding) binds[7], (AboutScreenItemViewSwitchBinding) binds[8], (AboutScreenItemBinding) binds[6], (AboutScreenItemBinding) binds[5], (AboutScreenItemBinding) binds[11], (AboutScreenItemBinding) binds[4], (Toolbar) binds[13]);
        // Starts fully dirty until invalidateAll() sets the regular rebind-all flag.
        dirtyFlags = -1L;
        ((ConstraintLayout) binds[0]).setTag(null);
        ((LinearLayout) binds[1]).setTag(null);
        ((LinearLayout) binds[2]).setTag(null);
        ((LinearLayout) binds[3]).setTag(null);
        // setContainedBinding makes this binding each row's parent, so a rebind the row requests
        // goes through this binding.
        if (this.profileRow != null) {
            setContainedBinding(this.profileRow);
        }
        if (this.aboutRow != null) {
            setContainedBinding(this.aboutRow);
        }
        if (this.versionRow != null) {
            setContainedBinding(this.versionRow);
        }
        if (this.legalRow != null) {
            setContainedBinding(this.legalRow);
        }
        if (this.privacyRow != null) {
            setContainedBinding(this.privacyRow);
        }
        if (this.termsRow != null) {
            setContainedBinding(this.termsRow);
        }
        if (this.licensesRow != null) {
            setContainedBinding(this.licensesRow);
        }
        if (this.contactRow != null) {
            setContainedBinding(this.contactRow);
        }
        // Lets DataBindingUtil.getBinding(root) return this binding. invalidateAll then replaces
        // the starting -1 with 0x200 and schedules the first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Applies pending bindings here and in the included rows.
    @Override
    public final void executeBindings() {
        // Only this binding's flags are cleared under the lock; executeBindingsOn then runs any
        // pending bindings of each row, one after another.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.contactRow);
        executeBindingsOn(this.termsRow);
        executeBindingsOn(this.privacyRow);
        executeBindingsOn(this.versionRow);
        executeBindingsOn(this.legalRow);
        executeBindingsOn(this.aboutRow);
        executeBindingsOn(this.profileRow);
        executeBindingsOn(this.licensesRow);
    }

    // Whether a rebind is pending here or in an included row.
    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only this binding's own flag read. The rows are then asked one by one,
        // and the first row with pending work ends the check with true.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contactRow.hasPendingBindings()) {
            return true;
        }
        if (this.termsRow.hasPendingBindings()) {
            return true;
        }
        if (this.privacyRow.hasPendingBindings()) {
            return true;
        }
        if (this.versionRow.hasPendingBindings()) {
            return true;
        }
        if (this.legalRow.hasPendingBindings()) {
            return true;
        }
        if (this.aboutRow.hasPendingBindings()) {
            return true;
        }
        if (this.profileRow.hasPendingBindings()) {
            return true;
        }
        if (this.licensesRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included rows, and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 is a bit apart from the row bits 0x1 to 0x80. All eight rows are invalidated
            // before the single requestRebind call, so one pass can cover them all.
            dirtyFlags = 0x200L;
        }
        this.contactRow.invalidateAll();
        this.termsRow.invalidateAll();
        this.privacyRow.invalidateAll();
        this.versionRow.invalidateAll();
        this.legalRow.invalidateAll();
        this.aboutRow.invalidateAll();
        this.profileRow.invalidateAll();
        this.licensesRow.invalidateAll();
        requestRebind();
    }

    // Handles a change of an included row; returns whether it marked anything dirty.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 7 chooses the row's bit, doubling each time. For example, id 6 with
        // fieldId 0 ORs in 0x40 and returns true. An id above 7 returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onRowChanged((AboutScreenItemBinding) object, fieldId, 0x1L);
            case 1 :
                return onRowChanged((AboutScreenItemViewSwitchBinding) object, fieldId, 0x2L);
            case 2 :
                return onRowChanged((AboutScreenItemBinding) object, fieldId, 0x4L);
            case 3 :
                return onRowChanged((AboutScreenItemBinding) object, fieldId, 0x8L);
            case 4 :
                return onRowChanged((AboutScreenItemBinding) object, fieldId, 0x10L);
            case 5 :
                return onRowChanged((AboutScreenItemBinding) object, fieldId, 0x20L);
            case 6 :
                return onRowChanged((AboutScreenItemViewSwitchBinding) object, fieldId, 0x40L);
            case 7 :
                return onRowChanged((AboutScreenItemBinding) object, fieldId, 0x80L);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks a change. For example, a flag of 0x8 on dirtyFlags 0x200 gives 0x208
     * and returns true, while any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onRowChanged(ViewDataBinding row, int fieldId, long flag) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    // Passes the lifecycle owner on to the included rows.
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass gets the owner first, then each of the eight rows gets the same owner, so
        // LiveData in the rows follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.contactRow.setLifecycleOwner(lifecycleOwner);
        this.termsRow.setLifecycleOwner(lifecycleOwner);
        this.privacyRow.setLifecycleOwner(lifecycleOwner);
        this.versionRow.setLifecycleOwner(lifecycleOwner);
        this.legalRow.setLifecycleOwner(lifecycleOwner);
        this.aboutRow.setLifecycleOwner(lifecycleOwner);
        this.profileRow.setLifecycleOwner(lifecycleOwner);
        this.licensesRow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for every variable id, so no variable can be set through this method.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
