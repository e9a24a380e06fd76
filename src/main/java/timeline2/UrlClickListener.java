package timeline2;

/**
 * A listener for clicked URLs.
 */
public interface UrlClickListener {

    /**
     * Callback method triggered when a URL is clicked.
     *
     * @param url The clicked URL.
     */
    void onUrlClicked(String url);
}
