// Replaces NaikSoftware's StompProtocolAndroid (ua.naiksoftware.stomp), served only by JitPack: a STOMP frame,
// written as "COMMAND\nkey:value\n...\n\npayload\0" and read back from that text.
package ua.naiksoftware.stomp.dto;

import java.util.ArrayList;
import java.util.List;

public class StompMessage {
    private final String stompCommand;
    private final List<StompHeader> stompHeaders;
    private final String payload;

    public StompMessage(String stompCommand, List<StompHeader> stompHeaders, String payload) {
        this.stompCommand = stompCommand;
        this.stompHeaders = stompHeaders;
        this.payload = payload;
    }

    public String getStompCommand() {
        return stompCommand;
    }

    public List<StompHeader> getStompHeaders() {
        return stompHeaders;
    }

    public String getPayload() {
        return payload;
    }

    public String findHeader(String key) {
        if (stompHeaders == null) return null;
        for (StompHeader header : stompHeaders) {
            if (header.getKey().equals(key)) return header.getValue();
        }
        return null;
    }

    public String compile() {
        StringBuilder builder = new StringBuilder(stompCommand).append('\n');
        if (stompHeaders != null) {
            for (StompHeader header : stompHeaders) builder.append(header).append('\n');
        }
        builder.append('\n');
        if (payload != null) builder.append(payload);
        return builder.append('\u0000').toString();
    }

    /** Reads a frame; a heart-beat (an empty line) gives the command "UNKNOWN". */
    public static StompMessage from(String data) {
        String text = data == null ? "" : data.replaceFirst("^[\r\n]+", "");
        if (text.isEmpty()) return new StompMessage("UNKNOWN", null, null);
        int end = text.indexOf("\n\n");
        String head = end < 0 ? text : text.substring(0, end);
        String body = end < 0 ? "" : text.substring(end + 2);
        int nul = body.indexOf('\u0000');
        if (nul >= 0) body = body.substring(0, nul);
        String[] lines = head.split("\r?\n");
        List<StompHeader> headers = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) headers.add(new StompHeader(lines[i].substring(0, colon), lines[i].substring(colon + 1)));
        }
        return new StompMessage(lines[0].trim(), headers, body);
    }
}
