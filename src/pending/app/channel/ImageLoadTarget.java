/*
 * Reacts when an image has finished loading into a view; the kind chosen at construction decides
 * the effect. Kind 0 reveals the GIF play button of an AttachmentMessageView, and kind 1 reveals
 * the play icon of an AttachmentWithPreview. Any other kind tints the loaded drawable. The view
 * must match the kind, or the cast fails.
 */
package app.channel;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import app.attachments.ui.AttachmentMessageView;
import app.imaging.ImageTarget;
import app.widgets.TintableView;
import com.quaranix.messenger.android.views.AttachmentWithPreview;

public final class ImageLoadTarget extends ImageTarget {
    public final int kind;
    public final View view;

    public ImageLoadTarget(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onResourceReady(Drawable resource) {
        ColorStateList tintList;
        switch(kind) {
            case 0:
                ((AttachmentMessageView)this.view).getGifPlayButton().setVisibility(View.VISIBLE);
                break;
            case 1:
                ((AttachmentWithPreview)this.view).getBinding().playIcon.setVisibility(View.VISIBLE);
                break;
            default:
                tintList = ((TintableView)this.view).tintList;
                // When the view has no tint list, the drawable is left untinted.
                if (tintList != null) {
                    DrawableCompat.setTintList(resource, tintList);
                }
        }

    }
}
