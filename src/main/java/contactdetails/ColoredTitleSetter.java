/*
 * Recolors a menu item's title. Given a String, it wraps the text in a span colored with the
 * activity's resolved color resource and sets that as the item's title. Kotlin calls it through
 * invoke, which casts the argument to String and returns Unit. Both mode branches run the same
 * steps, so mode does not change the result.
 */
package contactdetails;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ColoredTitleSetter extends Lambda implements Function1 {
    /**
     * A color resource id, resolved against the activity on every call rather than stored as a
     * ready color value.
     */
    public final int colorRes;
    public final MenuItem item;
    public final ContactDetailsActivity activity;
    public final int mode;

    public ColoredTitleSetter(MenuItem item, ContactDetailsActivity activity, int colorRes, int mode) {
        super(1);
        this.mode = mode;
        this.item = item;
        this.activity = activity;
        this.colorRes = colorRes;
    }

    public final void applyColoredTitle(String str) {
        MenuItem item;
        int color;
        MenuItem item2;
        int color2;
        switch (mode) {
            case 0:
                SpannableString spannableString = new SpannableString(str);
                int i = this.colorRes;
                color = androidx.core.content.ContextCompat.getColor(this.activity, i);
                // The span covers the whole string, and flag 18 is
                // Spanned.SPAN_INCLUSIVE_INCLUSIVE; an empty string gets a zero-length span.
                spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 18);
                item2 = this.item;
                item2.setTitle(spannableString);
                return;
            default:
                SpannableString spannableString2 = new SpannableString(str);
                int i2 = this.colorRes;
                color2 = androidx.core.content.ContextCompat.getColor(this.activity, i2);
                spannableString2.setSpan(new ForegroundColorSpan(color2), 0, spannableString2.length(), 18);
                item = this.item;
                item.setTitle(spannableString2);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // An argument that is not a String throws ClassCastException here.
                applyColoredTitle((String) obj);
                return unit;
            default:
                applyColoredTitle((String) obj);
                return unit;
        }
    }
}
