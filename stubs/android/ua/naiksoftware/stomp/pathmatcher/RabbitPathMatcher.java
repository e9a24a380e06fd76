// Part of the StompClient stand-in (see StompClient): matches a frame's destination against a
// subscribed path in RabbitMQ topic style, where the path's dot-separated words may be "*" (one
// word) or "#" (any number of words), and other words must be equal.
package ua.naiksoftware.stomp.pathmatcher;

import java.util.regex.Pattern;

import ua.naiksoftware.stomp.dto.StompMessage;

public class RabbitPathMatcher implements PathMatcher {
    @Override
    public boolean matches(String path, StompMessage msg) {
        String destination = msg.findHeader("destination");
        if (destination == null) return false;
        StringBuilder regex = new StringBuilder();
        for (String word : path.split("\\.", -1)) {
            if (regex.length() > 0) regex.append("\\.");
            if ("*".equals(word)) regex.append("[^.]+");
            else if ("#".equals(word)) regex.append(".*");
            else regex.append(Pattern.quote(word));
        }
        return destination.matches(regex.toString());
    }
}
