/*
 * A mutable holder for one string, which stays null until set.
 */
package app.image;

public final class TextHolder {
    public String text;

    public TextHolder() {
    }
}
