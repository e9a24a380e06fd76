/*
 * Gives an adapter typed access to the views of one adapter_item_notification row, including the
 * binding of its embedded avatar layout, so the avatar's views are reached through avatar rather
 * than directly. inflate and bind defer to ViewDataBinding, whose mapper builds the concrete
 * subclass and calls the constructor with the views it found.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class AdapterItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Holds the included avatar layout's binding rather than a view.
   */
  @NonNull
  public final ViewAvatarBinding avatar;

  public AdapterItemNotificationBinding(@Nullable final Object _bindingComponent,
      @NonNull final View root, @NonNull final ImageView iconImage,
      @NonNull final TextView timeText, @NonNull final TextView titleText,
      @NonNull final TextView detailText, @NonNull final ImageView thumbnailImage,
      @NonNull final ViewAvatarBinding avatar) {
    // With one slot reserved, one observable value can be registered to trigger rebinds of this
    // row.
    super(_bindingComponent, root, 1);
    this.iconImage = iconImage;
    this.timeText = timeText;
    this.titleText = titleText;
    this.detailText = detailText;
    this.thumbnailImage = thumbnailImage;
    this.avatar = avatar;
  }

  @NonNull
  public static AdapterItemNotificationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates to the mapper; the returned row is attached to parent only when attachToParent is
    // true.
    return (AdapterItemNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_notification, parent, attachToParent, null);
  }

  @NonNull
  public static AdapterItemNotificationBinding bind(@NonNull final View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The mapper returns this binding type only for a view inflated from
    // adapter_item_notification.
    return (AdapterItemNotificationBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_notification);
  }
}
