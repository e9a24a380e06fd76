package app.theme;

import defaults.TextDefaults;

import material.ShapeSet;

import shape.ComposeRoundedCorner;
import shape.CornerShape;

import text.ComposeFontFamily;

/**
 * Corner shapes used by the app theme, from smallest to largest radius.
 */
public abstract class ShapeDefaults {
    public static final ShapeSet shapes;

    static {
        // Reading the default family makes sure its holder class is initialized first.
        ComposeFontFamily defaultFamily = TextDefaults.DEFAULT_FAMILY;
        CornerShape small = ComposeRoundedCorner.rounded(4);
        CornerShape medium = ComposeRoundedCorner.rounded(6);
        CornerShape large = ComposeRoundedCorner.rounded(8);
        // The set is filled in order small, medium, large, with radii 4, 6 and 8.
        shapes = new ShapeSet(small, medium, large);
    }
}
