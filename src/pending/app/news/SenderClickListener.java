/*
 * Click listener that passes a comment's sender to the holder's onClickSender handler.
 */
package app.news;

import android.view.View;

import app.model.Sender;
import kotlinsupport.KotlinIntrinsics;

public final class SenderClickListener implements View.OnClickListener {

    public final int kind;
    public final CommentViewHolder host;
    public final Sender sender;

    public SenderClickListener(CommentViewHolder host, Sender sender, int index) {
        this.kind = index;
        this.host = host;
        this.sender = sender;
    }

    @Override
    public final void onClick(View view) {
        CommentViewHolder host = this.host;
        Sender sender = this.sender;

        // Case 0 and default share one branch, so every kind value does the same thing. It checks
        // host and sender for null, then hands the sender to onClickSender.
        switch (kind) {
            case 0:
            default:
                KotlinIntrinsics.checkNotNullParameter(host, "this$0");
                KotlinIntrinsics.checkNotNullParameter(sender, "$sender");
                host.onClickSender.handle(sender);
                break;
        }
    }
}
