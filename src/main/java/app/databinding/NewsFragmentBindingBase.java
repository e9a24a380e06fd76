/*
 * Abstract data-binding base for the home news screen. It exposes the empty-state include as its
 * own binding, a ConstraintLayout, the news RecyclerView and its SwipeRefreshLayout. inflate and
 * bind delegate to ViewDataBinding for fragment_home_news with no binding component, returning the
 * mapper's concrete subclass cast to this type. No local fields are observed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for fragment_home_news: the empty state include, the root, the news list and its
 * refresh layout, written from its caller NewsFragmentBinding.
 */
public abstract class NewsFragmentBindingBase extends ViewDataBinding {
    /**
     * Nested binding of the empty-state layout, not a bare view.
     */
    public final TimelineEmptyStateBinding newsEmptyState;
    /**
     * Held apart from the _root given to super; the subclass decides which view it passes for
     * each.
     */
    public final ConstraintLayout root;
    public final RecyclerView newsFragmentRecycler;
    public final SwipeRefreshLayout newsSwipeRefreshLayout;

    public NewsFragmentBindingBase(Object _bindingComponent, View _root, TimelineEmptyStateBinding newsEmptyState,
            ConstraintLayout root, RecyclerView newsFragmentRecycler, SwipeRefreshLayout newsSwipeRefreshLayout) {
        // 0 observed local fields, so nothing here is rebound when data changes.
        super(_bindingComponent, _root, 0);
        this.newsEmptyState = newsEmptyState;
        this.root = root;
        this.newsFragmentRecycler = newsFragmentRecycler;
        this.newsSwipeRefreshLayout = newsSwipeRefreshLayout;
    }

    public static NewsFragmentBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (NewsFragmentBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_news, parent, attachToParent, null);
    }

    public static NewsFragmentBindingBase bind(View view) {
        // view must be the root of a fragment_home_news inflation for that layout's binding to be
        // found.
        return (NewsFragmentBindingBase) ViewDataBinding.bind(null, view, R.layout.fragment_home_news);
    }
}
