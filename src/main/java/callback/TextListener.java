package callback;

/**
 * Receives a text result.
 */
public interface TextListener {
    void onText(String result);
}
