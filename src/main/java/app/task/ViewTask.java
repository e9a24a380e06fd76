package app.task;

import android.view.View;
import android.widget.TextView;

import app.attachments.ui.ChatMessageView;
import me.saket.bettermovementmethod.BetterLinkMovementMethod;

/**
 * The link listeners of a text message (ChatMessageView.setMessageText), written from that caller:
 * kind 26 hands a tapped link to the message view's onLinkClicked; kind 25 turns a long press on a
 * link into a long press on the text, so the message's own long-press handling runs.
 */
public final class ViewTask implements BetterLinkMovementMethod.OnLinkClickListener,
        BetterLinkMovementMethod.OnLinkLongClickListener {
    public final Object target;
    public final int kind;

    public ViewTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onClick(TextView textView, String url) {
        ((ChatMessageView) target).onLinkClicked.invoke(url);
        return true;
    }

    @Override
    public boolean onLongClick(TextView textView, String url) {
        return ((View) target).performLongClick();
    }
}
