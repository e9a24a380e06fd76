/*
 * Holds typed references to the views of one adapter_item_all_apps row for an adapter to fill.
 * inflate creates a new row and bind wraps an existing row view; both delegate to ViewDataBinding,
 * which instantiates the concrete subclass registered for this layout and passes it the views it
 * found.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class AdapterItemAllAppsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Unlike the view fields, this one is mutable and not set by the constructor, so it stays null
   * until assigned.
   */
  public LiveData data;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  public AdapterItemAllAppsBinding(@Nullable final Object _bindingComponent,
      @NonNull final View root, @NonNull final ConstraintLayout rootLayout,
      @NonNull final FrameLayout container, @NonNull final ImageView icon,
      @NonNull final TextView title, @NonNull final ImageView indicator) {
    // One local field slot is reserved, so ViewDataBinding can observe one observable value for
    // this binding.
    super(_bindingComponent, root, 1);
    this.rootLayout = rootLayout;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.indicator = indicator;
  }

  @NonNull
  public static AdapterItemAllAppsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // parent may be null; with attachToParent true the new row is also added to parent.
    return (AdapterItemAllAppsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_all_apps, parent, attachToParent, null);
  }

  @NonNull
  public static AdapterItemAllAppsBinding bind(@NonNull final View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (AdapterItemAllAppsBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_all_apps);
  }
}
