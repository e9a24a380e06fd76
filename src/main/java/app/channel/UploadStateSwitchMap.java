/*
 * Builds a static table that maps each UploadState ordinal to a case number from 1 to 6, WAITING
 * through UPLOADING in the listed order, for switches that branch on upload state through an int
 * array.
 */
package app.channel;

import com.quaranix.messenger.android.io.model.UploadState;

public abstract class UploadStateSwitchMap {
   public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$UploadState;

   static {
      // A constant not listed keeps 0. A constant whose lookup fails with NoSuchFieldError is
      // skipped, and the remaining entries are still filled.
      int[] map = new int[UploadState.values().length];
      try {
         map[UploadState.WAITING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[UploadState.QUEUED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[UploadState.COPIED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[UploadState.UPLOADED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[UploadState.ERROR.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[UploadState.UPLOADING.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$quaranix$messenger$android$io$model$UploadState = map;
   }
}
