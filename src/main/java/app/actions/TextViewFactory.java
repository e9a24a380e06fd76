/*
 * A one-argument Kotlin function that builds an Android TextView for a given Context and binds
 * text to it through AttachmentIcons.bindText, together with the captured action. kind chooses the
 * styling. Kind 0 sets the width from the view's max width, 17sp black text and an end ellipsis,
 * and binds only non-null text. Any other kind sets an end ellipsis and, when
 * JsonMapConverter.isUrl accepts the text, turns it into an HTML anchor before binding.
 */
package app.actions;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import app.stories.ui2.AttachmentIcons;
import androidx.core.content.ContextCompat;
import app.image.JsonMapConverter;
import app.text.StringBuilderUtils;

import com.quaranix.hhla.engage.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextViewFactory extends Lambda implements Function1 {
    /**
     * 0 selects the sized black style; every other value selects the plain or link style.
     */
    public final int kind;
    public final String text;
    public final Function0 action;

    public TextViewFactory(String text, Function0 action, int kind) {
        super(1);
        this.kind = kind;
        this.text = text;
        this.action = action;
    }

    /**
     * Both branches create a new TextView on every call, so each invocation returns a fresh view.
     */
    public final TextView createView(Context context) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "context");
                TextView view = new TextView(context);
                view.setTextAppearance(R.style.TextStyle_Engage_Regular);
                view.setWidth(view.getMaxWidth());
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is 17sp and scales with the
                // user's font setting.
                view.setTextSize(2, 17.0F);
                view.setTextColor(ContextCompat.getColor(context, R.color.black));
                view.setEllipsize(TextUtils.TruncateAt.END);
                String body = this.text;
                // With null text, kind 0 returns the styled view without binding anything.
                if (body != null) {
                    AttachmentIcons.bindText(view, body, null, this.action);
                }
                return view;
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "context");
                TextView view = new TextView(context);
                view.setTextAppearance(R.style.TextStyle_Engage_Regular);
                view.setEllipsize(TextUtils.TruncateAt.END);
                String label = this.text;
                // A URL is shown as a link that opens in a new window
                if (JsonMapConverter.isUrl(label)) {
                    Intrinsics.checkNotNullParameter(label, "<this>");
                    // The anchor opens in a new window, and its rel attribute stops the opened
                    // page from reaching back to this one.
                    StringBuilder opening = new StringBuilder("<a target=\"_blank\" rel=\"noopener noreferrer\" href=\"");
                    // htmlEncode escapes characters such as quotes, ampersands and angle brackets,
                    // so the text stays inside the href attribute value.
                    String encoded = TextUtils.htmlEncode(label);
                    opening.append(encoded).append("\">");
                    // appendWrapped receives the builder holding the opening tag, the escaped text
                    // again and the closing tag, and its result replaces label for binding.
                    label = StringBuilderUtils.appendWrapped(opening, encoded, "</a>");
                }
                AttachmentIcons.bindText(view, label, null, this.action);
                return view;
            }
        }
    }

    @Override
    public final Object invoke(Object context) {
        // Both branches cast to Context and call createView, which does the kind check; a
        // non-Context argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return this.createView((Context) context);
            default:
                return this.createView((Context) context);
        }
    }
}
