/*
 * Draws sticky group headers over a RecyclerView list of apps. For each child view it decides
 * whether the item starts a new group, then fills one shared header view with that group's
 * upper-cased name. Both hooks turn the child into its adapter position and index the adapter's
 * apps list directly, so that list must line up with the positions RecyclerView reports. The
 * header view is created once in the constructor and reused, and each updateHeader call overwrites
 * its text.
 */
package app.activitybase;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.StickyHeaderDecoration;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.io.model.receive.AppResponse;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GroupHeaderDecoration extends StickyHeaderDecoration {

   /**
    * Source of the groups; its apps list is indexed by the adapter position of each child.
    */
   public final AllAppsAdapter adapter;
   /**
    * Single header view shared by every group, so its text always reflects the most recent
    * updateHeader call.
    */
   public final GroupHeaderView header;

   public GroupHeaderDecoration(Context context, AllAppsAdapter adapter) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      this.adapter = adapter;
      this.header = new GroupHeaderView(context);
   }

   @Override
   public final void updateHeader(View child, RecyclerView parent) {
      Intrinsics.checkNotNullParameter(child, "child");
      Intrinsics.checkNotNullParameter(parent, "parent");
      int position = parent.getChildAdapterPosition(child);
      String group = ((AppResponse)this.adapter.apps.get(position)).getGroup();
      if (group != null) {
         CharSequence groupText = (CharSequence)group;
         GroupHeaderView headerView = this.header;
         String title;
         Locale locale;
         // A blank group falls back to the generic apps title
         if (StringsKt.isBlank(groupText)) {
            title = parent.getResources().getString(R.string.shared_apps_navigation_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            title = title.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
         } else {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            title = group.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
         }

         headerView.setText(title);
      }

   }

   @Override
   public final View getHeaderView() {
      return (View)this.header;
   }

   @Override
   public final boolean hasHeader(View child, RecyclerView parent) {
      Intrinsics.checkNotNullParameter(child, "child");
      Intrinsics.checkNotNullParameter(parent, "parent");
      int position = parent.getChildAdapterPosition(child);
      boolean result = true;
      boolean groupChanged = true;
      if (position != 0) {
         AppResponse current = null;
         AppResponse previous;
         if (position <= 0) {
            previous = null;
         } else {
            previous = (AppResponse)this.adapter.apps.get(position - 1);
         }

         if (position >= 0) {
            current = (AppResponse)this.adapter.apps.get(position);
         }

         String currentGroup = null;
         String previousGroup;
         if (previous != null) {
            previousGroup = previous.getGroup();
         } else {
            previousGroup = null;
         }

         if (current != null) {
            currentGroup = current.getGroup();
         }

         // A header is shown only where the group differs from the item above
         if (Intrinsics.areEqual(previousGroup, currentGroup)) {
            groupChanged = false;
         }

         result = groupChanged;
      }

      return result;
   }
}
