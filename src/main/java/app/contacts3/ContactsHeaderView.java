/*
 * A header view that inflates the new-colleagues layout into itself when it is constructed. It
 * exposes the resulting binding, so callers reach the child views through getBinding.
 */
package app.contacts3;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.databinding.ViewNewColleaguesBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsHeaderView extends FrameLayout {
    public final ViewNewColleaguesBinding binding;

    public ContactsHeaderView(Context context) {
        super(context, null, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Layout parameters are set before inflating, so the header already has a size policy when
        // it is added to a parent.
        setLayoutParams(new MarginLayoutParams(-1, -2));
        // attachToRoot is true, which makes the inflated layout a child of this FrameLayout.
        ViewNewColleaguesBinding inflate = ViewNewColleaguesBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
    }

    public final ViewNewColleaguesBinding getBinding() {
        return this.binding;
    }
}
