/*
 * Builds a table that turns Glide's ImageType constants into case numbers 1 to 6, indexed by
 * ordinal, so a switch can branch on them. Types not listed keep 0.
 */
package app.actions2;

import com.bumptech.glide.load.ImageHeaderParser;

public abstract class ImageTypeMapping {
    public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType;

    static {
        // Sized from the runtime enum, so every ordinal present is a valid index.
        int[] mapping = new int[ImageHeaderParser.ImageType.values().length];
        try {
            // If a constant is missing from the runtime enum, the NoSuchFieldError is swallowed
            // and that type simply gets no entry.
            mapping[ImageHeaderParser.ImageType.GIF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageHeaderParser.ImageType.JPEG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageHeaderParser.ImageType.PNG_A.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageHeaderParser.ImageType.PNG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageHeaderParser.ImageType.WEBP_A.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageHeaderParser.ImageType.WEBP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = mapping;
    }
}
