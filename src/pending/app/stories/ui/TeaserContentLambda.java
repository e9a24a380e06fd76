package app.stories.ui;

import android.content.Context;

import com.quaranix.messenger.android.io.persistence.data.AdvocacyData;

import java.util.List;

import app.photo.PhotoListCallback;

import app.image.BaseUrlResolver;

/**
 * Restart block for MessageTeaser. It captures every argument so the composable can be re-run with
 * the same inputs when its scope is invalidated.
 */
public final class TeaserContentLambda extends oq.s_2 implements nq.n_2 {
    public final nq.a_2 coilImageLoader;
    public final int defaultFlags;
    public final nq.a_2 imageLoader;
    public final AdvocacyData advocacyData;
    public final int changedFlags;
    public final String messageText;
    public final String summary;
    public final Boolean showTranslate;
    public final String text;
    public final nq.a_2 linkMessageClickedHandler;
    public final nq.a_2 openPostDetails;
    public final nq.a_2 onTranslateClicked;
    public final Context context;
    public final List teaserMedia;
    public final BaseUrlResolver imageUrlFormatter;
    public final PhotoListCallback onClickPhotoGallery;
    public final String openLabel;

    public TeaserContentLambda(final String openLabel, String text, final Boolean showTranslate, final String summary, final String messageText, final AdvocacyData advocacyData, final List teaserMedia, final nq.a_2 linkMessageClickedHandler, final nq.a_2 imageLoader, final nq.a_2 coilImageLoader, final nq.a_2 openPostDetails, final nq.a_2 onTranslateClicked, final Context context, final BaseUrlResolver imageUrlFormatter, final PhotoListCallback onClickPhotoGallery, final int changedFlags, final int defaultFlags) {
        this.openLabel = openLabel;
        this.text = text;
        // The two fields are assigned before the super call; any code that runs in the super
        // constructor will see them already set.
        super(2);
        this.showTranslate = showTranslate;
        this.summary = summary;
        this.messageText = messageText;
        this.advocacyData = advocacyData;
        this.teaserMedia = teaserMedia;
        this.linkMessageClickedHandler = linkMessageClickedHandler;
        this.imageLoader = imageLoader;
        this.coilImageLoader = coilImageLoader;
        this.openPostDetails = openPostDetails;
        this.onTranslateClicked = onTranslateClicked;
        this.context = context;
        this.imageUrlFormatter = imageUrlFormatter;
        this.onClickPhotoGallery = onClickPhotoGallery;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final u1.l_2 composer = (u1.l_2) o;
        ((Number) o2).intValue();
        // Setting bit 0x1 on the changed flags forces the restarted call to recompose instead of
        // being skipped.
        final int changed = com.bumptech.glide.c_2.t0(changedFlags | 0x1);
        final int changed1 = com.bumptech.glide.c_2.t0(defaultFlags);
        MessageTeaser.MessageTeaser(openLabel, text, showTranslate, summary, messageText, advocacyData, teaserMedia, linkMessageClickedHandler, imageLoader, coilImageLoader, openPostDetails, onTranslateClicked, context, imageUrlFormatter, onClickPhotoGallery, composer, changed, changed1);
        return zp.z_2.a;
    }
}
