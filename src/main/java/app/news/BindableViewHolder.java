package app.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the comment attachment rows: each holder shows the attachment it is bound to.
 * Written from its subclasses (AttachmentViewHolder, AttachmentPreviewViewHolder) and
 * AttachmentListAdapter, which binds every holder it creates through it.
 */
public abstract class BindableViewHolder extends RecyclerView.ViewHolder {

    public BindableViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Object item);
}
