/*
 * A full-width frame that shows one text label from an inflated separator layout. The layout is
 * inflated lazily the first time the binding is needed and is attached to this frame as its child.
 */
package app.contacts.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import app.databinding.ViewGrayListSeparatorBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class LetterHeaderView extends FrameLayout {

    /**
     * Inflation happens on the first getValue, not in the constructor.
     */
    public final Lazy bindingLazy;

    public LetterHeaderView(Context context) {
        super(context, null, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.bindingLazy = LazyKt.lazy(() -> ViewGrayListSeparatorBinding.inflate(LayoutInflater.from(context), this, true));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the full width and is
        // as tall as its content.
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    }

    public final ViewGrayListSeparatorBinding getBinding() {
        return (ViewGrayListSeparatorBinding) bindingLazy.getValue();
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The first call to setText triggers the inflation.
        getBinding().separatorLabel.setText(text);
    }
}
