package app.timeline.details;

import com.quaranix.messenger.android.views.LinkPreviewView;

import app.databinding.LinkPreviewItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same shape as the other link preview holder: owner plus the preview view from the binding.
 */
public final class LinkPreviewDetailItemViewHolder extends TimelineDetailViewHolder {
  public final LinkPreviewsAdapter owner;
  public final LinkPreviewView linkPreview;

  public LinkPreviewDetailItemViewHolder(LinkPreviewsAdapter appDataHolder, LinkPreviewItemBinding linkPreviewItemBinding) {
    super(linkPreviewItemBinding);
    Intrinsics.checkNotNullParameter(linkPreviewItemBinding, "binding");
    this.owner = appDataHolder;
    LinkPreviewView linkPreviewView = linkPreviewItemBinding.linkPreview;
    // Construction fails if the binding lacks the preview view.
    Intrinsics.checkNotNullExpressionValue(linkPreviewView, "timelineDetailLinkPreview");
    this.linkPreview = linkPreviewView;
  }
}
