/*
 * Wraps one of three screen states of a ChannelBaseActivity as a no-argument function. When
 * invoked, it shows one of the loading, empty and content views and hides the other two. The kind
 * chosen at construction picks both the reported function name and the visibility branch.
 */
package app.channel;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChannelDeleteAdapter extends FunctionReferenceImpl implements Function0 {
   public final int kind;

   // kind 0 refers to showLoadingState, 1 to showEmptyState, any other value to showFilledState
   public ChannelDeleteAdapter(Object receiver, int kind) {
      super(0, receiver, ChannelBaseActivity.class,
            kind == 1 ? "showEmptyState" : kind == 2 ? "showFilledState" : "showLoadingState",
            kind == 1 ? "showEmptyState()V" : kind == 2 ? "showFilledState()V" : "showLoadingState()V", 0);
      this.kind = kind;
   }

   /**
    * Kind 0 leaves only the loading view visible, kind 1 only the empty view, and every other kind
    * only the content view, so the three states never appear together.
    */
   public final void updateVisibility() {
    switch(this.kind) {
      case 0: {
        ChannelBaseActivity activity = (ChannelBaseActivity)this.receiver;
        activity.getBinding().loadingView.setVisibility(View.VISIBLE);
        activity.getBinding().emptyView.setVisibility(View.GONE);
        activity.getBinding().contentView.setVisibility(View.GONE);
        break;
      }
      case 1: {
        ChannelBaseActivity activity = (ChannelBaseActivity)this.receiver;
        activity.getBinding().emptyView.setVisibility(View.VISIBLE);
        activity.getBinding().contentView.setVisibility(View.GONE);
        activity.getBinding().loadingView.setVisibility(View.GONE);
        break;
      }
      default: {
        ChannelBaseActivity activity = (ChannelBaseActivity)this.receiver;
        activity.getBinding().contentView.setVisibility(View.VISIBLE);
        activity.getBinding().emptyView.setVisibility(View.GONE);
        activity.getBinding().loadingView.setVisibility(View.GONE);
        break;
      }
    }

   }

   @Override
   public final Object invoke() {
     // Every branch makes the same call, since updateVisibility does its own switch on kind. Unit
     // is returned to satisfy Function0.
     switch(this.kind) {
       case 0:
         this.updateVisibility();
         break;
       case 1:
         this.updateVisibility();
         break;
       default:
         this.updateVisibility();
         break;
     }
      Unit unit = Unit.INSTANCE;
      return unit;
   }
}
