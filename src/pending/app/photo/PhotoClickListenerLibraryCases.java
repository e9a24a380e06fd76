package app.photo;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import mk.t_2;

/**
 * The branches of the merged PhotoClickListener that repeat Material components' internals (the
 * date picker, the text field's clear-text, dropdown and password-toggle end icons): no file of
 * the project constructs these kinds, and the library does this work in its own classes. Kept
 * out of the build.
 */
final class PhotoClickListenerLibraryCases {
   public final int type;
   public final Object target;

   PhotoClickListenerLibraryCases(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   public final void onClick(android.view.View view) {
      Object target = this.target;
      switch(this.type) {
      case 9: {
         com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2)target;
         int value = com.google.android.material.datepicker.l_2.Q1;
         picker.V0();
         // Always throws a NullPointerException once V0 has run.
         throw null;
      }
      case 10: {
         mk.d_2 clearDelegate = (mk.d_2)target;
         EditText editText = clearDelegate.i;
         // With no edit text attached the click does nothing, and q is not called either.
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
            // The cursor position is read before the transformation changes, because changing it
            // can move the selection; it is put back afterwards when valid.
            int selectionEnd = textView.getSelectionEnd();
            TextView currentView = passwordDelegate.f;
            // If the text is currently masked it is shown in plain; otherwise it is masked.
            if (currentView != null && currentView.getTransformationMethod() instanceof PasswordTransformationMethod) {
               passwordDelegate.f.setTransformationMethod(null);
            } else {
               passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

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
