package app.theme;

import android.content.res.Configuration;

import androidx.compose.ui.graphics.a_2;
import androidx.compose.ui.platform.r0_2;

import com.quaranix.hhla.engage.android.R;

import functions.Function2;

import graphics.ComposeColorUtils;

import intrinsics.KotlinIntrinsics;

import material.ColorPalette;
import material.ColorPaletteLocals;
import material.ThemeProvider;

import recompose.RestartBlock;

import runtime.ComposeComposer;
import runtime.ComposeCompositionLocals;
import runtime.ComposeCompositionScope;
import runtime.ComposeContentHolder;
import runtime.CompositionLocalKey;
import runtime.EqualityPolicy;
import runtime.RestartScope;

import util.CoroutineUtils;

public abstract class ThemeKt {
    /**
     * Light palette passed to the material theme; AppTheme uses it whether or not darkTheme is
     * set.
     */
    public static final ColorPalette colorScheme;

    static {
        long primaryColor = a_2.c(R.color.colorPrimary);
        long whiteColor = a_2.c(R.color.white);
        long actionColor = a_2.c(R.color.action_color);
        long actionColorLight = a_2.c(R.color.action_color_light);
        long white = ComposeColorUtils.WHITE;
        CompositionLocalKey localPalette = ColorPaletteLocals.LOCAL_PALETTE;
        // The trailing true marks this palette as light; the last three colors are white, black,
        // black.
        colorScheme = new ColorPalette(primaryColor, whiteColor, actionColor, actionColorLight, white, white, a_2.d(4289724448L), white, a_2.c(R.color.n600), ComposeColorUtils.BLACK, ComposeColorUtils.BLACK, white, true);

        // Dark palette: every color is wrapped into state, but the palette itself is not kept.
        long black = ComposeColorUtils.BLACK;
        // Raw ARGB values for the dark palette; secondary and secondary variant share the same
        // color.
        long darkGray = a_2.d(4280229663L);
        long brown = a_2.d(4282263331L);
        long teal = a_2.d(4278442693L);
        long charcoal = a_2.d(4279374354L);
        long rose = a_2.d(4291782265L);
        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
        ComposeColorUtils primaryValue = new ComposeColorUtils(darkGray);
        // Each dark color goes through the same prepare-then-create pair; keep the pair together
        // if the list changes.
        CoroutineUtils.prepareState();
        CoroutineUtils.createMutableState(primaryValue, policy);
        ComposeColorUtils primaryVariantValue = new ComposeColorUtils(brown);
        CoroutineUtils.prepareState();
        CoroutineUtils.createMutableState(primaryVariantValue, policy);
        ComposeColorUtils secondaryValue = new ComposeColorUtils(teal);
        CoroutineUtils.prepareState();
        CoroutineUtils.createMutableState(secondaryValue, policy);
        ComposeColorUtils secondaryVariantValue = new ComposeColorUtils(teal);
        CoroutineUtils.prepareState();
        CoroutineUtils.createMutableState(secondaryVariantValue, policy);
        ComposeColorUtils backgroundValue = new ComposeColorUtils(charcoal);
        CoroutineUtils.prepareState();
        CoroutineUtils.createMutableState(backgroundValue, policy);
        ComposeColorUtils surfaceValue = new ComposeColorUtils(black);
        CoroutineUtils.prepareState();
        CoroutineUtils.createMutableState(surfaceValue, policy);
        ComposeColorUtils errorValue = new ComposeColorUtils(rose);
        CoroutineUtils.prepareState();
        CoroutineUtils.createMutableState(errorValue, policy);
        ComposeColorUtils onPrimaryValue = new ComposeColorUtils(white);
        CoroutineUtils.prepareState();
        CoroutineUtils.createMutableState(onPrimaryValue, policy);
        ComposeColorUtils onSecondaryValue = new ComposeColorUtils(white);
        CoroutineUtils.prepareState();
        CoroutineUtils.createMutableState(onSecondaryValue, policy);
        ComposeColorUtils onBackgroundValue = new ComposeColorUtils(white);
        CoroutineUtils.prepareState();
        CoroutineUtils.createMutableState(onBackgroundValue, policy);
        ComposeColorUtils onSurfaceValue = new ComposeColorUtils(white);
        CoroutineUtils.prepareState();
        CoroutineUtils.createMutableState(onSurfaceValue, policy);
        ComposeColorUtils onErrorValue = new ComposeColorUtils(black);
        CoroutineUtils.prepareState();
        CoroutineUtils.createMutableState(onErrorValue, policy);
        // The last state holds the light flag, false for the dark palette.
        Boolean isLight = Boolean.FALSE;
        CoroutineUtils.prepareState();
        CoroutineUtils.createMutableState(isLight, policy);
    }

    /**
     * Applies the app theme around content. darkTheme only takes part when its default bit is
     * clear or the system mode is read; the palette passed on is always colorScheme.
     */
    public static final void AppTheme(boolean darkTheme, Function2 content, ComposeContentHolder composeContentHolder, int changed, int defaultMask) {
        int dirty;
        KotlinIntrinsics.checkNotNullParameter(content, "content");
        ComposeComposer composer = (ComposeComposer) composeContentHolder;
        composer.startRestartGroup(586302645);
        // Bit 2 of defaultMask means content was not passed, so it is treated as unchanged (48).
        if ((defaultMask & 2) != 0) {
            dirty = changed | 48;
        } else if ((changed & 112) == 0) {
            dirty = (composer.changed(content) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // Skip only when content is known unchanged and the composer allows skipping; otherwise
        // the theme is emitted again.
        if ((dirty & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 1 of changed with valid defaults means the defaults were already computed in an
            // earlier pass, so they are not recomputed here.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultMask & 1) != 0) {
                    dirty &= -15;
                }
            } else if ((defaultMask & 1) != 0) {
                ComposeCompositionScope scope = ComposeCompositionLocals.DEFAULT_SCOPE;
                // No value was passed: follow the system's night mode.
                darkTheme = (((Configuration) composer.consume(r0_2.a)).uiMode & 48) == 32;
                dirty &= -15;
            }
            composer.endDefaults();
            ComposeCompositionScope scope = ComposeCompositionLocals.DEFAULT_SCOPE;
            // The content's change bits are shifted into the slot materialTheme expects for its
            // fourth argument, and 438 marks the first three as stable.
            ThemeProvider.materialTheme(colorScheme, TypographyKt.typography, ShapeDefaults.shapes, content, composer, (dirty << 6) & 7168 | 438, 0);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures the original changed and defaultMask so a recomposition
            // repeats the same default handling.
            restartScope.updateBlock = new RestartBlock(darkTheme, content, changed, defaultMask, 1);
        }
    }
}
