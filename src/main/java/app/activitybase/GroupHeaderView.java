/*
 * Provides a full-width, wrap-height FrameLayout that inflates the apps group separator layout
 * into itself and exposes one operation, setting the label text.
 */
package app.activitybase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.databinding.ViewAppsGroupSeparatorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GroupHeaderView extends FrameLayout {

   public final ViewAppsGroupSeparatorBinding binding;

   public GroupHeaderView(Context context) {
      // Passes no attributes and zero for both the default style attribute and the default style
      // resource.
      super(context, (AttributeSet)null, (byte) 0, (byte) 0);
      Intrinsics.checkNotNullParameter(context, "context");
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the parent's width and is
      // as tall as its content.
      this.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      // Passing true attaches the inflated layout to this view, so the binding's views are already
      // children once the constructor returns.
      ViewAppsGroupSeparatorBinding inflated = ViewAppsGroupSeparatorBinding.inflate(LayoutInflater.from(context), (ViewGroup)this, true);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
   }

   public final ViewAppsGroupSeparatorBinding getBinding() {
      return this.binding;
   }

   public final void setText(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.binding.label.setText((CharSequence)text);
   }

}
