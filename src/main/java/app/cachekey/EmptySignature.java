/*
 * A shared Glide key that adds no bytes to the disk cache digest; equality stays identity-based,
 * so separate instances never compare equal.
 */
package app.cachekey;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
   public static final EmptySignature INSTANCE;

   public final void updateDiskCacheKey(MessageDigest messageDigest) {
   }

   public final String toString() {
      return "EmptySignature";
   }

   static {
      EmptySignature var0 = new EmptySignature();
      INSTANCE = var0;
   }
}
