package app.theme;

import androidx.camera.extensions.internal.sessionprocessor.d_2;

import collections.ArrayExtensions;

import com.quaranix.hhla.engage.android.R;

import font.FontEntry;
import font.FontList;
import font.Weight;

import material.TypeScale;

import text.TextAppearance;

import util.CoroutineUtils;

/**
 * Text styles for the app: a full TypeScale for the material theme plus separate styles read
 * directly by screens.
 */
public abstract class TypographyKt {
    public static final TypeScale typography;
    public static final TextAppearance displaySmall;
    public static final TextAppearance headlineSmall;
    public static final TextAppearance headlineMedium;
    public static final TextAppearance labelLarge;
    public static final TextAppearance labelSmall;
    public static final TextAppearance bodyLarge;
    public static final TextAppearance titleSmall;
    public static final TextAppearance bodyMedium;

    static {
        // Four faces mapped to weights 300, 400, 600 and 700; a style asking for another weight is
        // matched from these entries.
        FontEntry[] fonts = new FontEntry[4];
        Weight light = Weight.W300;
        fonts[0] = d_2.a(R.font.light, light, 12);
        Weight regular = Weight.W400;
        fonts[1] = d_2.a(R.font.regular, regular, 12);
        fonts[2] = d_2.a(R.font.semibold, Weight.W600, 12);
        Weight bold = Weight.W700;
        fonts[3] = d_2.a(R.font.bold, bold, 12);
        FontList fontFamily = new FontList(ArrayExtensions.asList(fonts));
        // Headings step down in size from 28 to 14 with line heights from 32 to 16, all bold.
        TextAppearance h1 = new TextAppearance(0L, CoroutineUtils.toSp(28), bold, null, fontFamily, 0L, null, CoroutineUtils.toSp(32), 16646105);
        TextAppearance h2 = new TextAppearance(0L, CoroutineUtils.toSp(24), bold, null, fontFamily, 0L, null, CoroutineUtils.toSp(28), 16646105);
        TextAppearance h3 = new TextAppearance(0L, CoroutineUtils.toSp(20), bold, null, fontFamily, 0L, null, CoroutineUtils.toSp(24), 16646105);
        TextAppearance h4 = new TextAppearance(0L, CoroutineUtils.toSp(18), bold, null, fontFamily, 0L, null, CoroutineUtils.toSp(24), 16646105);
        TextAppearance h5 = new TextAppearance(0L, CoroutineUtils.toSp(16), bold, null, fontFamily, 0L, null, CoroutineUtils.toSp(20), 16646105);
        TextAppearance h6 = new TextAppearance(0L, CoroutineUtils.toSp(14), bold, null, fontFamily, 0L, null, CoroutineUtils.toSp(16), 16646105);
        TextAppearance subtitle1 = new TextAppearance(0L, CoroutineUtils.toSp(16), bold, null, fontFamily, 0L, null, CoroutineUtils.toSp(20), 16646105);
        TextAppearance subtitle2 = new TextAppearance(0L, CoroutineUtils.toSp(14), regular, null, fontFamily, 0L, null, CoroutineUtils.toSp(16), 16646105);
        Weight normal = Weight.NORMAL;
        TextAppearance body1 = new TextAppearance(0L, CoroutineUtils.toSp(16), normal, null, fontFamily, 0L, null, CoroutineUtils.toSp(20), 16646105);
        TextAppearance body2 = new TextAppearance(0L, CoroutineUtils.toSp(14), normal, null, fontFamily, 0L, null, CoroutineUtils.toSp(16), 16646105);
        // Button, caption and overline pass 0 as line height; caption and overline instead set 16
        // in the sixth argument, with different flags in the last argument.
        TextAppearance button = new TextAppearance(0L, CoroutineUtils.toSp(14), regular, null, fontFamily, 0L, null, 0L, 16777177);
        TextAppearance caption = new TextAppearance(0L, CoroutineUtils.toSp(12), normal, null, fontFamily, CoroutineUtils.toSp(16), null, 0L, 16777049);
        TextAppearance overline = new TextAppearance(0L, CoroutineUtils.toSp(12), regular, null, fontFamily, CoroutineUtils.toSp(16), null, 0L, 16777049);
        typography = new TypeScale(h1, h2, h3, h4, h5, h6, subtitle1, subtitle2, body1, body2, button, caption, overline, 1);
        // This style is built but not kept; its result is discarded.
        new TextAppearance(0L, CoroutineUtils.toSp(15), Weight.W800, null, fontFamily, 0L, null, CoroutineUtils.toSp(20), 16646105);
        displaySmall = new TextAppearance(0L, CoroutineUtils.toSp(16), normal, null, fontFamily, 0L, null, CoroutineUtils.toSp(20), 16646105);
        // The second family maps the regular face to both normal and medium weight, so those two
        // look the same.
        FontEntry[] altFonts = {d_2.a(R.font.light, light, 12), d_2.a(R.font.regular, normal, 12), d_2.a(R.font.regular, Weight.MEDIUM, 12),
                d_2.a(R.font.semibold, Weight.SEMI_BOLD, 12), d_2.a(R.font.bold, Weight.BOLD, 12)};
        FontList altFontFamily = new FontList(ArrayExtensions.asList(altFonts));
        // Styles built on altFontFamily resolve weights through that second mapping, not the
        // first.
        headlineSmall = new TextAppearance(0L, CoroutineUtils.toSp(16), bold, null, altFontFamily, 0L, null, CoroutineUtils.toSp(20), 16646105);
        headlineMedium = new TextAppearance(0L, CoroutineUtils.toSp(17), bold, null, altFontFamily, 0L, null, CoroutineUtils.toSp(24), 16646105);
        labelLarge = new TextAppearance(0L, CoroutineUtils.toSp(16), regular, null, fontFamily, 0L, null, CoroutineUtils.toSp(20), 16646105);
        labelSmall = new TextAppearance(0L, CoroutineUtils.toSp(12), bold, null, fontFamily, 0L, null, CoroutineUtils.toSp(12), 16646105);
        bodyLarge = new TextAppearance(0L, CoroutineUtils.toSp(18), bold, null, fontFamily, 0L, null, CoroutineUtils.toSp(18), 16646105);
        titleSmall = new TextAppearance(0L, CoroutineUtils.toSp(18), bold, null, altFontFamily, 0L, null, CoroutineUtils.toSp(24), 16646105);
        bodyMedium = new TextAppearance(0L, CoroutineUtils.toSp(18), bold, null, altFontFamily, 0L, null, CoroutineUtils.toSp(24), 16646105);
        // Built but discarded, like the unused style above.
        new TextAppearance(0L, CoroutineUtils.toSp(12), regular, null, altFontFamily, 0L, null, CoroutineUtils.toSp(12), 16646105);
    }
}
