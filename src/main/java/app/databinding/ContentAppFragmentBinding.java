/*
 * Exposes the empty-state text, list and pull-to-refresh container of the fragment_content_app
 * layout. It also holds two plain fields for the view model and the UI model. bind and inflate
 * both resolve the concrete binding through the data binding library by layout id and cast it to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.messenger.android.feature.apps.content.ContentAppViewModel;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

public abstract class ContentAppFragmentBinding extends ViewDataBinding {
  public final MaterialTextView emptyStateText;

  public final RecyclerViewSupportingEmptyState recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A plain field: writing it stores the reference and triggers no rebind. Any display that
   * depends on it is refreshed only when the bindings run again.
   */
  public ContentAppViewModel viewModel;

  /** The screen's texts (ContentAppFragment sets it from the view model's errorLiveData). */
  public ContentAppViewModel.ContentAppUIModel uiModel;

  public ContentAppFragmentBinding(Object _bindingComponent, View _root,
      MaterialTextView emptyStateText,
      RecyclerViewSupportingEmptyState recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    // Zero observable fields: no LiveData or observable object is tracked through local field ids
    // here.
    super(_bindingComponent, _root, 0);
    this.emptyStateText = emptyStateText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public static ContentAppFragmentBinding bind(View view) {
    // Reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ContentAppFragmentBinding)ViewDataBinding.bind(null, view, R.layout.fragment_content_app);
  }

  public static ContentAppFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // attachToRoot is passed through: true adds the layout to root, while false leaves the caller
    // to add the returned root view.
    return (ContentAppFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_content_app, root, attachToRoot, null);
  }
}
