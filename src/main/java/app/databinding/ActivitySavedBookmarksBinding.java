/*
 * Wraps the saved-bookmarks screen layout in a view binding. bind looks up each required child by
 * id and builds the holder, while inflate creates the layout first and then calls bind. Unlike the
 * data-binding classes in this package, it keeps no rebind state. The fields are plain final view
 * references, and root is the CoordinatorLayout returned by getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.hhla.engage.android.R;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivitySavedBookmarksBinding implements ViewBinding {
    public final RecyclerView bookmarkList;
    public final ConstraintLayout emptyStateContainer;
    public final ConstraintLayout hasItemsContainer;
    public final AppCompatTextView itemsCountLabel;
    public final CoordinatorLayout root;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Positional: the first ConstraintLayout is the empty-state container and the second is the
     * has-items container.
     */
    public ActivitySavedBookmarksBinding(CoordinatorLayout coordinatorLayout, SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        this.root = coordinatorLayout;
        this.swipeRefresh = swipeRefreshLayout;
        this.emptyStateContainer = constraintLayout;
        this.hasItemsContainer = constraintLayout2;
        this.bookmarkList = recyclerView;
        this.itemsCountLabel = appCompatTextView;
    }

    public static ActivitySavedBookmarksBinding bind(View view) {
        // i always holds the id currently being looked up, so a failed check leaves that id for
        // the exception message. For example, if clHasItemsState is missing, i is that id when
        // control falls through to the throw.
        int i = R.id.bookmarkAppBar;
        // The app bar only has to exist; it is not kept in a field.
        if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.bookmarkAppBar)) != null) {
            i = R.id.bookmarkSwipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.bookmarkSwipeRefreshLayout);
            if (swipeRefreshLayout != null) {
                i = R.id.clEmptyState;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clEmptyState);
                if (constraintLayout != null) {
                    i = R.id.clHasItemsState;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clHasItemsState);
                    if (constraintLayout2 != null) {
                        i = R.id.rvBookMark;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvBookMark);
                        if (recyclerView != null) {
                            i = R.id.savedItemsCountLabel;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.savedItemsCountLabel);
                            if (appCompatTextView != null) {
                                // The root itself is cast, so bind throws ClassCastException if
                                // the given view is not a CoordinatorLayout.
                                return new ActivitySavedBookmarksBinding((CoordinatorLayout) view, swipeRefreshLayout, constraintLayout, constraintLayout2, recyclerView, appCompatTextView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivitySavedBookmarksBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false still lets the parent supply layout params, and inflate then
        // returns the layout's own root rather than the parent. The view is added by hand only
        // when asked, so bind always receives the inflated root.
        View inflate = layoutInflater.inflate(R.layout.activity_saved_bookmarks, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
