/*
 * Shows the value of one LiveData as the community info title. The constructor locates 13 views
 * (slot 0 the NestedScrollView root, slot 1 the title through its binding tag, slots 2 to 12
 * through the id table) and schedules a first full bind. setSettingsTitle observes the LiveData in
 * local field 0; its changes set bit 1 through onFieldChange, invalidateAll sets bit 2, and
 * executeBindings copies the text only when either bit is set.
 */
package app.databinding;

import androidx.lifecycle.LiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaranix.hhla.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

public final class CommunityInfoBinding2 extends CommunityInfoBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.infoIcon, 2);
        sViewsWithIds.put(R.id.communityName, 3);
        sViewsWithIds.put(R.id.communityMembersCount, 4);
        sViewsWithIds.put(R.id.communityDescription, 5);
        sViewsWithIds.put(R.id.tagIcon, 6);
        sViewsWithIds.put(R.id.communityCategories, 7);
        sViewsWithIds.put(R.id.leaveCommunityTextView, 8);
        sViewsWithIds.put(R.id.settingsContainerBackground, 9);
        sViewsWithIds.put(R.id.settingsContainer, 10);
        sViewsWithIds.put(R.id.appIcon, 11);
        sViewsWithIds.put(R.id.externalLink, 12);
    }

    public CommunityInfoBinding2(View view) {
        this(view, mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private CommunityInfoBinding2(View view, Object[] bindings) {
        // The superclass takes the views by slot index; for example slot 3 is communityName and
        // slot 7 is the FlexboxLayout of categories.
        super(null, view, (TextView) bindings[1], (FlexboxLayout) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[8],
                (ConstraintLayout) bindings[10], (FrameLayout) bindings[9], (TextView) bindings[6]);
        ImageView appIcon = (ImageView) bindings[11];
        TextView titleView = (TextView) bindings[1];
        FlexboxLayout categories = (FlexboxLayout) bindings[7];
        TextView description = (TextView) bindings[5];
        TextView membersCount = (TextView) bindings[4];
        TextView name = (TextView) bindings[3];
        ImageView externalLink = (ImageView) bindings[12];
        TextView infoIcon = (TextView) bindings[2];
        // Clears the marker tags on the mapped views now that mapBindings has found them.
        titleText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** The layout's settingsTitle variable: the LiveData whose value the title shows. */
    public void setSettingsTitle(LiveData settingsTitle) {
        // Replaces any LiveData observed before in local field 0; its updates only reach
        // onFieldChange once a LifecycleOwner is attached through setLifecycleOwner.
        updateLiveDataRegistration(0, settingsTitle);
        this.lifecycleOwner = settingsTitle;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title = null;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change that lands during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveData name = this.lifecycleOwner;
        // Mask 3 covers bit 1 (value changed) and bit 2 (full invalidate). After invalidateAll the
        // flags are 2, and 3 & 2 = 2, so the value is read; with no LiveData set, the text becomes
        // null.
        if ((3L & dirtyFlags) != 0L && name != null) {
            title = (String) name.getValue();
        }
        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; bit 2 alone passes the title's mask of 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                LiveData name = (LiveData) object;
                // LiveData observers report field id 0, and returning true lets ViewDataBinding
                // schedule the rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are accepted; the title LiveData comes only through
        // setSettingsTitle.
        return false;
    }
}
