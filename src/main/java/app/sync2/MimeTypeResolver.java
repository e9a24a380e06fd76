/*
 * Maps file extensions to MIME types and back. The platform MimeTypeMap is asked first, and a
 * fixed extension table built in the constructor is the fallback. Path lookups consult a one-entry
 * override table before the platform, so an m4a path, in any letter case, resolves to audio/x-m4a.
 * Types nobody knows end as "bin" and extensions nobody knows as "application/octet-stream".
 */
package app.sync2;

import android.webkit.MimeTypeMap;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MimeTypeResolver {
    public final Map<String, String> customMimeTypes;
    /**
     * Fallback table keyed by lowercase extension. Several keys share one type, and the Kotlin
     * mapOf keeps insertion order, so the reverse lookup picks the earliest key; for example,
     * image/jpeg gives jpg rather than jpeg or jpe.
     */
    public final Map<String, String> mimeTypesByExtension;
    public final MimeTypeMap mimeTypeMap;

    public MimeTypeResolver() {
        MimeTypeMap mimeTypeMap2 = MimeTypeMap.getSingleton();
        Intrinsics.checkNotNullExpressionValue(mimeTypeMap2, "getSingleton(...)");
        Intrinsics.checkNotNullParameter(mimeTypeMap2, "mimeTypeMap");
        this.mimeTypeMap = mimeTypeMap2;
        this.customMimeTypes = MapsKt.mapOf(TuplesKt.to("m4a", "audio/x-m4a"));
        this.mimeTypesByExtension = MapsKt.mapOf(TuplesKt.to("jpg", "image/jpeg"), TuplesKt.to("jpeg", "image/jpeg"), TuplesKt.to("jpe", "image/jpeg"), TuplesKt.to("png", "image/png"), TuplesKt.to("bmp", "image/bmp"), TuplesKt.to("gif", "image/gif"), TuplesKt.to("svg", "image/svg+xml"), TuplesKt.to("svgz", "image/svg+xml"), TuplesKt.to("tiff", "image/tiff"), TuplesKt.to("tif", "image/tiff"), TuplesKt.to("psd", "image/vnd.adobe.photoshop"), TuplesKt.to("webp", "image/webp"), TuplesKt.to("mp3", "audio/mpeg"), TuplesKt.to("ogg", "audio/ogg"), TuplesKt.to("wav", "audio/x-wav"), TuplesKt.to("weba", "audio/webm"), TuplesKt.to("avi", "video/x-msvideo"), TuplesKt.to("mp4", "video/mp4"), TuplesKt.to("mpg", "video/mpeg"), TuplesKt.to("mpeg", "video/mpeg"), TuplesKt.to("pdf", "application/pdf"), TuplesKt.to("xml", "application/xml"), TuplesKt.to("html", "text/html"), TuplesKt.to("htm", "text/html"), TuplesKt.to("csv", "text/csv"), TuplesKt.to("css", "text/css"));
    }

    /**
     * Returns null for a null type, then the platform's extension if it knows one. Otherwise it
     * returns the first table key whose value equals the type exactly, with case counting, and
     * "bin" when no key matches.
     */
    public final String getExtensionFromMimeType(String mimeType) {
        Object next;
        if (mimeType == null) {
            return null;
        }
        String extension = this.mimeTypeMap.getExtensionFromMimeType(mimeType);
        if (extension != null) {
            return extension;
        }
        Set entrySet = this.mimeTypesByExtension.entrySet();
        Iterator it = entrySet.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            Object next2 = it.next();
            if (Intrinsics.areEqual(((Map.Entry) next2).getValue(), mimeType)) {
                next = next2;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) next;
        return entry != null && entry.getKey() != null ? (String) entry.getKey() : "bin";
    }

    public final String getMimeTypeFromPath(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        // The extension is the text after the last dot, so "photo.tar.gz" looks up "gz". It is
        // lowercased with Locale.US so the result does not change with the device locale.
        String customType = (String) this.customMimeTypes.get(StringsKt.substringAfterLast(filePath, '.', "").toLowerCase(Locale.US));
        if (customType != null) {
            return customType;
        }
        // The platform is given the extension in its original case, unlike the two table lookups,
        // which lowercase it first.
        String mimeTypeFromExtension = this.mimeTypeMap.getMimeTypeFromExtension(StringsKt.substringAfterLast(filePath, '.', ""));
        if (mimeTypeFromExtension == null) {
            String mappedType = (String) this.mimeTypesByExtension.get(StringsKt.substringAfterLast(filePath, '.', "").toLowerCase(Locale.US));
            // This default applies only when the override table, the platform and the fallback
            // table all lack the extension.
            mimeTypeFromExtension = mappedType == null ? "application/octet-stream" : mappedType;
        }
        return mimeTypeFromExtension;
    }
}
