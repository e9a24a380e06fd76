/*
 * Exposes one shared, one-element int array through a public static field.
 */
package app.theme2;

public abstract class StyleAttrs {
  public static final int[] attrs = new int[] {16842948};
}
