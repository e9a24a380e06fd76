/*
 * Immutable holder of the eleven translated strings the share screens show, with value-based
 * equals, hashCode and toString. Updaters never change an instance; they build a new one through
 * create and copy the fields they keep. Every constructor and create argument is null-checked, so
 * no field is null and hashCode can call hashCode on the first and last fields directly. Models
 * with equal field values are equal, so a state flow holding them treats a rebuilt but identical
 * model as no change.
 */
package app.shareitem;

import app.media2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringBuilderUtils;

public final class ShareItemUiModel {
   public final String share;
   public final String shareSomething;
   public final String target;
   public final String selectTarget;
   public final String message;
   /**
    * Search hint formatted with a target count; it is loaded with 0 and reformatted for each page.
    */
   public final String searchPlaceHolder;
   public final String messagePlaceHolder;
   public final String shareDone;
   public final String shareCancel;
   /**
    * These two texts are wrapped into the success or failure result and shown as a toast before
    * the activity closes.
    */
   public final String successMessage;
   public final String failedMessage;

   public ShareItemUiModel(String share, String shareSomething, String target, String selectTarget, String message,
         String searchPlaceHolder, String messagePlaceHolder, String shareDone, String shareCancel,
         String successMessage, String failedMessage) {
      // The checks throw before any field is assigned, so no partly built model is ever returned.
      Intrinsics.checkNotNullParameter(share, "share");
      Intrinsics.checkNotNullParameter(shareSomething, "shareSomething");
      Intrinsics.checkNotNullParameter(target, "target");
      Intrinsics.checkNotNullParameter(selectTarget, "selectTarget");
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(searchPlaceHolder, "searchPlaceHolder");
      Intrinsics.checkNotNullParameter(messagePlaceHolder, "messagePlaceHolder");
      Intrinsics.checkNotNullParameter(shareDone, "shareDone");
      Intrinsics.checkNotNullParameter(shareCancel, "shareCancel");
      Intrinsics.checkNotNullParameter(successMessage, "successMessage");
      Intrinsics.checkNotNullParameter(failedMessage, "failedMessage");
      this.share = share;
      this.shareSomething = shareSomething;
      this.target = target;
      this.selectTarget = selectTarget;
      this.message = message;
      this.searchPlaceHolder = searchPlaceHolder;
      this.messagePlaceHolder = messagePlaceHolder;
      this.shareDone = shareDone;
      this.shareCancel = shareCancel;
      this.successMessage = successMessage;
      this.failedMessage = failedMessage;
   }

   /**
    * Static factory with the constructor's argument order, where searchPlaceHolder comes sixth,
    * after message.
    */
   public static ShareItemUiModel create(String share, String shareSomething, String target, String selectTarget,
         String message, String searchPlaceHolder, String messagePlaceHolder, String shareDone, String shareCancel,
         String successMessage, String failedMessage) {
      Intrinsics.checkNotNullParameter(share, "share");
      Intrinsics.checkNotNullParameter(shareSomething, "shareSomething");
      Intrinsics.checkNotNullParameter(target, "target");
      Intrinsics.checkNotNullParameter(selectTarget, "selectTarget");
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(searchPlaceHolder, "searchPlaceHolder");
      Intrinsics.checkNotNullParameter(messagePlaceHolder, "messagePlaceHolder");
      Intrinsics.checkNotNullParameter(shareDone, "shareDone");
      Intrinsics.checkNotNullParameter(shareCancel, "shareCancel");
      Intrinsics.checkNotNullParameter(successMessage, "successMessage");
      Intrinsics.checkNotNullParameter(failedMessage, "failedMessage");
      return new ShareItemUiModel(share, shareSomething, target, selectTarget, message, searchPlaceHolder,
            messagePlaceHolder, shareDone, shareCancel, successMessage, failedMessage);
   }

   @Override
   public final boolean equals(Object other) {
      // Identity shortcut; otherwise fields are compared in declaration order, and the first
      // difference returns false.
      if (this == other) {
         return true;
      }
      // instanceof also rejects null, so equals(null) returns false.
      if (!(other instanceof ShareItemUiModel)) {
         return false;
      }
      ShareItemUiModel model = (ShareItemUiModel) other;
      if (!Intrinsics.areEqual(share, model.share)) {
         return false;
      }
      if (!Intrinsics.areEqual(shareSomething, model.shareSomething)) {
         return false;
      }
      if (!Intrinsics.areEqual(target, model.target)) {
         return false;
      }
      if (!Intrinsics.areEqual(selectTarget, model.selectTarget)) {
         return false;
      }
      if (!Intrinsics.areEqual(message, model.message)) {
         return false;
      }
      if (!Intrinsics.areEqual(searchPlaceHolder, model.searchPlaceHolder)) {
         return false;
      }
      if (!Intrinsics.areEqual(messagePlaceHolder, model.messagePlaceHolder)) {
         return false;
      }
      if (!Intrinsics.areEqual(shareDone, model.shareDone)) {
         return false;
      }
      if (!Intrinsics.areEqual(shareCancel, model.shareCancel)) {
         return false;
      }
      if (!Intrinsics.areEqual(successMessage, model.successMessage)) {
         return false;
      }
      if (!Intrinsics.areEqual(failedMessage, model.failedMessage)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash is built in field order, starting from share times 31, and failedMessage is added
      // last with no further multiply.
      int hash = share.hashCode() * 31;
      // Each middle field goes to HashUtils.combine with the running value and 31.
      int hash1 = HashUtils.combine(shareSomething, hash, 31);
      int hash2 = HashUtils.combine(target, hash1, 31);
      int hash3 = HashUtils.combine(selectTarget, hash2, 31);
      int hash4 = HashUtils.combine(message, hash3, 31);
      int hash5 = HashUtils.combine(searchPlaceHolder, hash4, 31);
      int hash6 = HashUtils.combine(messagePlaceHolder, hash5, 31);
      int hash7 = HashUtils.combine(shareDone, hash6, 31);
      int hash8 = HashUtils.combine(shareCancel, hash7, 31);
      int hash9 = HashUtils.combine(successMessage, hash8, 31);
      // Because no field can be null, calling hashCode directly here cannot throw.
      return failedMessage.hashCode() + hash9;
   }

   @Override
   public final String toString() {
      // The output reads ShareItemUiModel(share=..., failedMessage=...) with fields in declaration
      // order, and appendClosing is given the last value and the closing parenthesis.
      return StringBuilderUtils.appendClosing(new StringBuilder("ShareItemUiModel(share=").append(share)
            .append(", shareSomething=").append(shareSomething).append(", target=").append(target)
            .append(", selectTarget=").append(selectTarget).append(", message=").append(message)
            .append(", searchPlaceHolder=").append(searchPlaceHolder).append(", messagePlaceHolder=")
            .append(messagePlaceHolder).append(", shareDone=").append(shareDone).append(", shareCancel=")
            .append(shareCancel).append(", successMessage=").append(successMessage).append(", failedMessage="),
            failedMessage, ")");
   }
}
