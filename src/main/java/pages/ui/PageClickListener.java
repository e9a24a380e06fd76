package pages.ui;

import android.view.View;

import com.quaranix.messenger.android.io.persistence.data.Page;

/**
 * The follow button of a page row: kind 0 (a subscribed page) asks to unsubscribe, kind 1 (a page
 * not subscribed to) asks to subscribe, through the row's action handler.
 */
public final class PageClickListener implements View.OnClickListener {
    public final PageViewHolder holder;
    public final Page page;
    public final int kind;

    public PageClickListener(PageViewHolder holder, Page page, int kind) {
        this.holder = holder;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.holder.actionListener.onUnsubscribeClick(this.page);
        } else {
            this.holder.actionListener.onSubscribeClick(this.page);
        }
    }
}
