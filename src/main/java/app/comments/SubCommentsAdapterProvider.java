/*
 * Lazy-value factory for the sub-comments fragment: one Function0 class whose kind picks what
 * invoke builds, such as a view model provider, layout managers, a comments adapter, a search
 * controller, a spacing decoration or an event subscription. Each call reads the fragment's
 * injected factories or context at that moment, so it must run after injection and, for
 * context-based kinds, while the fragment is attached. Every call creates a new object.
 */
package app.comments;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.activitybase.ObserverFunctionWrapper;
import app.attachments.ui.SpacingDecoration;
import app.di.CommentsAdapterFactory;
import app.di.SearchControllerFactory;
import app.di.ViewModelProviderFactory;
import app.image.JsonMapConverter;
import app.listing.GridSpacingItemDecoration;

import com.quaranix.messenger.android.feature.comments.SubCommentsFragment;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubCommentsAdapterProvider extends Lambda implements Function0 {
   // selects which of the fragment's lazily created objects invoke() builds
   public final int kind;
   public final SubCommentsFragment fragment;

   public SubCommentsAdapterProvider(SubCommentsFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      int kind = this.kind;
      SubCommentsFragment fragment = this.fragment;
      switch(kind) {
         case 0:
               ViewModelProviderFactory var2 = fragment.attachmentUploadsAdapterFactory;
               if (var2 == null) {
                  // Kotlin lateinit check that throws when injection has not set the factory, so
                  // the null assignment after it is never reached.
                  Intrinsics.throwUninitializedPropertyAccessException("attachmentUploadsAdapterFactory");
                  var2 = null;
               }

               return var2.createViewModelProvider(fragment, fragment);
         case 1:
               // Orientation 0 is horizontal, and the layout is not reversed.
               LinearLayoutManager var6 = new LinearLayoutManager(fragment.requireContext(), 0, false);
               return var6;
         case 2:
         // Kinds 2 and 3 share this branch and build identical adapters.
         case 3:
               CommentsAdapterFactory var3 = fragment.commentsAdapterFactory;
               if (var3 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("commentsAdapterFactory");
                  var3 = null;
               }

               // Two dp converted to pixels gives the grid spacing; the fragment fills every other
               // parameter of the factory call.
               int var7 = JsonMapConverter.dpToPx(2);
               return var3.createCommentsAdapter(fragment, fragment, fragment, fragment, fragment, fragment, new GridSpacingItemDecoration(var7, 0, true), fragment);
         case 4:
               SearchControllerFactory var13 = fragment.contactPresenterFactory;
               if (var13 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("contactPresenterFactory");
                  var13 = null;
               }

               Context var8 = fragment.requireContext();
               Intrinsics.checkNotNullExpressionValue(var8, "requireContext(...)");
               return var13.createSearchController(var8, fragment);
         case 5:
               Context var4 = fragment.requireContext();
               Intrinsics.checkNotNullExpressionValue(var4, "requireContext(...)");
               SpacingDecoration var9 = new SpacingDecoration(var4);
               return var9;
         case 6:
               // Kind 6 subscribes instead of building: it observes the view model's events for
               // the view lifecycle, so it must run after the view is created, and it returns
               // Unit.
               LiveData var5 = fragment.getViewModel().eventLiveData;
               LifecycleOwner var11 = fragment.getViewLifecycleOwner();
               SubCommentsEventHandler var10 = new SubCommentsEventHandler(fragment, 4);
               var5.observe(var11, new ObserverFunctionWrapper(18, var10));
               return Unit.INSTANCE;
         // Any other kind, including negative values, yields a horizontal layout manager that
         // stacks items from the end of the list.
         default:
               Context var1 = fragment.requireContext();
               Intrinsics.checkNotNullExpressionValue(var1, "requireContext(...)");
               LinearLayoutManager var12 = new SmootherScrollingLinearLayoutManager(var1, 0, true, true, 10);
               var12.setStackFromEnd(true);
               return var12;
      }
   }
}
