/*
 * Singleton o_2 that changes nothing. b returns the given resource as it is, whatever sizes are
 * passed, and a adds no bytes to the digest.
 */
package na;

import com.bumptech.glide.g_2;

import fa.o_2;

import app.text.c0_2;

import java.security.MessageDigest;

public final class c_2 implements o_2 {
    public static final c_2 b = new c_2();

    @Override
    public final void a(MessageDigest messageDigest) {
    }

    @Override
    public final c0_2 b(g_2 glide, c0_2 resource, int i, int i2) {
        return resource;
    }
}
