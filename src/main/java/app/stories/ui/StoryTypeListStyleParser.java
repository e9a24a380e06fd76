/*
 * Maps a slug to a StoryTypeListStyle constant by its upper-cased name, falling back to
 * NOT_SUPPORTED.
 */
package app.stories.ui;

import com.quaranix.messenger.android.feature.home.stories.ui.StoryTypeListStyle;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class StoryTypeListStyleParser {
    public static StoryTypeListStyle fromSlug(String slug) {
        StoryTypeListStyle orDefaultOnUnknown;
        Intrinsics.checkNotNullParameter(slug, "slug");
        try {
            // A fixed locale stops device language rules from altering the upper-cased name.
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String upperCase = slug.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            orDefaultOnUnknown = StoryTypeListStyle.valueOf(upperCase);
        } catch (Exception unused) {
            orDefaultOnUnknown = StoryTypeListStyle.NOT_SUPPORTED;
        }
        return orDefaultOnUnknown;
    }
}
