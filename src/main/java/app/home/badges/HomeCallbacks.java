/*
 * Lets a screen receive a title string and a visibility flag.
 */
package app.home.badges;

public interface HomeCallbacks {
    void setTitle(String title);

    void setVisible2(boolean visible);
}
