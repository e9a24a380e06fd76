/*
 * Holds the two translated strings shown for non-native apps, a button label and a message, as an
 * immutable value. It has field-by-field equality, a matching hash code and a readable string
 * form.
 */
package app.activitybase;

import kotlin.jvm.internal.Intrinsics;

public final class NonNativeAppTranslationsUiModel {

   public final String buttonLabel;
   public final String nonNativeText;

   public NonNativeAppTranslationsUiModel(String buttonLabel, String nonNativeText) {
      super();
      // Both strings must be non-null; a null throws before any field is assigned.
      Intrinsics.checkNotNullParameter(buttonLabel, "buttonLabel");
      Intrinsics.checkNotNullParameter(nonNativeText, "nonNativeText");
      this.buttonLabel = buttonLabel;
      this.nonNativeText = nonNativeText;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NonNativeAppTranslationsUiModel)) {
         return false;
      } else {
         NonNativeAppTranslationsUiModel model = (NonNativeAppTranslationsUiModel)other;
         // Compares the button label first and only checks the message if the labels are equal.
         if(!Intrinsics.areEqual(this.buttonLabel, model.buttonLabel)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.nonNativeText, model.nonNativeText);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equals 31 times the button label's hash plus the message's hash, wrapping on overflow; for
      // example, hashes 1 and 2 give 33.
      return this.nonNativeText.hashCode() + this.buttonLabel.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return app.text.StringBuilderUtils.appendToString((new StringBuilder("NonNativeAppTranslationsUiModel(buttonLabel=")).append(this.buttonLabel).append(", nonNativeText="), this.nonNativeText, ")");
   }
}
