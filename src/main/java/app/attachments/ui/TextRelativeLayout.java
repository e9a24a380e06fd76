/*
 * RelativeLayout that shows text through a ViewNotificationMessageBinding supplied from outside,
 * not inflated by the constructor.
 */
package app.attachments.ui;

import android.content.Context;
import android.widget.RelativeLayout;

import app.databinding.ViewNotificationMessageBinding;

public final class TextRelativeLayout extends RelativeLayout {
    public CharSequence text;
    /**
     * Null until setBinding is called; setText uses it directly, so calling setText before
     * setBinding throws NullPointerException.
     */
    public ViewNotificationMessageBinding binding;

    public final ViewNotificationMessageBinding getBinding() {
        return this.binding;
    }

    public final CharSequence getText() {
        return this.text;
    }

    public final void setBinding(ViewNotificationMessageBinding viewNotificationMessageBinding) {
        this.binding = viewNotificationMessageBinding;
    }

    public final void setText(CharSequence charSequence) {
        this.binding.textView.setText(charSequence);
        this.text = charSequence;
    }

    public TextRelativeLayout(Context context) {
        super(context);
    }
}
