/*
 * Feeds a RecyclerView with a comment's attachments and picks one of two row layouts for each
 * item. getItemViewType returns 1 for an image already stored on the device and 2 for anything
 * else. onCreateViewHolder inflates the binding that matches that type, and onBindViewHolder hands
 * the attachment to the holder's bind. The constructor's collaborators go only to image rows,
 * which need them for loading, transfer and opening; document rows need just their binding. The
 * attachments list is read on each count, id and bind call, so its contents decide every row.
 */
package app.news;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.details.AttachmentOpener;
import app.databinding.AdapterItemCommentAttachmentDocBinding;
import app.databinding.CommentAttachmentImageBinding;
import kotlin.collections.CollectionsKt;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import feature.image.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import app.sync2.AttachmentUploadManager;
import app.sync2.PreviewStatusRepository;

import java.util.List;

public final class AttachmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These collaborators are held only to be passed into each AttachmentViewHolder created for
     * view type 1; nothing else in the adapter reads them.
     */
    public final ImageLoader imageLoader;
    public final AttachmentUploadManager fileTransferManager;
    public final AttachmentOpener fileSharingManager;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final PreviewStatusRepository previewManager;
    public final DownloadListener2 openImageHandler;

    /**
     * Starts empty, so the adapter shows no rows until a caller assigns a list. Position i in
     * every callback indexes this list directly.
     */
    public List<Attachment> attachments;

    public AttachmentListAdapter(ImageLoader imageLoader, AttachmentUploadManager fileTransferManager, AttachmentOpener fileSharingManager,
                                 androidx.lifecycle.LifecycleOwner lifecycleOwner, PreviewStatusRepository previewManager, DownloadListener2 openImageHandler) {

        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(fileTransferManager, "fileTransferManager");
        Intrinsics.checkNotNullParameter(fileSharingManager, "fileSharingManager");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(previewManager, "previewManager");
        Intrinsics.checkNotNullParameter(openImageHandler, "openImageHandler");

        this.imageLoader = imageLoader;
        this.fileTransferManager = fileTransferManager;
        this.fileSharingManager = fileSharingManager;
        this.lifecycleOwner = lifecycleOwner;
        this.previewManager = previewManager;
        this.openImageHandler = openImageHandler;

        // Stable ids let RecyclerView keep a row's view across data changes. The ids come from
        // getItemId below, so the same attachment must always produce the same id.
        setHasStableIds(true);
        this.attachments = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return this.attachments.size();
    }

    @Override
    public final long getItemId(int i) {
        // The row id is the hash of the attachment's id field, so an attachment keeps the same row
        // id between list updates.
        return attachments.get(i).id.hashCode();
    }

    @Override
    public final int getItemViewType(int i) {
        Attachment attachment = this.attachments.get(i);
        // Example: a local image gives 1 (image row); a remote image or a document gives 2. These
        // values must match the branches in onCreateViewHolder.
        return (attachment.isImage() && attachment.isStoredLocally()) ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        // The cast holds because both holder types built in onCreateViewHolder extend
        // BindableViewHolder.
        BindableViewHolder holder = (BindableViewHolder) baseViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.attachments.get(i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        RecyclerView.ViewHolder viewHolder;

        if (viewType == 1) {
            CommentAttachmentImageBinding commentAttachmentImageBinding = CommentAttachmentImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNull(commentAttachmentImageBinding);
            viewHolder = new AttachmentViewHolder(commentAttachmentImageBinding, this.imageLoader, this.fileTransferManager, this.fileSharingManager, this.lifecycleOwner, this.previewManager , this.openImageHandler);
        } else if (viewType == 2) {
            AdapterItemCommentAttachmentDocBinding commentAttachmentDocBinding = AdapterItemCommentAttachmentDocBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNull(commentAttachmentDocBinding);
            viewHolder = new AttachmentPreviewViewHolder(commentAttachmentDocBinding);
        } else {
            // Reached only when the view type is not one of the two values that getItemViewType
            // returns.
            throw new IllegalArgumentException("Unknown view type");
        }
        return viewHolder;
    }
}
