/*
 * FrameLayout that inflates a text item layout into itself and mirrors the shown text in a field,
 * so getText returns what setText last displayed.
 */
package app.attachments.ui;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.channel.ChannelBaseActivity;
import app.databinding.TextItemBindingBase;

public final class BoundTextFrameLayout extends FrameLayout {
    public final TextItemBindingBase binding;
    public String text;

    public BoundTextFrameLayout(ChannelBaseActivity channelBaseActivity) {
        super(channelBaseActivity, null, 0, 0);
        TextItemBindingBase inflate = TextItemBindingBase.inflate(LayoutInflater.from(channelBaseActivity), this, true);
        this.binding = inflate;
        // The field starts empty, while the inflated view keeps its layout's text until setText
        // runs.
        this.text = "";
    }

    public final TextItemBindingBase getBinding() {
        return this.binding;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String str) {
        this.binding.textView.setText(str);
        this.text = str;
    }
}
