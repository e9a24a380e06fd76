/*
 * Observer function for the sub-comments screen that reacts either to input visibility or to the
 * attachment upload list, depending on the kind its constructor sets. The two constructors differ
 * only in parameter order: fragment first gives kind 1 for attachments, binding first gives kind 0
 * for visibility. invoke casts each emitted value to a Boolean or a List and passes it, with the
 * fragment and binding, to the matching static handler, which does all of the view work.
 */
package app.comments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.actions2.FeatureFlags;
import app.attachments.ui.SwitchLambda;
import app.attachments.ui.ViewExtensionsKt;
import app.channel.AttachmentPreviewAdapter;
import app.common.SubCommentsFragmentCoroutine;
import app.databinding.FragmentSubCommentsBinding;
import app.input.InputHandler;
import app.model.FileUpload;

import com.quaranix.messenger.android.feature.comments.SubCommentsFragment;
import com.quaranix.messenger.android.io.model.UploadState;
import com.quaranix.messenger.android.views.EditTextWithCommitContent;
import com.quaranix.messenger.android.views.InputBox;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubCommentsObserver extends Lambda implements Function1 {
   // 0 observes the input visibility, any other value the attachment uploads
   public final int kind;
   public final SubCommentsFragment fragment;
   public final FragmentSubCommentsBinding binding;

   /**
    * Pushes the new upload list into the preview adapter, shows the upload strip only when the
    * list is non-empty, and marks the input box as uploading while any item is not yet UPLOADED.
    */
   public static final Unit onAttachmentsChanged(SubCommentsFragment fragment, FragmentSubCommentsBinding binding, List attachments) {
      AttachmentPreviewAdapter var10000 = fragment.getConcatAdapter();
      Intrinsics.checkNotNull(attachments);
      int targetAttachment = var10000.setAttachments(attachments);
      // A result other than -1 is passed, together with the fragment, to work posted through
      // postAfterAnimation on the uploads RecyclerView; -1 triggers a full adapter refresh
      // instead.
      if (targetAttachment != -1) {
         RecyclerView var2 = fragment.getBinding().inputBox.getBinding().attachmentUploadsRecyclerView;
         Intrinsics.checkNotNullExpressionValue(var2, "attachmentUploadsRecyclerView");
         ViewExtensionsKt.postAfterAnimation(var2, new SubCommentsFragmentCoroutine(targetAttachment, 2, fragment));
      } else {
         fragment.getConcatAdapter().notifyDataSetChanged();
      }

      FragmentSubCommentsBinding var3 = fragment.getBinding();
      // XOR with true negates, so a non-empty list gives visible (0) and an empty list gives gone
      // (8).
      boolean var5 = attachments.isEmpty() ^ true;
      int var4;
      if (var5) {
         var4 = 0;
      } else {
         var4 = 8;
      }

      var3.inputBox.getBinding().attachmentUploadsRecyclerView.setVisibility(var4);
      InputBox var8 = binding.inputBox;
      boolean var10 = false;
      var5 = attachments.isEmpty() ^ true;
      if (var5) {
         // Stops at the first item whose state is not UPLOADED; [UPLOADED, any other state] sets
         // the flag true, while an empty list or one where every item is UPLOADED leaves it false.
         Iterator var7 = attachments.iterator();

         while(var7.hasNext()) {
            FileUpload it = (FileUpload)var7.next();
            if (it.uploadState != UploadState.UPLOADED) {
               var10 = true;
               break;
            }
         }
      }

      var8.setUploadingAttachments(var10);
      return Unit.INSTANCE;
   }

   /**
    * Shows or hides the whole input box, and on each visible emission attaches the fragment's
    * input handler to the message field when the feature flag is enabled.
    */
   public static final Unit onVisibilityChanged(SubCommentsFragment fragment, FragmentSubCommentsBinding binding, Boolean visible) {
      View var1 = binding.inputBox;
      // A null emission throws here, before any view is changed.
      Intrinsics.checkNotNull(visible);
      var1.setVisibility(visible.booleanValue() ? 0 : 8);
      if (visible) {
         FeatureFlags featureManager = fragment.featureManager;
         if (featureManager == null) {
            // Kotlin lateinit check that throws when injection has not set featureManager, so the
            // null assignment is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("featureManager");
            featureManager = null;
         }

         // This runs on every true emission, not only the first, so each time the box is shown
         // again the handler is attached again.
         if (featureManager.isEnabled()) {
            EditTextWithCommitContent messageInputView = fragment.getBinding().inputBox.getBinding().messageInputView;
            Intrinsics.checkNotNullExpressionValue(messageInputView, "messageInputView");
            InputHandler inputHandler = (InputHandler)fragment.inputHandler.getValue();
            ViewExtensionsKt.attachInputHandler(messageInputView, inputHandler, SwitchLambda.INSTANCE);
         }
      }

      return Unit.INSTANCE;
   }

   public SubCommentsObserver(SubCommentsFragment fragment, FragmentSubCommentsBinding binding) {
      super(1);
      this.kind = 1;
      this.fragment = fragment;
      this.binding = binding;
   }

   public SubCommentsObserver(FragmentSubCommentsBinding binding, SubCommentsFragment fragment) {
      super(1);
      this.kind = 0;
      this.binding = binding;
      this.fragment = fragment;
   }

   public Object invoke(Object var1) {
      Unit var10000;
      if (this.kind == 0) {
         var10000 = onVisibilityChanged(this.fragment, this.binding, (Boolean)var1);
      } else {
         var10000 = onAttachmentsChanged(this.fragment, this.binding, (List)var1);
      }

      return var10000;
   }
}
