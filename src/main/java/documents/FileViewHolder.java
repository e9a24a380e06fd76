/*
 * Holds one file row's view binding, its click handler and the selectable and clickable flags. The
 * binding's root view becomes the holder's item view.
 */
package documents;

import app.databinding.DocumentsAppFileItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FileViewHolder extends RecyclerView.ViewHolder {

    public final DocumentsAppFileItemBinding binding;
    public final boolean clickable;
    /**
     * FileClickListener casts this handler to DocumentsFragment, so it has to be one for clicks to
     * work.
     */
    public final FileClickHandler onClickFile;
    public final boolean selectable;

    public FileViewHolder(DocumentsAppFileItemBinding documentsAppFileItemBinding, FileClickHandler fileClickHandler, boolean z, boolean z2) {
        super(documentsAppFileItemBinding.getRoot());
        // Both checks run after super, which reads the binding's root view first.
        Intrinsics.checkNotNullParameter(documentsAppFileItemBinding, "binding");
        Intrinsics.checkNotNullParameter(fileClickHandler, "onClickFile");
        this.binding = documentsAppFileItemBinding;
        this.onClickFile = fileClickHandler;
        // The third constructor argument is selectable and the fourth is clickable. Both are
        // booleans, so swapping them at a call site still compiles.
        this.selectable = z;
        this.clickable = z2;
    }
}
