/*
 * Header view for DateHeaderDecoration: a full-width FrameLayout holding the inflated separator
 * layout, whose label setText replaces.
 */
package app.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.databinding.ViewGrayListSeparatorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DateHeaderView extends FrameLayout {
    public final ViewGrayListSeparatorBinding binding;

    public DateHeaderView(Context context) {
        super(context, null, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // MarginLayoutParams(-1, -2) means MATCH_PARENT width and WRAP_CONTENT height, so the
        // header spans the list width and sizes to its label.
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        // Passing true for attachToParent adds the inflated separator as this layout's child.
        ViewGrayListSeparatorBinding inflate = ViewGrayListSeparatorBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
    }

    public final ViewGrayListSeparatorBinding getBinding() {
        return this.binding;
    }

    public final void setText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.binding.separatorLabel.setText(str);
    }
}
