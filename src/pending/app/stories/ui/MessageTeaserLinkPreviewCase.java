package app.stories.ui;

import aq.m0_2;

import com.quaranix.messenger.android.io.persistence.data.AdvocacyData;
import com.quaranix.messenger.android.io.persistence.data.ImageResponse;

import java.util.List;

import linkpreview.EntityDao;

import app.stories.ui2.StoryUiKt;

import y2.j0_2;

import u1.w1_2;

/**
 * MessageTeaser's link preview (a post whose advocacy data has a link), out of the build: it draws
 * the link through EntityDao.LinkPreview, which stands as LinkPreviewCard in the pending
 * app/ui3/EntityDao (hand-decompiled Compose under shrunk names, not built yet). The block goes back
 * in MessageTeaser's hasLink branch, where its "merge:" line stands, once that card is built.
 */
final class MessageTeaserLinkPreviewCase {
    static void linkPreview(AdvocacyData advocacyData, u1.a0_2 composerImpl, boolean hasApplier, a3.k_2 nodeFactory, a3.j_2 setPolicy,
                            a3.j_2 setLocalMap, a3.j_2 setHashCode, nq.a_2 coilImageLoader, int changedFlags) {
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
    }
}
