// Part of the StompClient stand-in (see StompClient): decides which MESSAGE frames go to the
// subscribers of a topic.
package ua.naiksoftware.stomp.pathmatcher;

import ua.naiksoftware.stomp.dto.StompMessage;

public interface PathMatcher {
    boolean matches(String path, StompMessage msg);
}
