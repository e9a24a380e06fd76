package app.contacts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list view holders: each one shows the row it is bound to.
 */
public abstract class PageViewHolder extends RecyclerView.ViewHolder {
    public PageViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ListItem listItem);
}
