/*
 * Turns a text slug into a RecipientType by upper-casing it and looking up the constant by name.
 */
package app.model;

import com.quaranix.messenger.android.io.persistence.data.RecipientType;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class RecipientTypes {
  public static RecipientType parseRecipientType(String slug) {
    RecipientType result;
    Intrinsics.checkNotNullParameter(slug, "slug");
    try {
      String upperCase = slug.toUpperCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
      result = RecipientType.valueOf(upperCase);
    }

    catch (Exception e) {
      // Any lookup failure gives NOT_SUPPORTED instead of throwing, but a null slug still fails at
      // the check above the try.
      result = RecipientType.NOT_SUPPORTED;
    }
    return result;
  }
}
