/*
 * Wraps any non-null object as a Glide key: the disk cache digest is fed the object's string form,
 * while equals and hashCode delegate to the object itself. A null argument is rejected in the
 * constructor, so no later method needs a null check.
 */
package app.cachekey;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
   public final Object object;

   public ObjectKey(Object object) {
      if (object == null) {
         throw new NullPointerException("Argument must not be null");
      }
      this.object = object;
   }

   public final void updateDiskCacheKey(MessageDigest messageDigest) {
      // Bytes come from toString encoded with the Key interface's CHARSET, so two objects with the
      // same string produce the same digest input.
      byte[] bytes = this.object.toString().getBytes(CHARSET);

      messageDigest.update(bytes);
   }

   public final boolean equals(Object other) {
      boolean var2;
      if (other instanceof ObjectKey) {
         ObjectKey var3 = (ObjectKey)other;
         if (this.object.equals(var3.object)) {
            var2 = true;
            return var2;
         }
      }

      var2 = false;
      return var2;
   }

   public final int hashCode() {
      return this.object.hashCode();
   }

   public final String toString() {
      return "ObjectKey{object=" + this.object + '}';
   }
}
