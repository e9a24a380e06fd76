package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;
import androidx.lifecycle.g0_2;

import com.quaranix.hhla.engage.android.R;

import app.stories.ui2.w_2;

/**
 * Binding with eight included rows. Bits 0x1 to 0x80 track each row, and 0x200 means rebind all.
 */
public final class AboutScreenBinding extends AboutBinding {
    /**
     * Sized 16 to match the slot count passed to i_2.V. Includes use slots 4 to 11 and plain views
     * use slots 12 to 15.
     */
    public static final w_2 includes = new w_2(16);
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        String[] includeLayoutIncludes = {"about_screen_item_view_content","about_screen_item_view_content","about_screen_item_view_content"};
        // Slot 1 holds three content rows at slots 4 to 6, and slot 2 holds two switch rows at
        // slots 7 and 8. The casts in the constructor depend on these indexes and types.
        includes.S(1, new int[]{4,5,6}, new int[]{R.layout.about_screen_item_view_content,R.layout.about_screen_item_view_content,R.layout.about_screen_item_view_content}, includeLayoutIncludes);
        String[] includeLayoutIncludes1 = {"about_screen_item_view_switch","about_screen_item_view_switch"};
        includes.S(2, new int[]{7,8}, new int[]{R.layout.about_screen_item_view_switch,R.layout.about_screen_item_view_switch}, includeLayoutIncludes1);
        String[] includeLayoutIncludes2 = {"about_screen_item_view_content","about_screen_item_view_content","about_screen_item_view_content"};
        // Slot 3 holds three more content rows at slots 9 to 11.
        includes.S(3, new int[]{9,10,11}, new int[]{R.layout.about_screen_item_view_content,R.layout.about_screen_item_view_content,R.layout.about_screen_item_view_content}, includeLayoutIncludes2);
        // Created after the includes have been registered, inside the same static block.
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.aboutAppBar, 12);
        viewIds.put(R.ViewIds.toolbar, 13);
        viewIds.put(R.ViewIds.aboutScrollView, 14);
        viewIds.put(R.ViewIds.firebaseSettings, 15);
    }

    public AboutScreenBinding(View rootNode) {
        this(rootNode, i_2.V(rootNode, 16, includes, viewIds));
    }

    private AboutScreenBinding(View root, Object[] binds) {
        // Switch rows come from slots 7 and 8 and content rows from the rest. A mismatch throws
        // ClassCastException.
        super(null, root, (AboutScreenItemBinding) binds[10], (AboutScreenItemBinding) binds[9], (AboutScreenItemViewSwitchBinding) binds[7], (AboutScreenItemViewSwitchBinding) binds[8], (AboutScreenItemBinding) binds[6], (AboutScreenItemBinding) binds[5], (AboutScreenItemBinding) binds[11], (AboutScreenItemBinding) binds[4], (Toolbar) binds[13]);
        // Starts fully dirty until T() sets the regular rebind-all flag.
        dirtyFlags = -1L;
        ((ConstraintLayout) binds[0]).setTag(null);
        ((LinearLayout) binds[1]).setTag(null);
        ((LinearLayout) binds[2]).setTag(null);
        ((LinearLayout) binds[3]).setTag(null);
        // Registering this binding as each row's parent lets their changes reach X() here.
        if (this.profileRow != null) {
            this.profileRow.i = this;
        }
        if (this.aboutRow != null) {
            this.aboutRow.i = this;
        }
        if (this.versionRow != null) {
            this.versionRow.i = this;
        }
        if (this.legalRow != null) {
            this.legalRow.i = this;
        }
        if (this.privacyRow != null) {
            this.privacyRow.i = this;
        }
        if (this.termsRow != null) {
            this.termsRow.i = this;
        }
        if (this.licensesRow != null) {
            this.licensesRow.i = this;
        }
        if (this.contactRow != null) {
            this.contactRow.i = this;
        }
        root.setTag(R.ViewIds.dataBinding, this);
        T();
    }

    // Applies pending bindings here and in the included rows.
    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Each row applies its own pending work after this binding clears its flags.
        this.contactRow.P();
        this.termsRow.P();
        this.privacyRow.P();
        this.versionRow.P();
        this.legalRow.P();
        this.aboutRow.P();
        this.profileRow.P();
        this.licensesRow.P();
    }

    // Whether a rebind is pending here or in an included row.
    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Any row with a pending rebind makes the whole screen report pending.
        if (this.contactRow.R()) {
            return true;
        }
        if (this.termsRow.R()) {
            return true;
        }
        if (this.privacyRow.R()) {
            return true;
        }
        if (this.versionRow.R()) {
            return true;
        }
        if (this.legalRow.R()) {
            return true;
        }
        if (this.aboutRow.R()) {
            return true;
        }
        if (this.profileRow.R()) {
            return true;
        }
        if (this.licensesRow.R()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included rows, and schedules a rebind.
    @Override
    public final void T() {
        synchronized (this) {
            // 0x200 lies above all eight row bits. Assigning it drops any per-row bits that were
            // set before.
            dirtyFlags = 0x200L;
        }
        this.contactRow.T();
        this.termsRow.T();
        this.privacyRow.T();
        this.versionRow.T();
        this.legalRow.T();
        this.aboutRow.T();
        this.profileRow.T();
        this.licensesRow.T();
        Z();
    }

    // Handles a change of an included row; returns whether it marked anything dirty.
    @Override
    public final boolean X(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // Each local field id maps to one bit, from 0x1 for id 0 to 0x80 for id 7. Ids 1
                // and 6 are the switch rows.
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

    private boolean onRowChanged(i_2 row, int fieldId, long flag) {
        // Only field id 0 marks dirty. Other ids return false and leave the flags untouched.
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
    public final void a0(g0_2 lifecycleOwner) {
        // Every row is given the same owner as this binding, so their observed data follows the
        // same lifecycle.
        super.a0(lifecycleOwner);
        this.contactRow.a0(lifecycleOwner);
        this.termsRow.a0(lifecycleOwner);
        this.privacyRow.a0(lifecycleOwner);
        this.versionRow.a0(lifecycleOwner);
        this.legalRow.a0(lifecycleOwner);
        this.aboutRow.a0(lifecycleOwner);
        this.profileRow.a0(lifecycleOwner);
        this.licensesRow.a0(lifecycleOwner);
    }
}
