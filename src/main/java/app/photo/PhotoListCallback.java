/*
 * Declares a callback that reports a position together with a list of items.
 */
package app.photo;

import java.util.List;

public interface PhotoListCallback {
   void onItemsChanged(int position, List items);
}
