/*
 * Concrete binding for a search result row. The avatar image, the initials, the title and the
 * subtitle are mapped to slots 1 to 4 under a ConstraintLayout root in slot 0, then passed to
 * SearchResultBinding. The constructor tags the root with this binding and requests a rebind.
 * dirtyFlags is the only state, because setVariable and onFieldChange accept nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

public final class SearchResultBinding2 extends SearchResultBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.searchResultAvatar, 1);
        viewIdMap.put(R.id.searchResultAvatarInitials, 2);
        viewIdMap.put(R.id.searchResultTitle, 3);
        viewIdMap.put(R.id.searchResultSubtitle, 4);
    }

    public SearchResultBinding2(View rootView) {
        // Five slots: the root plus four mapped children.
        this(rootView, mapBindings(null, rootView, 5, null, viewIdMap));
    }

    // Receives the mapped child views so they can be handed to the superclass.
    private SearchResultBinding2(View rootView, Object[] objects) {
        // The subtitle (slot 4) is passed before the title (slot 3). Swapping these indices would
        // still compile, since both are TextViews, but would put each text in the other's field.
        super(null, rootView, (ImageView) objects[1], (TextView) objects[2], (TextView) objects[4], (TextView) objects[3]);
        ((ConstraintLayout) objects[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the root view can be resolved
        // back to it.
        rootView.setTag(R.id.dataBinding, this);
        // Moves dirtyFlags from -1 to 1 and schedules a rebind; executeBindings later clears it to
        // 0.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
