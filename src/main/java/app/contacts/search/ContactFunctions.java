/*
 * Provides four single-argument functions, each chosen by a kind code in one switch: wrapping a
 * Contact in a ContactItem, turning a search string into a LIKE filter over six contact columns,
 * trimming a string, and testing that a string is not blank. Each shared static instance fixes its
 * kind when it is built, so invoke only has to dispatch on it.
 */
package app.contacts.search;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import app.model.Contact;
import app.model.ContactItem;

import app.text.StringBuilderUtils;

import app.di.FormatUtils;

public final class ContactFunctions extends Lambda implements Function1 {
    public static final ContactFunctions wrapItem = new ContactFunctions(0);
    public static final ContactFunctions buildSearchQuery = new ContactFunctions(1);
    public static final ContactFunctions trimmed = new ContactFunctions(2);
    public static final ContactFunctions notBlank = new ContactFunctions(3);

    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 falls through to the not-blank
     * test.
     */
    public final int kind;

    public ContactFunctions(int kind) {
        // Declares an arity of one to the Kotlin Lambda base.
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                final Contact it = (Contact) o;
                Intrinsics.checkNotNullParameter(it, "it");

                return new ContactItem(it);
            case 1:
                final String query = (String) o;
                Intrinsics.checkNotNullParameter(query, "it");
                // Doubling each double quote keeps the term inside the quoted patterns, so a"b
                // becomes a""b.
                final String term = query.replace("\"", "\"\"");

                // The literal pieces put % on both sides of the term for displayName, jobTitle,
                // department, location, email and slug, joined by OR, so a match anywhere inside
                // any of these columns counts.
                StringBuilder sb = new StringBuilder("((displayName LIKE \"%");
                sb.append(term);
                sb.append("%\") OR (jobTitle LIKE \"%");
                FormatUtils.appendAll(sb, term, "%\") OR (department LIKE \"%", term, "%\") OR (location LIKE \"%");
                FormatUtils.appendAll(sb, term, "%\") OR (email LIKE \"%", term, "%\") OR (slug LIKE \"%");

                return StringBuilderUtils.appendAndBuild(sb, term, "%\") )");
            case 2:
                final String txt = (String) o;
                Intrinsics.checkNotNullParameter(txt, "it");
                return StringsKt.trim(txt).toString();
            default:
                final String txt2 = (String) o;
                Intrinsics.checkNotNullParameter(txt2, "it");
                // Blank means empty or whitespace only, so "  " gives false.
                return Boolean.valueOf(!StringsKt.isBlank(txt2));
        }
    }
}
