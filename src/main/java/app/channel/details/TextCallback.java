package app.channel.details;

/**
 * Callback interface that receives one String result through onResult.
 */
public interface TextCallback {
    void onResult(String result);
}
