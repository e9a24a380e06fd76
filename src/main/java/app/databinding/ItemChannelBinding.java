/*
 * View binding for a channel row. inflate builds the row unattached, adds it to parent if asked,
 * then hands it to bind, which resolves seven required children in a fixed order. The avatar child
 * is wrapped in its own ViewAvatarBinding as soon as it is found; the others are kept as plain
 * views. The first lookup that fails leaves the labeled block. Its id, still held in id, then
 * names the missing view in the NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaranix.hhla.engage.android.R;

/**
 * View binding for a channel list row (item_channel), written from its readers: ChannelsAdapter and
 * ShareReceiverChannelsAdapter inflate it, ChannelItemViewHolder binds the channel into its views.
 */
public final class ItemChannelBinding implements ViewBinding {
  /**
   * Root LinearLayout; bind casts the given view to it, so binding a view of another type throws
   * ClassCastException.
   */
  public final LinearLayout root;

  /**
   * Nested binding built from the child found under R.id.avatar.
   */
  public final ViewAvatarBinding avatar;

  public final TextView nameText;

  public final TextView messageText;

  public final TextView dateText;

  public final TextView unreadCount;

  public final ImageView pinnedIcon;

  public final ImageView typeIcon;

  public ItemChannelBinding(@NonNull LinearLayout root, @NonNull ViewAvatarBinding avatar,
      @NonNull TextView nameText, @NonNull TextView messageText, @NonNull TextView dateText,
      @NonNull TextView unreadCount, @NonNull ImageView pinnedIcon, @NonNull ImageView typeIcon) {
    this.root = root;
    this.avatar = avatar;
    this.nameText = nameText;
    this.messageText = messageText;
    this.dateText = dateText;
    this.unreadCount = unreadCount;
    this.pinnedIcon = pinnedIcon;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false and added by hand, so bind always gets the row itself;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block instead of returning, so the code after it runs
    // only when a view is missing.
    missingId: {
      id = R.id.avatar;
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      // The avatar is bound before the later lookups, so an error from ViewAvatarBinding.bind
      // surfaces before any missing-view check below.
      ViewAvatarBinding binding_avatar = ViewAvatarBinding.bind(avatar);

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.unreadCount;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.pinnedIcon;
      ImageView pinnedIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinnedIcon == null) {
        break missingId;
      }

      id = R.id.typeIcon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      return new ItemChannelBinding((LinearLayout) rootView, binding_avatar, nameText, messageText,
          dateText, unreadCount, pinnedIcon, typeIcon);
    }
    // e.g. if the first six views are found but typeIcon is not, id still holds R.id.typeIcon and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
