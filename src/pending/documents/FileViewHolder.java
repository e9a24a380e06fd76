package documents;

import app.databinding.DocumentsAppFileItemBinding;

import app.recycler.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for one file row; selectable and clickable are fixed when the holder is created.
 */
public final class FileViewHolder extends BaseViewHolder {

    public final DocumentsAppFileItemBinding binding;
    public final boolean clickable;
    public final FileClickHandler onClickFile;
    public final boolean selectable;

    public FileViewHolder(DocumentsAppFileItemBinding documentsAppFileItemBinding, FileClickHandler fileClickHandler, boolean z, boolean z2) {
        // Both checks run before super so a null binding fails before its root view is read.
        Intrinsics.checkNotNullParameter(documentsAppFileItemBinding, "binding");
        Intrinsics.checkNotNullParameter(fileClickHandler, "onClickFile");
        super(documentsAppFileItemBinding.getRoot());
        this.binding = documentsAppFileItemBinding;
        this.onClickFile = fileClickHandler;
        this.selectable = z;
        this.clickable = z2;
    }
}
