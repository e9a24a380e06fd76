/*
 * Holds three translated launchpad strings, launchpad, seeAll and myFavourites, as an immutable
 * value. It has field-by-field equality, a combined hash code and a string form that lists all
 * three.
 */
package app.launchpad;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchpadListTranslationsUiModel {

   public final String launchpad;
   public final String seeAll;
   public final String myFavourites;


   public LaunchpadListTranslationsUiModel(String launchpad, String seeAll, String myFavourites) {
      super();
      // All three strings are required; any null throws before fields are assigned.
      Intrinsics.checkNotNullParameter(launchpad, "launchpad");
      Intrinsics.checkNotNullParameter(seeAll, "seeAll");
      Intrinsics.checkNotNullParameter(myFavourites, "myFavourites");
      this.launchpad = launchpad;
      this.seeAll = seeAll;
      this.myFavourites = myFavourites;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LaunchpadListTranslationsUiModel)) {
         return false;
      } else {
         LaunchpadListTranslationsUiModel model = (LaunchpadListTranslationsUiModel)other;
         // Compares launchpad, then seeAll, then myFavourites, stopping at the first difference.
         if(!Intrinsics.areEqual(this.launchpad, model.launchpad)) {
            return false;
         } else if(!Intrinsics.areEqual(this.seeAll, model.seeAll)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.myFavourites, model.myFavourites);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from 31 times the launchpad hash, mixes in seeAll through the shared helper, then
      // adds the myFavourites hash; the arithmetic wraps on overflow.
      int hash = this.launchpad.hashCode() * 31;
      int combined = app.media2.HashUtils.combine(this.seeAll, hash, 31);
      return this.myFavourites.hashCode() + combined;
   }

   @Override
   public final String toString() {
      // Builds the text in field order: launchpad, then seeAll, then myFavourites.
      StringBuilder builder = new StringBuilder("LaunchpadListTranslationsUiModel(launchpad=");
      builder.append(this.launchpad);
      builder.append(", seeAll=");
      builder.append(this.seeAll);
      builder.append(", myFavourites=");
      return app.text.StringBuilderUtils.appendToString(builder, this.myFavourites, ")");
   }
}
