/*
 * View binding for view_settings_item. bind looks up the description and headline texts under a
 * LinearLayout root and throws a NullPointerException naming the first missing id; inflate builds
 * the layout and delegates to bind.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaranix.hhla.engage.android.R;

public final class SettingsItemBinding2 implements ViewBinding {
   @NonNull
   public final LinearLayout root;

   @NonNull
   public final TextView description;

   @NonNull
   public final TextView headline;

   public SettingsItemBinding2(@NonNull LinearLayout root, @NonNull TextView description, @NonNull TextView headline) {
      this.root = root;
      this.description = description;
      this.headline = headline;
   }

   @NonNull
   public static SettingsItemBinding2 bind(@NonNull View rootView) {
      // id tracks the lookup in progress, so the error names the view that was missing. For
      // example, if description is found but headline is absent, id is settings_item_headline and
      // the message ends with that resource name.
      int id = R.id.settings_item_description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.settings_item_description);
      if (description != null) {
         id = R.id.settings_item_headline;
         TextView headline = (TextView) ViewBindings.findChildViewById(rootView, R.id.settings_item_headline);
         if (headline != null) {
            return new SettingsItemBinding2((LinearLayout)rootView, description, headline);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static SettingsItemBinding2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false returns the item root itself, which bind needs to cast
      // to LinearLayout.
      View root = inflater.inflate(R.layout.view_settings_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   @Override
   public final View getRoot() {
      return root;
   }
}
