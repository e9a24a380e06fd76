package app.cache;

import java.security.MessageDigest;

import pooling.Poolable;
import pooling.StateMarker;

/**
 * Pooled holder of a digest.
 */
public final class SafeKeyGenerator implements Poolable {

    public final MessageDigest digest;
    public final StateMarker digestState = new StateMarker();

    public SafeKeyGenerator(MessageDigest digest) {
        this.digest = digest;
    }

    /**
     * Returns the same marker on every call, keeping pool state tied to this instance.
     */
    @Override
    public final StateMarker getStateMarker() {
        return digestState;
    }

}
