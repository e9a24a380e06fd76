/*
 * Receives throwables; DEFAULT is a kind-0 MultiDataHandler, whose onError logs them at error
 * level.
 */
package app.imaging;

public interface ErrorHandler {
  void onError(Throwable t);

  MultiDataHandler DEFAULT = new MultiDataHandler(0);
}
