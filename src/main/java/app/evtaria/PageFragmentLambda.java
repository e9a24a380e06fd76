/*
 * A no-argument lambda over a PageInfoFragment whose kind picks what it yields: kind 0 returns the
 * fragment's "senderId" argument, and any other kind returns the host activity.
 */
package app.evtaria;

import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PageFragmentLambda extends Lambda implements Function0 {
   public final int kind;
   public final PageInfoFragment fragment;

   public PageFragmentLambda(PageInfoFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Fragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            BaseBundle arguments = fragment.getArguments();
            String senderId;
            if (arguments != null) {
               senderId = arguments.getString("senderId");
            } else {
               senderId = null;
            }
            // A missing arguments bundle and a missing key both yield "", so callers of kind 0
            // never receive null.
            return senderId == null ? "" : senderId;
         }
         default: {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            FragmentActivity activity = fragment.requireActivity();
            return activity;
         }
      }
   }
}
