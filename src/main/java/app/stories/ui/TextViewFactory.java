/*
 * Function1 that builds a TextView for a given Context: it applies the stored text appearance,
 * sizes the view, then hands the text, items and click callback to AttachmentIcons.bindText. The
 * variant value is switched on in both createTextView and invoke, but both branches run the same
 * steps, so any variant gives the same view. Each call makes a new TextView.
 */
package app.stories.ui;

import android.content.Context;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.stories.ui2.AttachmentIcons;

import java.util.List;

public final class TextViewFactory extends Lambda implements Function1 {
    /**
     * Style resource id passed to setTextAppearance.
     */
    public final int textAppearance;

    public final String text;

    public final List items;

    public final Function0 clickAction;
    public final int switching_field;

    public TextViewFactory(int textAppearance, String text, List items, Function0 clickAction, int variant) {
        super(1);
        this.switching_field = variant;
        this.textAppearance = textAppearance;
        this.text = text;
        this.items = items;
        this.clickAction = clickAction;
    }

    public final TextView createTextView(Context context) {
        int variant = this.switching_field;
        Function0 onClick = this.clickAction;
        List items = this.items;
        String text = this.text;
        int appearance = this.textAppearance;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                TextView textView = new TextView(context);
                textView.setTextAppearance(appearance);
                // The width is taken from the fresh view's reported maximum width, read before any
                // text is bound.
                textView.setWidth(textView.getMaxWidth());
                AttachmentIcons.bindText(textView, text, items, onClick);
                return textView;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                TextView textView2 = new TextView(context);
                textView2.setTextAppearance(appearance);
                textView2.setWidth(textView2.getMaxWidth());
                AttachmentIcons.bindText(textView2, text, items, onClick);
                return textView2;
        }
    }

    /**
     * Non-Context arguments fail at the cast before any view is built.
     */
    public Object invoke(Object context) {
        switch (this.switching_field) {
            case 0:
                return createTextView((Context) context);
            default:
                return createTextView((Context) context);
        }
    }
}
