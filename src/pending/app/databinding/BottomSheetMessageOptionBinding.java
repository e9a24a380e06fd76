package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.hhla.engage.android.R.ViewIds;

/**
 * View binding for a single option row in the message bottom sheet.
 */
public final class BottomSheetMessageOptionBinding implements r8.a_2 {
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
  public final View b() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMessageOptionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflation never attaches the view; it is added manually. When attachToParent is true, parent
    // must not be null.
    final View root = inflater.inflate(R.layout.bottom_sheet_message_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMessageOptionBinding bind(@NonNull final View rootView) {
    // id tracks the lookup in progress, so the exception names the missing view.
    int id;
    missingId: {
      id = ViewIds.optionIcon;
      final ImageView optionIcon = (ImageView) n6.a_2.B(rootView,  ViewIds.optionIcon);
      if (optionIcon == null) {
        break missingId;
      }

      id = ViewIds.optionText;
      final TextView optionText = (TextView) n6.a_2.B(rootView,  ViewIds.optionText);
      if (optionText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new BottomSheetMessageOptionBinding((LinearLayout) rootView, optionIcon, optionText);
    }
    // Reached only when optionIcon or optionText was not found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
