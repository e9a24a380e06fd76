/*
 * Handles three kinds of updates for SavedBookmarkActivity, chosen by lambdaId: 0 hands a page of
 * items to the adapter, 1 switches between the content and empty views by saved count, and any
 * other id drives the swipe-refresh indicator. Every branch returns Unit.
 */
package app.bookmark;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.bookmark.SavedBookMarkAdapter;
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity;

import nq.Function1;

import oq.Intrinsics;
import oq.Lambda;

import v7.n4_2;

import vq.KProperty;

import zp.Unit;

public final class SavedBookmarkObserver extends Lambda implements Function1 {
    public final int lambdaId;
    public final SavedBookmarkActivity this$0;

    public SavedBookmarkObserver(SavedBookmarkActivity savedBookmarkActivity, int i) {
        super(1);
        this.lambdaId = i;
        this.this$0 = savedBookmarkActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 0:
                // The n4_2 page is submitted to the adapter read from the activity's adapter
                // property through getValue().
                n4_2 page = (n4_2) p0;
                KProperty[] kPropertyArr = SavedBookmarkActivity.viewBindingProperties;
                ((SavedBookMarkAdapter) this.this$0.adapter.getValue()).submitItems(page);
                break;
            case 1:
                Long l = (Long) p0;
                KProperty[] kPropertyArr2 = SavedBookmarkActivity.viewBindingProperties;
                // A count of 0 hides contentView (GONE) and shows emptyView; a positive count does
                // the reverse and sets the plural text, so 3 picks the plural form for 3 and
                // formats 3 into it. A null or negative count leaves both views as they are.
                if (l != null && l.longValue() == 0) {
                    this.this$0.getBinding().contentView.setVisibility(8);
                    this.this$0.getBinding().emptyView.setVisibility(0);
                } else if (l != null && l.longValue() > 0) {
                    this.this$0.getBinding().contentView.setVisibility(0);
                    this.this$0.getBinding().emptyView.setVisibility(8);
                    this.this$0.getBinding().savedCountText.setText(this.this$0.getResources().getQuantityString(R.plurals.bookmarking_amount_items_saved, (int) l.longValue(), new Object[]{Integer.valueOf((int) l.longValue())}));
                }
                break;
            default:
                Boolean bool = (Boolean) p0;
                KProperty[] kPropertyArr3 = SavedBookmarkActivity.viewBindingProperties;
                SwipeRefreshLayout swipeRefreshLayout = this.this$0.getBinding().swipeRefreshLayout;
                // A null Boolean makes checkNotNull throw; otherwise its value turns the refresh
                // indicator on or off.
                Intrinsics.checkNotNull(bool);
                swipeRefreshLayout.setRefreshing(bool.booleanValue());
                break;
        }
        return unit;
    }
}
