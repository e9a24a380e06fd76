package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.actions2.DeepLinkRouter;

import app.image.BaseUrlResolver;
import app.image.JsonMapConverter;

/**
 * Handles homepage link and URL callbacks by type: 0 resolves an image URL, 1 opens a link,
 * anything else shows a URL dialog (that one waits in src/pending, HomepageLinkHandlerUnusedCases).
 */
public final class HomepageLinkHandler extends Lambda implements Function1 {

    public final int type;

    public final HomepageFragment fragment;

    public HomepageLinkHandler(HomepageFragment homepageFragment, int type) {
        super(1);
        this.type = type;
        this.fragment = homepageFragment;
    }

    @Override
    // Function1
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                String url = (String) obj;
                Intrinsics.checkNotNullParameter(url, "it");
                BaseUrlResolver prefs = this.fragment.prefs;
                if (prefs != null) {
                    return prefs.resolveUrl(url);
                }
                // Reached only when the fragment's prefs were never set; the helper throws, so the
                // null below is never returned.
                Intrinsics.throwUninitializedPropertyAccessException("imageUrlFormatError");
                return null;
            default:
                String url2 = (String) obj;
                Intrinsics.checkNotNullParameter(url2, "url");
                DeepLinkRouter router = this.fragment.getDeepLinkRouter();
                router.route(JsonMapConverter.withBaseUrl(url2, "https://" + this.fragment.getSharedPrefsStorage().getDomain()));
                return Unit.INSTANCE;
        }
    }
}
