package app.databinding;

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

/**
 * Data binding base for adapter_item_all_apps.
 */
public abstract class AdapterItemAllAppsBinding extends androidx.databinding.i_2 {
  @NonNull
  public final FrameLayout container;

  /**
   * data is not final. It stays null until it is assigned, so readers must handle null.
   */
  public androidx.lifecycle.o0_2 data;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  /**
   * rootLayout is passed separately from root. The constructor argument order differs from the
   * field order.
   */
  public AdapterItemAllAppsBinding(@Nullable final Object _bindingComponent,
      @NonNull final View root, @NonNull final ConstraintLayout rootLayout,
      @NonNull final FrameLayout container, @NonNull final ImageView icon,
      @NonNull final TextView title, @NonNull final ImageView indicator) {
    super(1, root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.indicator = indicator;
  }

  @NonNull
  public static AdapterItemAllAppsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // Returns the binding cast to this type.
    return (AdapterItemAllAppsBinding) androidx.databinding.i_2.S(inflater, R.layout.adapter_item_all_apps, parent, attachToParent, null);
  }

  @NonNull
  public static AdapterItemAllAppsBinding bind(@NonNull final View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (AdapterItemAllAppsBinding) androidx.databinding.i_2.N(R.layout.adapter_item_all_apps, view, null);
  }
}
