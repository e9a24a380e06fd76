/*
 * Binds the channel chat screen's views to the fields of ActivityChannelBinding. Fourteen view ids
 * map to slots 1 to 14, and the root coordinator takes slot 0. The private constructor casts the
 * slots in the order the parent constructor expects. The binding has no variables or observed
 * fields, so its only state is a dirty word that invalidateAll sets to 1 and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.ChatBoxView;
import com.quaranix.messenger.android.views.LoadingIndicator;
import com.quaranix.messenger.android.views.ScrollToUnreadMessageView;
import com.google.android.material.appbar.AppBarLayout;

public final class ChannelChatBinding extends ActivityChannelBinding {
    /**
     * Slot numbers must match the casts in the private constructor; for example chatBox is 13, so
     * os[13] is cast to ChatBoxView.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts at -1 with all bits set; the field initializer runs before the constructor body,
     * whose invalidateAll then narrows it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 1);
        viewIdToIndex.put(R.id.toolbar, 2);
        viewIdToIndex.put(R.id.toolbarContent, 3);
        viewIdToIndex.put(R.id.channel_toolbar_title, 4);
        viewIdToIndex.put(R.id.channelToolbarSubtitle, 5);
        viewIdToIndex.put(R.id.loadingIndicator, 6);
        viewIdToIndex.put(R.id.divider, 7);
        viewIdToIndex.put(R.id.messageListView, 8);
        viewIdToIndex.put(R.id.loadingStateView, 9);
        viewIdToIndex.put(R.id.emptyStateView, 10);
        viewIdToIndex.put(R.id.attachmentUploadsRecyclerView, 11);
        viewIdToIndex.put(R.id.divider1, 12);
        viewIdToIndex.put(R.id.chatBox, 13);
        viewIdToIndex.put(R.id.scrollToUnreadCountView, 14);
    }

    public ChannelChatBinding(View view) {
        // 15 slots are the root plus the 14 mapped ids; no included layouts are passed, so every
        // slot holds a plain view.
        this(view, mapBindings(null, view, 15, null, viewIdToIndex));
    }

    private ChannelChatBinding(View view, Object[] os) {
        super(null, view, (RecyclerView) os[11], 
(TextView) os[5], 
(TextView) os[4], 
(ChatBoxView) os[13], 
(TextView) os[10], 
(LoadingIndicator) os[6], 
(TextView) os[9], 
(RecyclerView) os[8], 
(ScrollToUnreadMessageView) os[14], 
(Toolbar) os[2], 
(ConstraintLayout) os[3]
        );
        // The app bar and both dividers are cast here but kept only as locals, because the parent
        // constructor takes no field for them.
        final AppBarLayout appBarLayout = 
(AppBarLayout) os[1];
        final View view2 = 
(View) os[7];
        final View view3 = 
(View) os[12];final CoordinatorLayout coordinatorLayout  = 
(CoordinatorLayout) os[0];
        // Clears the root's tag once mapping is done, then registers this binding on the root
        // under R.id.dataBinding before the first pass is requested.
        coordinatorLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z  = false;
        synchronized (this) {
            z = this.dirtyFlags != 0L;
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
