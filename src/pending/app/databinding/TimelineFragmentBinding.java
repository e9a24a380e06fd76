package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for the timeline fragment: a list inside a refresh layout, plus an empty label and an
 * included empty state.
 */
public abstract class TimelineFragmentBinding extends i_2 {

  public final TextView emptyLabel;

  public final TimelineEmptyStateBinding emptyState;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView timelineList;

  public TimelineFragmentBinding(Object _bindingComponent, View _root,
      TextView emptyLabel, TimelineEmptyStateBinding emptyState,
      RecyclerView timelineList, SwipeRefreshLayout refreshLayout) {
    // No observed fields; the included empty state keeps its own binding.
    super(0, _root, _bindingComponent);
    this.emptyLabel = emptyLabel;
    this.emptyState = emptyState;
    this.timelineList = timelineList;
    // The field order differs from the parameter order; callers must pass the parameters as
    // declared.
    this.refreshLayout = refreshLayout;
  }

  public static TimelineFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure it is initialised
    DataBinderMapperImpl mapper = c_2.a;
    // Inflates the timeline layout and returns its binding.
    return (TimelineFragmentBinding) i_2.S(inflater, R.layout.fragment_timeline, root, attachToRoot, null);
  }

  public static TimelineFragmentBinding bind(View view) {
    // reading the mapper makes sure it is initialised
    DataBinderMapperImpl mapper = c_2.a;
    // Binds an inflated view; the view must come from the timeline layout.
    return (TimelineFragmentBinding) i_2.N(R.layout.fragment_timeline, view, null);
  }
}
