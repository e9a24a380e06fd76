/*
 * A click listener whose type chooses the action. Type 0, created by PhotoAdapter, toggles the
 * photo screen's toolbar; type 5 dismisses a SegmentsFragment's dialog. The target must match its
 * type, since each branch casts it, and any other type does nothing.
 */
package app.photo;


import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;



import com.quaranix.messenger.android.feature.main.MainRouter;
import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity;
import com.quaranix.messenger.android.feature.settings.password.BiometricBlockedViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;


import app.segments.SegmentsFragment;


public final class PhotoClickListener implements View.OnClickListener {
   public final int type;
   public final Object target;

   public PhotoClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      MainRouter router = null;
      Object target = this.target;
      switch(type) {
      case 0: {
         PhotoAdapter adapter = (PhotoAdapter)target;
         Intrinsics.checkNotNullParameter(adapter, "this$0");
         // The adapter's listener field holds the activity, so it is cast back here to reach the
         // toolbar through the activity's binding.
         PhotoDetailActivity activity = (PhotoDetailActivity)adapter.onImageClickListener;
         // Toggles the toolbar between visible and invisible.
         activity.getBinding().toolbar.setVisibility(activity.getBinding().toolbar.getVisibility() == 0 ? 4 : 0);
         return;
      }
      case 5: {
         DialogFragment dialogFragment = (SegmentsFragment)target;
         int index = SegmentsFragment.DEFAULT_INDEX;
         Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
         Dialog dialog = dialogFragment.getDialog();
         // getDialog may return null, for instance when the fragment is not shown as a dialog, so
         // the dismiss is guarded.
         if (dialog != null) {
            dialog.dismiss();
         }
         return;
      }
      }
   }
}
