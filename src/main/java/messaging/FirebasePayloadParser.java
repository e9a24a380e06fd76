/*
 * Turns push data, given either as a Bundle of extras or as a RemoteMessage, into a
 * FirebasePayload. Both paths copy the string values into one JSONObject and read each value as
 * JSON. For example, "42" becomes a number, "{\"id\":\"x\"}" becomes a nested object and hello
 * stays a string. The object is then serialized and decoded by the Moshi adapter.
 */
package messaging;

import android.os.Bundle;

import com.quaranix.messenger.android.io.model.receive.FirebasePayload;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class FirebasePayloadParser {

    /**
     * A raw adapter whose result is cast to FirebasePayload, so it must decode to that type.
     */
    public final JsonAdapter payloadAdapter;

    public FirebasePayloadParser(JsonAdapter payloadAdapter) {
        this.payloadAdapter = payloadAdapter;
    }

    public final FirebasePayload parseExtras(Bundle extras) {
        JSONObject json = new JSONObject();
        Set<String> keys = extras.keySet();
        for (String key : keys) {
            // getString yields null for missing or non-string values, and such keys are left out.
            String value = extras.getString(key);
            if (value != null) {
                try {
                    json.put(key, new JSONTokener(value).nextValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            return (FirebasePayload) payloadAdapter.fromJson(json.toString());
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final FirebasePayload parseRemoteMessage(RemoteMessage remoteMessage) {
        // Here any failure, in parsing or decoding, aborts the whole parse and is rethrown
        // unwrapped.
        try {
            Map<String, String> data = remoteMessage.getData();
            JSONObject json = new JSONObject();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (value != null) {
                    json.put(key, new JSONTokener(value).nextValue());
                }
            }
            return (FirebasePayload) payloadAdapter.fromJson(json.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op, so the original checked exception propagates,
        // and the RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

}
