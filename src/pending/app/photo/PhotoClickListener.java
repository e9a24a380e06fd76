package app.photo;

import actions.ActionTarget;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.attachments.ui.AttachmentMessageView;

import calls.CallHandle;

import com.quaranix.messenger.android.feature.main.MainRouter;
import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity;
import com.quaranix.messenger.android.feature.settings.LanguageActivity;
import com.quaranix.messenger.android.feature.settings.password.BiometricBlockedActivity;
import com.quaranix.messenger.android.feature.settings.password.BiometricBlockedViewModel;
import com.quaranix.messenger.android.feature.settings.password.SecurityActivity;
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;


import app.segments.SegmentsFragment;

import app.ui.BaseActivity;

/**
 * One click listener for many screens; the type decides how target is cast, and a wrong pairing
 * throws ClassCastException.
 */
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
         PhotoDetailActivity activity = (PhotoDetailActivity)adapter.onImageClickListener;
         // Toggles the toolbar between visible and invisible.
         activity.getBinding().toolbar.setVisibility(activity.getBinding().toolbar.getVisibility() == 0 ? 4 : 0);
         return;
      }
      case 1: {
         androidx.activity.ComponentActivity activity = (LanguageActivity)target;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.onBackPressed();
         return;
      }
      case 2: {
         BiometricBlockedActivity activity = (BiometricBlockedActivity)target;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // Error code 2 closes the whole task; any other code goes through the main router and
         // then finishes this screen.
         if (activity.getViewModel().errorCode == 2) {
            activity.finishAffinity();
         } else {
            MainRouter mainRouter = activity.mainRouter;
            if (mainRouter != null) {
               router = mainRouter;
            } else {
               // A mainRouter still unset throws here, so navigate is never called on null.
               Intrinsics.throwUninitializedPropertyAccessException("mainRouter");
            }

            router.navigate();
            activity.finish();
         }
         return;
      }
      case 3: {
         SecurityActivity activity = (SecurityActivity)target;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.onBackPressed();
         return;
      }
      case 4: {
         BaseActivity activity = (ShareReceiverActivity)target;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.finish();
         return;
      }
      case 5: {
         DialogFragment dialogFragment = (SegmentsFragment)target;
         int index = SegmentsFragment.DEFAULT_INDEX;
         Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
         // The dialog may already be null, so dismiss is called only when one exists.
         Dialog dialog = dialogFragment.getDialog();
         if (dialog != null) {
            dialog.dismiss();
         }
         return;
      }
      case 6: {
         AttachmentMessageView attachmentView = (AttachmentMessageView)target;
         Intrinsics.checkNotNullParameter(attachmentView, "this$0");
         attachmentView.onGifPreviewClicked.invoke(attachmentView.getAttachment(), attachmentView.getAttachmentImage());
         return;
      }
      case 7: {
         CallHandle callHandle = (CallHandle)target;
         int state = CallHandle.DEFAULT_STATE;
         Intrinsics.checkNotNullParameter(callHandle, "this$0");
         callHandle.cancel();
         return;
      }
      case 8: {
         ActionTarget actionTarget = (ActionTarget)target;
         int action = ActionTarget.DEFAULT_ACTION;
         Intrinsics.checkNotNullParameter(actionTarget, "this$0");
         actionTarget.performAction();
         return;
      }
      }
   }
}
