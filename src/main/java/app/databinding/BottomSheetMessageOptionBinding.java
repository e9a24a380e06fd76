/*
 * Binds the icon and text of one bottom_sheet_message_option row without data binding: inflate
 * builds the view and bind looks each child up by id. bind checks the children in a fixed order
 * and stops at the first one missing, turning its resource id into the name reported in a
 * NullPointerException; when both are found it returns a binding whose rootView is the inflated
 * LinearLayout.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.hhla.engage.android.R;


public final class BottomSheetMessageOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final TextView optionText;

  public BottomSheetMessageOptionBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView optionIcon, @NonNull final TextView optionText) {
    this.rootView = rootView;
    this.optionIcon = optionIcon;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMessageOptionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root equal to the
    // inflated view rather than parent; with attachToParent true a null parent throws
    // NullPointerException at addView.
    final View root = inflater.inflate(R.layout.bottom_sheet_message_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMessageOptionBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.optionIcon;
      final ImageView optionIcon = (ImageView) ViewBindings.findChildViewById(rootView,  R.id.optionIcon);
      if (optionIcon == null) {
        break missingId;
      }

      id = R.id.optionText;
      final TextView optionText = (TextView) ViewBindings.findChildViewById(rootView,  R.id.optionText);
      if (optionText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new BottomSheetMessageOptionBinding((LinearLayout) rootView, optionIcon, optionText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
