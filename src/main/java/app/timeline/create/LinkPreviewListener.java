/*
 * Callback that receives one fetched link preview response per call.
 */
package app.timeline.create;

import com.quaranix.messenger.android.io.model.LinkPreviewResponse;

public interface LinkPreviewListener {
    void onLinkPreview(LinkPreviewResponse linkPreviewResponse);
}
