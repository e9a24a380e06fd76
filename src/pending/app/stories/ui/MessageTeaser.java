package app.stories.ui;

import android.content.Context;

import aq.d0_2;
import aq.e0_2;
import aq.m0_2;

import bindings.ViewBindings;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.io.persistence.data.AdvocacyData;
import com.quaranix.messenger.android.io.persistence.data.Dimension;
import com.quaranix.messenger.android.io.persistence.data.FocalPoint;
import com.quaranix.messenger.android.io.persistence.data.ImageResponse;
import com.quaranix.messenger.android.io.persistence.data.ImageSource;
import com.quaranix.messenger.android.io.persistence.data.TeaserMedia;
import com.quaranix.messenger.android.io.persistence.data.ThumbNail;

import gallery.PhotoGalleryKt;

import app.story.render.DispatchLambda;
import app.story.render.w0_2;
import app.story.render.x0_2;
import app.story.render.y0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.globalsearch.ProviderLambda;

import linkpreview.EntityDao;

import linktext.LinkTextKt;

import app.media.ShareMediaHelpers;

import app.photo.PhotoListCallback;

import app.flow.y7_2;

import app.stories.ui2.StoryUiKt;

import app.theme.TypographyKt;

import u1.b2_2;
import u1.w1_2;

import app.image.BaseUrlResolver;

import y2.j0_2;

public abstract class MessageTeaser {
    /**
     * Draws a message teaser as a column: the summary title, the message text with links, and a
     * row with the open label and an optional translate action. Below that it shows either a link
     * preview, when advocacyData has a non-empty link, or image and video media. All handler,
     * context and formatter arguments must be non-null.
     */
    public static final void MessageTeaser(final String openLabel, String text, final Boolean showTranslate, final String summary, final String messageText, final AdvocacyData advocacyData, final List teaserMedia, final nq.a_2 linkMessageClickedHandler, final nq.a_2 imageLoader, final nq.a_2 coilImageLoader, final nq.a_2 openPostDetails, final nq.a_2 onTranslateClicked, final Context context, final BaseUrlResolver imageUrlFormatter, final PhotoListCallback onClickPhotoGallery, final u1.l_2 composer, final int changedFlags, final int defaultFlags) {
        oq.q_2.checkNotNullParameter(linkMessageClickedHandler, "linkMessageClickedHandler");
        oq.q_2.checkNotNullParameter(imageLoader, "imageLoader");
        oq.q_2.checkNotNullParameter(coilImageLoader, "coilImageLoader");
        oq.q_2.checkNotNullParameter(openPostDetails, "openPostDetails");
        oq.q_2.checkNotNullParameter(onTranslateClicked, "onTranslateClicked");
        oq.q_2.checkNotNullParameter(context, "context");
        oq.q_2.checkNotNullParameter(imageUrlFormatter, "imageUrlFormatter");
        oq.q_2.checkNotNullParameter(onClickPhotoGallery, "onClickPhotoGallery");
        u1.a0_2 composerImpl = (u1.a0_2) composer;
        // Every Z group that is started here must be closed by a matching t(false) or c_2.t call,
        // in the same order, or the composer's slot table is corrupted.
        composerImpl.a0(-736131232);
        u1.u_2 runtimeState = u1.b0_2.a;
        composerImpl.Z(-483455358);
        g2.m_2 modifier = g2.m_2.c;
        j0_2 columnPolicy = j1.y_2.a(j1.k_2.c, g2.a_2.s0, composerImpl);
        composerImpl.Z(-1323940314);
        int hashCode = oq.p_2.y(composerImpl);
        w1_2 localMap = composerImpl.o();
        a3.m_2.D.getClass();
        a3.k_2 nodeFactory = a3.l_2.b;
        b2.c_2 columnContent = androidx.compose.ui.layout.a_2.l(modifier);
        boolean hasApplier = composerImpl.a instanceof u1.e_2;
        if (!hasApplier) {
            oq.p_2.I();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.M) {
            composerImpl.n(nodeFactory);
        } else {
            composerImpl.n0();
        }
        oq.q_2.checkNotNullParameter(composerImpl, "composer");
        a3.j_2 setPolicy = a3.l_2.f;
        d0.s_2.G(composerImpl, columnPolicy, setPolicy);
        a3.j_2 setLocalMap = a3.l_2.e;
        d0.s_2.G(composerImpl, localMap, setLocalMap);
        a3.j_2 setHashCode = a3.l_2.i;
        // The hash is only written when the node is being inserted or the stored value differs,
        // which avoids rewriting it on every recomposition.
        if (composerImpl.M || !oq.q_2.areEqual(composerImpl.E(), Integer.valueOf(hashCode))) {
            unnamed.c_2.q(hashCode, composerImpl, hashCode, setHashCode);
        }
        v0.a0_2.o(0, columnContent, unnamed.c_2.p(composerImpl, "composer", composerImpl), composerImpl, 2058660585);
        // A null summary, message, label or text is shown as an empty string rather than being
        // skipped, so the layout keeps its shape.
        String summaryText = summary == null ? "" : summary;
        ViewBindings.Title(summaryText, false, StoryUiKt.getContentPadding(), composerImpl, 0, 2);
        float spacing = 12;
        h3.q_2 textDefaults = u3.d_2.L;
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.i(modifier, spacing), composerImpl, 6);
        String message = messageText == null ? "" : messageText;
        List emptyList = d0_2.emptyList();
        g2.p_2 messageModifier = StoryUiKt.getContentPadding();
        composerImpl.Z(-701980629);
        boolean linkHandlerChanged = composerImpl.h(linkMessageClickedHandler);
        Object linkClick = composerImpl.E();
        vl.d_2 emptyValue = u1.k_2.e;
        // The click lambda is cached in the composer and only rebuilt when the handler changes or
        // the slot is still empty. This keeps the same instance across recompositions.
        if (linkHandlerChanged || linkClick == emptyValue) {
            linkClick = new ProviderLambda(linkMessageClickedHandler, 15);
            composerImpl.l0(linkClick);
        }
        nq.a_2 onLinkClick = (nq.a_2) linkClick;
        composerImpl.t(false);
        LinkTextKt.LinkText(message, emptyList, false, messageModifier, onLinkClick, composerImpl, 48, 4);
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.i(modifier, spacing), composerImpl, 6);
        g2.p_2 rowModifier = androidx.compose.foundation.layout.d_2.d(StoryUiKt.getContentPadding());
        j1.d_2 rowArrangement = j1.k_2.g;
        composerImpl.Z(693286680);
        g2.f_2 verticalAlignment = g2.a_2.p0;
        j0_2 rowPolicy = w0_2.a(rowArrangement, verticalAlignment, composerImpl);
        composerImpl.Z(-1323940314);
        int rowHashCode = oq.p_2.y(composerImpl);
        w1_2 rowLocalMap = composerImpl.o();
        b2.c_2 rowContent = androidx.compose.ui.layout.a_2.l(rowModifier);
        if (!hasApplier) {
            oq.p_2.I();
            throw null;
        }
        composerImpl.c0();
        if (composerImpl.M) {
            composerImpl.n(nodeFactory);
        } else {
            composerImpl.n0();
        }
        oq.q_2.checkNotNullParameter(composerImpl, "composer");
        d0.s_2.G(composerImpl, rowPolicy, setPolicy);
        d0.s_2.G(composerImpl, rowLocalMap, setLocalMap);
        if (composerImpl.M || !oq.q_2.areEqual(composerImpl.E(), Integer.valueOf(rowHashCode))) {
            unnamed.c_2.q(rowHashCode, composerImpl, rowHashCode, setHashCode);
        }
        v0.a0_2.o(0, rowContent, unnamed.c_2.p(composerImpl, "composer", composerImpl), composerImpl, 2058660585);
        y0_2 rowScope = y0_2.a;
        composerImpl.Z(-701980382);
        boolean openHandlerChanged = composerImpl.h(openPostDetails);
        Object openClick = composerImpl.E();
        if (openHandlerChanged || openClick == emptyValue) {
            openClick = new ProviderLambda(openPostDetails, 16);
            composerImpl.l0(openClick);
        }
        nq.a_2 onOpenClick = (nq.a_2) openClick;
        composerImpl.t(false);
        g2.p_2 openModifier = androidx.compose.foundation.a_2.k(modifier, false, onOpenClick, 7);
        String label = openLabel == null ? "" : openLabel;
        h3.d0_2 textStyle = TypographyKt.displaySmall;
        y7_2.b(label, openModifier, oq.p_2.t(R.color.action_color, composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, textStyle, composerImpl, 0, 1572864, 65528);
        // A spacer with weight 1.0 pushes the translate action to the far end of the row.
        androidx.compose.foundation.layout.a_2.d(x0_2.a(rowScope, modifier, 1.0F), composerImpl, 0);
        composerImpl.Z(738761724);
        // Only Boolean.TRUE shows translate; both null and false hide it.
        if (oq.q_2.areEqual(showTranslate, Boolean.TRUE)) {
            composerImpl.Z(-701980096);
            boolean translateHandlerChanged = composerImpl.h(onTranslateClicked);
            Object translateClick = composerImpl.E();
            if (translateHandlerChanged || translateClick == emptyValue) {
                translateClick = new ProviderLambda(onTranslateClicked, 17);
                composerImpl.l0(translateClick);
            }
            nq.a_2 onTranslateClick = (nq.a_2) translateClick;
            composerImpl.t(false);
            g2.p_2 translateModifier = androidx.compose.foundation.a_2.k(modifier, false, onTranslateClick, 7);
            composerImpl.Z(693286680);
            j0_2 translatePolicy = w0_2.a(j1.k_2.a, verticalAlignment, composerImpl);
            composerImpl.Z(-1323940314);
            int translateHashCode = oq.p_2.y(composerImpl);
            w1_2 translateLocalMap = composerImpl.o();
            b2.c_2 translateContent = androidx.compose.ui.layout.a_2.l(translateModifier);
            if (!hasApplier) {
                oq.p_2.I();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.M) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.n0();
            }
            oq.q_2.checkNotNullParameter(composerImpl, "composer");
            d0.s_2.G(composerImpl, translatePolicy, setPolicy);
            d0.s_2.G(composerImpl, translateLocalMap, setLocalMap);
            if (composerImpl.M || !oq.q_2.areEqual(composerImpl.E(), Integer.valueOf(translateHashCode))) {
                unnamed.c_2.q(translateHashCode, composerImpl, translateHashCode, setHashCode);
            }
            v0.a0_2.o(0, translateContent, unnamed.c_2.p(composerImpl, "composer", composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.a_2.c(ri.a_2.M(R.drawable.translate, composerImpl), null, null, null, null, 0.0F, null,
                    composerImpl, 56, 124);
            y7_2.b(text == null ? "" : text, null, oq.p_2.t(R.color.text_color_black_hint, composerImpl), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 1572864, 65530);
            unnamed.c_2.t(composerImpl, false, true, false, false);
        }
        unnamed.c_2.t(composerImpl, false, false, true, false);
        composerImpl.t(false);
        String link;
        if (advocacyData != null) {
            link = advocacyData.getLink();
        } else {
            link = null;
        }
        // A null link and an empty link are treated the same: in both cases the media branch is
        // drawn instead of the link preview.
        final boolean hasLink = link != null && link.length() != 0;
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.i(modifier, spacing), composerImpl, 6);
        if (hasLink) {
            composerImpl.Z(738762285);
            if (advocacyData != null) {
                g2.p_2 previewModifier = androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.d_2.d(StoryUiKt.getContentPadding()),
                        null, 3);
                composerImpl.Z(733328855);
                j0_2 boxPolicy = j1.u_2.c(g2.a_2.e, false, composerImpl);
                composerImpl.Z(-1323940314);
                int boxHashCode = oq.p_2.y(composerImpl);
                w1_2 boxLocalMap = composerImpl.o();
                b2.c_2 boxContent = androidx.compose.ui.layout.a_2.l(previewModifier);
                if (!hasApplier) {
                    oq.p_2.I();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                oq.q_2.checkNotNullParameter(composerImpl, "composer");
                d0.s_2.G(composerImpl, boxPolicy, setPolicy);
                d0.s_2.G(composerImpl, boxLocalMap, setLocalMap);
                if (composerImpl.M || !oq.q_2.areEqual(composerImpl.E(), Integer.valueOf(boxHashCode))) {
                    unnamed.c_2.q(boxHashCode, composerImpl, boxHashCode, setHashCode);
                }
                v0.a0_2.o(0, boxContent, unnamed.c_2.p(composerImpl, "composer", composerImpl), composerImpl, 2058660585);
                String previewLink = advocacyData.getLink();
                String linkText = previewLink == null ? "" : previewLink;
                List<ImageResponse> images = advocacyData.getImages();
                ImageResponse firstImage;
                String imageUrl;
                // A missing image list, an empty image list or a null first URL all fall back to
                // an empty image URL.
                if (images == null || (firstImage = m0_2.firstOrNull(images)) == null || (imageUrl = firstImage.url) == null) {
                    imageUrl = "";
                }
                String title = advocacyData.getTitle();
                String titleText = title == null ? "" : title;
                String excerpt = advocacyData.getExcerpt();
                EntityDao.LinkPreview(linkText, imageUrl, titleText, excerpt == null ? "" : excerpt, coilImageLoader, null, composerImpl,
                        changedFlags >> 15 & 0xe000 | 0x30000);
                unnamed.c_2.t(composerImpl, false, true, false, false);
            }
            composerImpl.t(false);
        } else {
            composerImpl.Z(738762739);
            composerImpl.Z(738762747);
            imageBlock: {
                // Images are drawn only if at least one item is of type IMAGE. Once that holds,
                // every item, including videos, is converted into an image source.
                if (teaserMedia != null && !teaserMedia.isEmpty()) {
                    Iterator iterator = teaserMedia.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break imageBlock;
                        }
                    } while (((TeaserMedia) iterator.next()).type != TeaserMedia.TeaserMediaType.IMAGE);
                    int collectionSize = e0_2.collectionSizeOrDefault(teaserMedia, 10);
                    ArrayList imageSources = new ArrayList<>(collectionSize);
                    for (TeaserMedia teaserItem : (List<TeaserMedia>) teaserMedia) {
                        Dimension dimension = teaserItem.dimension;
                        Integer width = dimension != null ? (int) dimension.width : 0;
                        Integer height = dimension != null ? Integer.valueOf((int) dimension.height) : null;
                        String url = teaserItem.url;
                        FocalPoint focalPoint;
                        if (dimension != null && (focalPoint = teaserItem.focalPoint) != null && url != null) {
                            // crop a 2:1 extract whose vertical centre follows the focal point, kept inside the image
                            double focalOffset = focalPoint.y + 1;
                            double divisor = 2;
                            double imageHeight = dimension.height;
                            int centerY = qq.b_2.roundToInt(imageHeight - (int) (focalOffset / divisor * imageHeight));
                            double imageWidth = dimension.width;
                            int margin = qq.b_2.roundToInt((float) imageWidth / 4);
                            url = cb.j0_2.n(url, "?",
                                    "tr=ar-2-1,w-" + imageWidth + ",cm-extract,xc-" + imageWidth / divisor + ",yc-"
                                    + Math.min(StrictMath.max(centerY, margin),
                                    qq.b_2.roundToInt(imageHeight - margin)));
                        } else if (url == null) {
                            // With no focal point the URL is kept unchanged; only a null URL
                            // becomes an empty string.
                            url = "";
                        }
                        imageSources.add(new ImageSource(width, height, null, null, null, "image/jpeg", null, false, null,
                                url, 476, null));
                    }
                    PhotoGalleryKt.PhotoGallery(imageSources, (m9.i_2) coilImageLoader.invoke(), imageUrlFormatter,
                            new DispatchLambda(onClickPhotoGallery, 19), composerImpl, 584);
                }
            }
            composerImpl.t(false);
            videoBlock: {
                // Only the first VIDEO item is used, and it is drawn only when it has a thumbnail
                // URL.
                if (teaserMedia != null && !teaserMedia.isEmpty()) {
                    Iterator iterator = teaserMedia.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break videoBlock;
                        }
                    } while (((TeaserMedia) iterator.next()).type != TeaserMedia.TeaserMediaType.VIDEO);
                    Iterator videoIterator = teaserMedia.iterator();
                    Object found;
                    do {
                        if (!videoIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = videoIterator.next();
                    } while (((TeaserMedia) found).type != TeaserMedia.TeaserMediaType.VIDEO);
                    TeaserMedia video = (TeaserMedia) found;
                    ThumbNail thumbnail;
                    String thumbnailUrl;
                    if (video != null && (thumbnail = video.thumbnail) != null) {
                        thumbnailUrl = thumbnail.url;
                    } else {
                        thumbnailUrl = null;
                    }
                    if (thumbnailUrl != null) {
                        ShareMediaHelpers.VideoThumbnail(coilImageLoader, thumbnailUrl, androidx.compose.foundation.layout.d_2.e(StoryUiKt.getContentPadding(), 200), null,
                                composerImpl, changedFlags >> 27 & 0xe, 8);
                    }
                }
            }
            composerImpl.t(false);
        }
        unnamed.c_2.t(composerImpl, false, true, false, false);
        u1.u_2 endRuntimeState = u1.b0_2.a;
        // A null scope means nothing can trigger a restart, so no restart block is registered.
        final b2_2 scope = composerImpl.v();
        if (scope != null) {
            final TeaserContentLambda teaserContentLambda = new TeaserContentLambda(openLabel, text, showTranslate, summary, messageText, advocacyData, teaserMedia, linkMessageClickedHandler, imageLoader, coilImageLoader, openPostDetails, onTranslateClicked, context, imageUrlFormatter, onClickPhotoGallery, changedFlags, defaultFlags);
            oq.q_2.checkNotNullParameter(teaserContentLambda, "block");
            scope.d = teaserContentLambda;
        }
    }
}
