/*
 * Exposes typed references to the homepage fragment's views: a ComposeView, a header text, the
 * feed list with empty-state support and the swipe-to-refresh container. bind and inflate resolve
 * the concrete binding for fragment_homepage through ViewDataBinding and cast it to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomepageFragmentBinding extends ViewDataBinding {
    public final ComposeView composeView;
    public final RecyclerViewSupportingEmptyState feedList;
    public final MaterialTextView headerText;
    public final SwipeRefreshLayout swipeRefresh;

    public HomepageFragmentBinding(Object obj, View view, ComposeView composeView, 
        MaterialTextView headerText,
        RecyclerViewSupportingEmptyState feedList, SwipeRefreshLayout swipeRefresh) {
        // Zero local fields, so nothing here is observed for changes.
        super(obj, view, 0);
        this.composeView = composeView;
        this.headerText = headerText;
        this.feedList = feedList;
        this.swipeRefresh = swipeRefresh;
    }

    public static HomepageFragmentBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Works only on a view inflated from fragment_homepage, since the layout id decides which
        // binding class comes back.
        return (HomepageFragmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_homepage);
    }

    public static HomepageFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The last argument is a null binding component; z chooses whether to attach to viewGroup.
        return (HomepageFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_homepage, viewGroup, z, (Object) null);
    }
}
