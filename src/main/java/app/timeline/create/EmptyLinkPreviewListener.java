/*
 * A single shared LinkPreviewListener with no state that drops every preview. Its only effect is
 * to reject a null response with Kotlin's null-check exception.
 */
package app.timeline.create;

import com.quaranix.messenger.android.io.model.LinkPreviewResponse;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyLinkPreviewListener implements LinkPreviewListener {
    public static final EmptyLinkPreviewListener INSTANCE = new EmptyLinkPreviewListener();

    @Override // app.timeline.create.LinkPreviewListener
    public final void onLinkPreview(LinkPreviewResponse linkPreviewResponse) {
        Intrinsics.checkNotNullParameter(linkPreviewResponse, "linkPreview");
    }
}
