/*
 * Abstract data-binding base for one row of an app list. It holds the row's icon, name,
 * background, content and favorite views, plus one LiveData that the concrete binding reads when
 * it writes the name. inflate and bind delegate to ViewDataBinding with the item_app layout and no
 * binding component, and return whichever subclass the mapper creates. The super call reserves one
 * observed local field, which the subclass uses for displayName.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

/**
 * Data binding base for item_app, one row of the all-apps list; the app's name is bound from
 * [displayName].
 */
public abstract class ItemAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView favoriteIcon;

  /** Stays null until the adapter sets it. */
  public LiveData displayName;

  public ItemAppBinding(@Nullable final Object _bindingComponent, @NonNull final View root,
      @NonNull final ImageView appIcon, @NonNull final TextView appName, @NonNull final View backgroundView,
      @NonNull final ConstraintLayout contentLayout, @NonNull final ImageView favoriteIcon) {
    // The 1 is the local field count: slot 0 is the slot that registering displayName observes, so
    // its changes reach onFieldChange in ItemAppBindingImpl.
    super(_bindingComponent, root, 1);
    this.appIcon = appIcon;
    this.appName = appName;
    this.backgroundView = backgroundView;
    this.contentLayout = contentLayout;
    this.favoriteIcon = favoriteIcon;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // inflateInternal inflates item_app and returns its binding; with attachToParent true the row
    // is added to parent, which must then be non-null.
    return (ItemAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_app, parent, attachToParent, null);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull final View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ItemAppBinding) ViewDataBinding.bind(null, view, R.layout.item_app);
  }
}
