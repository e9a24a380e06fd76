/*
 * Holds typed references to the search field, icons and two toolbars of the view_search_toolbar
 * layout. Instances come from inflate, which inflates a new copy, or bind, which wraps one already
 * inflated; both let the data binder mapper construct the concrete subclass with the views it
 * found.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class ViewSearchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final Toolbar searchToolbar;

  /**
   * Passed to the constructor separately from searchToolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView clearButton;

  public ViewSearchToolbarBinding(@Nullable final Object _bindingComponent,
      @NonNull final View root, @NonNull final EditText searchInput,
      @NonNull final ImageView searchIcon, @NonNull final Toolbar searchToolbar,
      @NonNull final Toolbar toolbar, @NonNull final ImageView clearButton) {
    // With zero observable field slots, this binding never schedules a rebind from a field change.
    super(_bindingComponent, root, 0);
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.searchToolbar = searchToolbar;
    this.toolbar = toolbar;
    this.clearButton = clearButton;
  }

  @NonNull
  public static ViewSearchToolbarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ViewSearchToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_search_toolbar, parent, attachToParent, null);
  }

  @NonNull
  public static ViewSearchToolbarBinding bind(@NonNull final View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // view must come from the view_search_toolbar layout for the mapper to return this type.
    return (ViewSearchToolbarBinding) ViewDataBinding.bind(null, view, R.layout.view_search_toolbar);
  }
}
