/*
 * Pairs a MessageDigest with a Glide StateVerifier so the object can be held in a Glide
 * FactoryPools pool, which uses the verifier to track whether an instance has been recycled.
 */
package app.cache;

import java.security.MessageDigest;

import com.bumptech.glide.util.pool.FactoryPools.Poolable;
import com.bumptech.glide.util.pool.StateVerifier;

public final class SafeKeyGenerator implements Poolable {

    public final MessageDigest digest;
    public final StateVerifier digestState = StateVerifier.newInstance();

    public SafeKeyGenerator(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return digestState;
    }

}
