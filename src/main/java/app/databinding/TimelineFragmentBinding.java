/*
 * Holds the empty label, the empty-state include binding, the swipe refresh layout and the
 * timeline list of the timeline fragment layout. Five more fields expose the same objects under
 * other names. Instances come from inflating fragment_timeline or from wrapping a view of that
 * layout through the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.hhla.engage.android.R;

public abstract class TimelineFragmentBinding extends ViewDataBinding {

  public final TextView emptyLabel;

  public final TimelineEmptyStateBinding emptyState;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView timelineList;

  // The names the timeline screen and its callbacks read these views by.
  public final RecyclerView recyclerView;

  public final RecyclerView timelineFragmentRecyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView newEntriesButton;

  public final TimelineEmptyStateBinding emptyView;

  public TimelineFragmentBinding(Object _bindingComponent, View _root,
      TextView emptyLabel, TimelineEmptyStateBinding emptyState,
      RecyclerView timelineList, SwipeRefreshLayout refreshLayout) {
    // Zero local fields means nothing is observed.
    super(_bindingComponent, _root, 0);
    this.emptyLabel = emptyLabel;
    this.emptyState = emptyState;
    this.timelineList = timelineList;
    this.refreshLayout = refreshLayout;
    // recyclerView, timelineFragmentRecyclerView and timelineList all point to one list instance,
    // so setting an adapter or scroll listener through any of them affects the same view.
    this.recyclerView = timelineList;
    this.timelineFragmentRecyclerView = timelineList;
    this.swipeRefreshLayout = refreshLayout;
    // newEntriesButton is the same TextView as emptyLabel, not a separate view, so changing its
    // text or visibility also changes emptyLabel.
    this.newEntriesButton = emptyLabel;
    // emptyView and emptyState are the same nested binding.
    this.emptyView = emptyState;
  }

  public static TimelineFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The aliases are filled by the constructor, so they are set as soon as this returns.
    return (TimelineFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_timeline, root, attachToRoot, null);
  }

  public static TimelineFragmentBinding bind(View view) {
    // reading the mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (TimelineFragmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_timeline);
  }
}
