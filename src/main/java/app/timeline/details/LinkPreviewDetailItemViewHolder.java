/*
 * Row holder for a video link preview. The constructor takes the owning adapter and finds the
 * LinkPreviewView once. Each bind shows the video's title and description and sets a click
 * listener that passes the video's url to the adapter.
 */
package app.timeline.details;

import com.quaranix.messenger.android.views.LinkPreviewView;

import app.databinding.LinkPreviewItemBinding;

import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse;
import kotlin.jvm.internal.Intrinsics;

public final class LinkPreviewDetailItemViewHolder extends TimelineDetailViewHolder {
  public final LinkPreviewsAdapter owner;
  public final LinkPreviewView linkPreview;

  public LinkPreviewDetailItemViewHolder(LinkPreviewsAdapter appDataHolder, LinkPreviewItemBinding linkPreviewItemBinding) {
    super(linkPreviewItemBinding);
    Intrinsics.checkNotNullParameter(linkPreviewItemBinding, "binding");
    this.owner = appDataHolder;
    LinkPreviewView linkPreviewView = linkPreviewItemBinding.linkPreview;
    Intrinsics.checkNotNullExpressionValue(linkPreviewView, "timelineDetailLinkPreview");
    this.linkPreview = linkPreviewView;
  }

  /** Shows the video's title and description; a tap hands its url to the owner's link handler. */
  public final void bind(VideoPreviewResponse videoPreviewResponse) {
    linkPreview.getBinding().title.setText(videoPreviewResponse.getTitle());
    linkPreview.getBinding().description.setText(videoPreviewResponse.getDescription());
    String url = videoPreviewResponse.getUrl();
    // The url is captured at bind time, and each bind replaces the listener, so a recycled row
    // opens its current video; the handler itself is fetched from the owner only when the row is
    // tapped.
    linkPreview.setOnClickListener(v -> owner.getLinkMessageClickedHandler().onResult(url));
  }
}
