package app.timeline.create;

import com.quaranix.messenger.android.io.model.LinkPreviewResponse;

import kotlinjvm.KotlinIntrinsics;

/**
 * A listener that takes no action. Only the non-null check on the preview runs.
 */
public final class EmptyLinkPreviewListener implements LinkPreviewListener {
    public static final EmptyLinkPreviewListener INSTANCE = new EmptyLinkPreviewListener();

    @Override // app.timeline.create.LinkPreviewListener
    public final void onLinkPreview(LinkPreviewResponse linkPreviewResponse) {
        KotlinIntrinsics.checkNotNullParameter(linkPreviewResponse, "linkPreview");
    }
}
