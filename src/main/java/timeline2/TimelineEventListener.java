/*
 * Callback that receives the Sender of an incoming event.
 */
package timeline2;

import app.model.Sender;

public interface TimelineEventListener {
    void onEventReceived(Sender sender);
}
