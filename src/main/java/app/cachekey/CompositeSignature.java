/*
 * Combines a wrapped Glide key with an integer version, so changing the version changes the disk
 * cache key and breaks equality with the old entry. equals and hashCode both depend on the same
 * two fields.
 */
package app.cachekey;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class CompositeSignature implements Key {
   public final int version;
   public final Key key;

   public CompositeSignature(int version, Key key) {
      this.version = version;
      this.key = key;
   }

   public final void updateDiskCacheKey(MessageDigest messageDigest) {
      this.key.updateDiskCacheKey(messageDigest);
      // ByteBuffer defaults to big-endian, so version 1 adds the bytes 00 00 00 01 after the
      // wrapped key's bytes.
      messageDigest.update(ByteBuffer.allocate(4).putInt(this.version).array());
   }

   public final boolean equals(Object other) {
      boolean var2;
      if (other instanceof CompositeSignature) {
         CompositeSignature var3 = (CompositeSignature)other;
         if (this.version == var3.version && this.key.equals(var3.key)) {
            var2 = true;
            return var2;
         }
      }

      var2 = false;
      return var2;
   }

   public final int hashCode() {
      return Util.hashCode(this.key, this.version);
   }
}
