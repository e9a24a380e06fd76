/*
 * Runs one click action picked by an integer kind: the constructor stores a target object and the
 * kind, and onClick casts the target to the type that kind expects, then acts on it. Kinds 1 to 4
 * leave or close an activity, 6 to 8 hand the click to an attachment view's callback, a call
 * handle or an action target, and 10, 11 and the default branch work on text-field helpers. Every
 * kind without its own case, 0 and 5 included, takes the default branch, and a target of the wrong
 * type throws ClassCastException.
 */
package app.photo;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import mk.t_2;
import actions.ActionTarget;
import app.attachments.ui.AttachmentMessageView;
import calls.CallHandle;
import com.quaranix.messenger.android.feature.main.MainRouter;
import com.quaranix.messenger.android.feature.settings.LanguageActivity;
import com.quaranix.messenger.android.feature.settings.password.BiometricBlockedActivity;
import com.quaranix.messenger.android.feature.settings.password.SecurityActivity;
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverActivity;
import kotlin.jvm.internal.Intrinsics;
import app.ui.BaseActivity;

/**
 * The branches of the merged PhotoClickListener that no file constructs: the screens' own clicks
 * (kinds 1-4, 6-8), which those screens now set with their own lambdas, and Material components'
 * internals (kinds 9-11 and the last one: the date picker, the text field's clear-text, dropdown
 * and password-toggle end icons), which the library does in its own classes. The listener keeps
 * kinds 0 and 5, the ones PhotoAdapter and SegmentsFragment pass. Kept out of the build.
 */
final class PhotoClickListenerLibraryCases {
   public final int type;
   public final Object target;

   /**
    * The kind is fixed at construction, so one instance always runs the same branch, and the
    * target must match that branch's cast.
    */
   PhotoClickListenerLibraryCases(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   public final void onClick(android.view.View view) {
      Object target = this.target;
      // Starts null and is set only when mainRouter is initialized; kind 2 is its only user.
      MainRouter router = null;
      switch(this.type) {
      case 1: {
         androidx.activity.ComponentActivity activity = (LanguageActivity)target;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.onBackPressed();
         return;
      }
      case 2: {
         BiometricBlockedActivity activity = (BiometricBlockedActivity)target;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // An error code of 2 closes this activity and the activities below it in the task; any
         // other code opens the main route first and then finishes only this activity.
         if (activity.getViewModel().errorCode == 2) {
            activity.finishAffinity();
         } else {
            MainRouter mainRouter = activity.mainRouter;
            if (mainRouter != null) {
               router = mainRouter;
            } else {
               // Always throws, so router.navigate below is reached only with a non-null router.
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
      case 9: {
         com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2)target;
         int value = com.google.android.material.datepicker.l_2.Q1;
         picker.V0();
         throw null;
      }
      case 10: {
         mk.d_2 clearDelegate = (mk.d_2)target;
         // When clearDelegate.i is null nothing runs; otherwise the text is cleared in place, and
         // a null Editable skips only the clear, not the call after it.
         EditText editText = clearDelegate.i;
         if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
               text.clear();
            }

            clearDelegate.q();
         }
         return;
      }
      case 11:
         ((mk.j_2)target).u();
         return;
      default: {
         t_2 passwordDelegate = (t_2)target;
         TextView textView = passwordDelegate.f;
         if (textView != null) {
            // The selection end is read before the transformation method changes and put back
            // afterwards, so the cursor stays where it was: with the cursor after the third
            // character, toggling leaves it there.
            int selectionEnd = textView.getSelectionEnd();
            TextView currentView = passwordDelegate.f;
            // Text shown through PasswordTransformationMethod becomes plain (method set to null);
            // any other method, none included, is replaced by password masking, so each click
            // flips between the two.
            if (currentView != null && currentView.getTransformationMethod() instanceof PasswordTransformationMethod) {
               passwordDelegate.f.setTransformationMethod(null);
            } else {
               passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            // getSelectionEnd returns -1 when the view has no selection, and then the cursor is
            // left alone.
            if (selectionEnd >= 0) {
               passwordDelegate.f.setSelection(selectionEnd);
            }

            passwordDelegate.q();
         }
         return;
      }
      }
   }
}
