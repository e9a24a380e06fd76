package app.news;

/**
 * Callback for opening an attachment (image or file) by its download url.
 */
public interface DownloadListener2 {
   void openImage(String downloadUrl, String mimeType);
}
