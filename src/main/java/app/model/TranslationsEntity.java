/*
 * Pairs an id with a custom translation string as an immutable value that is compared and hashed
 * over both fields. The constructor rejects null for either one, so hashCode calls both
 * String.hashCode methods without null checks.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationsEntity {
    public final String customTranslation;
    public final String id;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslationsEntity)) {
            return false;
        }
        TranslationsEntity entity = (TranslationsEntity) other;
        if (!Intrinsics.areEqual(this.id, entity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customTranslation, entity.customTranslation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: for id "a" and customTranslation "b", the hash is 98 + 97 * 31 = 3105.
        return this.customTranslation.hashCode() + this.id.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Appending id as an Object prints the same text as appending the String. The output has
        // the form TranslationsEntity(id=..., customTranslation=...).
        final Object id = this.id;
        final StringBuilder stringBuilder = new StringBuilder();
        final StringBuilder appendee = stringBuilder.append("TranslationsEntity(id=");
        appendee.append(id);
        appendee.append(", customTranslation=");
        appendee.append(this.customTranslation);
        appendee.append(')');
        return stringBuilder.toString();
    }

    public TranslationsEntity(String id, String customTranslation) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(customTranslation, "customTranslation");
        this.id = id;
        this.customTranslation = customTranslation;
    }
}
