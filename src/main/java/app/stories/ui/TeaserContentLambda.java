/*
 * Restart block for MessageTeaser. It stores every argument of one call and, when Compose invokes
 * it with a Composer, repeats that call with the same values. The constructor only assigns fields,
 * so the captured lists and handlers are the very instances the call received.
 */
package app.stories.ui;

import android.content.Context;

import com.quaranix.messenger.android.io.persistence.data.AdvocacyData;

import java.util.List;

import app.photo.PhotoListCallback;

import app.image.BaseUrlResolver;

public final class TeaserContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 coilImageLoader;
    public final int defaultFlags;
    public final kotlin.jvm.functions.Function0 imageLoader;
    public final AdvocacyData advocacyData;
    /**
     * changedFlags and defaultFlags are the values from the original call, not from the restart.
     */
    public final int changedFlags;
    public final String messageText;
    public final String summary;
    public final Boolean showTranslate;
    public final String text;
    public final kotlin.jvm.functions.Function0 linkMessageClickedHandler;
    public final kotlin.jvm.functions.Function0 openPostDetails;
    public final kotlin.jvm.functions.Function0 onTranslateClicked;
    public final Context context;
    public final List teaserMedia;
    public final BaseUrlResolver imageUrlFormatter;
    public final PhotoListCallback onClickPhotoGallery;
    public final String openLabel;

    /**
     * Arity 2 matches Function2, whose invoke receives the Composer and an integer value.
     */
    public TeaserContentLambda(final String openLabel, String text, final Boolean showTranslate, final String summary, final String messageText, final AdvocacyData advocacyData, final List teaserMedia, final kotlin.jvm.functions.Function0 linkMessageClickedHandler, final kotlin.jvm.functions.Function0 imageLoader, final kotlin.jvm.functions.Function0 coilImageLoader, final kotlin.jvm.functions.Function0 openPostDetails, final kotlin.jvm.functions.Function0 onTranslateClicked, final Context context, final BaseUrlResolver imageUrlFormatter, final PhotoListCallback onClickPhotoGallery, final int changedFlags, final int defaultFlags) {
        super(2);
        this.openLabel = openLabel;
        this.text = text;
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
        // The first argument must be the Composer. The second is converted to a number and
        // otherwise ignored, since the stored flags are used instead.
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Number) o2).intValue();
        // The stored changedFlags get bit 0x1 set before updateChangedFlags, while defaultFlags
        // pass through updateChangedFlags without it.
        final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
        final int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        // Re-entering MessageTeaser opens a fresh restart group, which can register a new
        // TeaserContentLambda in turn.
        MessageTeaser.MessageTeaser(openLabel, text, showTranslate, summary, messageText, advocacyData, teaserMedia, linkMessageClickedHandler, imageLoader, coilImageLoader, openPostDetails, onTranslateClicked, context, imageUrlFormatter, onClickPhotoGallery, composer, changed, changed1);
        // Unit is returned because Function2 requires a result.
        return kotlin.Unit.INSTANCE;
    }
}
