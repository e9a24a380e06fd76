/*
 * Zero-argument callback bound to an InputBox whose kind chooses the action: 0, 1 and 2 forward a
 * gallery, file or camera click to the box's listener, 3 enables the send button, and any other
 * value disables it.
 */
package app.attachments.ui;

import com.quaranix.messenger.android.views.InputBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InputBoxAction extends Lambda implements Function0 {
   public final int kind;
   public final InputBox inputBox;

   public InputBoxAction(InputBox inputBox, int kind) {
      super(0);
      this.kind = kind;
      this.inputBox = inputBox;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      // invoke always returns Unit, whatever the action did.
      this.performAction();
      return unit;
   }

   public final void performAction() {
      InputBox box = this.inputBox;
      switch(this.kind) {
      case 0: {
         // With no listener set, the click is dropped silently; the same holds for the file and
         // camera cases.
         MessageActions listener = box.getOnInputBoxListener();
         if (listener != null) {
            listener.onGalleryClick();
         }
         break;
      }
      case 1: {
         MessageActions listener = box.getOnInputBoxListener();
         if (listener != null) {
            listener.onFileClick();
         }
         break;
      }
      case 2: {
         MessageActions listener = box.getOnInputBoxListener();
         if (listener != null) {
            listener.onCameraClick();
         }
         break;
      }
      case 3:
         // Both the enable and disable cases reapply the same borderless selectable background
         // after changing the enabled flag.
         box.getBinding().sendButton.setEnabled(true);
         box.getBinding().sendButton.setBackground(box.getContext().getDrawable(ViewExtensionsKt.getSelectableBorderlessBackgroundId(box)));
         break;
      default:
         box.getBinding().sendButton.setEnabled(false);
         box.getBinding().sendButton.setBackground(box.getContext().getDrawable(ViewExtensionsKt.getSelectableBorderlessBackgroundId(box)));
      }

   }
}
