/*
 * Turns a text slug into a SocialNetworkType by upper-casing it and matching the result against
 * the constant names, falling back to NOT_SUPPORTED when nothing matches.
 */
package channel;

import com.quaranix.messenger.android.io.model.SocialNetworkType;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SocialNetworkTypeParser {
    public static SocialNetworkType parse(String slug) {
        SocialNetworkType socialNetworkType;
        Intrinsics.checkNotNullParameter(slug, "slug");
        try {
            // Locale.ROOT keeps the result independent of the device language, so a slug such as
            // "abc" always becomes "ABC".
            String upperCase = slug.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            socialNetworkType = SocialNetworkType.valueOf(upperCase);
        } catch (Exception e) {
            socialNetworkType = SocialNetworkType.NOT_SUPPORTED;
        }
        return socialNetworkType;
    }
}
