/*
 * Decides whether a URL string points at a downloadable file by matching its path against four
 * fixed route shapes: attachments, sender documents, public link downloads and event calendar
 * exports. Each pattern accepts an api or web prefix and ID segments of letters, digits and
 * hyphens only.
 */
package app.web;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class FileUrlMatcher {
    public static final Pattern attachmentPattern;
    public static final Pattern senderDocumentPattern;
    public static final Pattern publicLinkDownloadPattern;
    public static final Pattern icalPattern;

    static {
        Pattern pattern = Pattern.compile("/(api|web)/[a-zA-Z0-9\\-]+/[a-zA-Z0-9\\-]+/attachments/[a-zA-Z0-9\\-]+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        attachmentPattern=pattern;
        Pattern compile2 = Pattern.compile("/(api|web)/senders/[a-zA-Z0-9\\-]+/documents/[a-zA-Z0-9\\-]+");
        Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
        senderDocumentPattern=compile2;
        Pattern compile3 = Pattern.compile("/(api|web)/public-link/[a-zA-Z0-9\\-]+/download");
        Intrinsics.checkNotNullExpressionValue(compile3, "compile(...)");
        publicLinkDownloadPattern=compile3;
        Pattern compile4 = Pattern.compile("/(api|web)/events/[a-zA-Z0-9\\-]+/ical");
        Intrinsics.checkNotNullExpressionValue(compile4, "compile(...)");
        icalPattern=compile4;
    }

    /**
     * Null input and URIs without a path give false, while an unparsable string throws
     * URISyntaxException. Query and fragment are not part of the path, so they never change the
     * result.
     */
    public static boolean isDownloadUrl(String str) throws URISyntaxException {
        if (str == null) {
            return false;
        }
        URI uri = new URI(str);
        if (uri.getPath() == null) {
            return false;
        }
        // matches() needs the whole path to fit, so "/web/events/e-12/ical" passes but
        // "/web/events/e-12/ical/x" or an ID with an underscore does not.
        if (!attachmentPattern.matcher(uri.getPath()).matches() && !senderDocumentPattern.matcher(uri.getPath()).matches() && !publicLinkDownloadPattern.matcher(uri.getPath()).matches() && !icalPattern.matcher(uri.getPath()).matches()) {
            return false;
        }
        return true;
    }
}
