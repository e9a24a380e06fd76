/*
 * Header view that inflates the filter layout into itself and lets callers set its title and
 * description text.
 */
package app.search.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.databinding.AbstractFilterBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FilterHeaderView extends FrameLayout {
    public final AbstractFilterBinding binding;

    public FilterHeaderView(Context context) {
        super(context, null, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header takes the full width and the
        // height of its content; margin params let a parent apply margins.
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToParent set to true, the inflated layout becomes a child of this
        // FrameLayout, so the binding's views live inside this view.
        AbstractFilterBinding inflate = AbstractFilterBinding.inflate(inflater, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
    }

    public final AbstractFilterBinding getBinding() {
        return this.binding;
    }

    /**
     * Accepts non-null text only; null throws before setText is reached.
     */
    public final void setFilterTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.binding.filterTitle.setText(str);
    }

    public final void setFilterDescription(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.binding.filterDescription.setText(str);
    }
}
