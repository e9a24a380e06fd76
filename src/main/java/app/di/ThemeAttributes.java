package app.di;

/**
 * Holds resource attribute ids; keep their order as callers index into it.
 */
public abstract class ThemeAttributes {
    /** Attribute resource ids. */
    public static final int[] attributeIds = {2130969427, 2130969644};
}
