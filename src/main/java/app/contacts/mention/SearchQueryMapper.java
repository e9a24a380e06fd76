/*
 * Holds four stateless one-argument functions, chosen by kind. They wrap a Contact in a
 * ContactItem, turn a search term into a LIKE clause over four contact columns, trim a string, or
 * test that a string is not blank. Each case casts its argument, so a value of the wrong type
 * throws ClassCastException. A null argument fails the not-null check before any other work.
 */
package app.contacts.mention;

import app.di.FormatUtils;
import app.model.Contact;
import app.model.ContactItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SearchQueryMapper extends Lambda implements Function1 {
    public static final SearchQueryMapper ENTRY_MAPPER = new SearchQueryMapper(0);
    public static final SearchQueryMapper SEARCH_CLAUSE = new SearchQueryMapper(1);
    public static final SearchQueryMapper TRIM_QUERY = new SearchQueryMapper(2);
    public static final SearchQueryMapper NON_BLANK = new SearchQueryMapper(3);
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 takes the non-blank test.
     */
    public final int kind;

    public SearchQueryMapper(int i) {
        super(1);
        this.kind = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                Contact contact = (Contact) obj;
                Intrinsics.checkNotNullParameter(contact, "it");
                return new ContactItem(contact);
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // The patterns are double-quoted, so quotes in the input are doubled to stay inside them
                String escaped = str.replace("\"", "\"\"");
                // Each column gets a %term% substring pattern, and the four tests are joined with
                // OR inside one outer pair of parentheses. For the input ab"c the clause begins
                // ((displayName LIKE "%ab""c%") OR (jobTitle LIKE "%ab""c%").
                StringBuilder sb2 = new StringBuilder("((displayName LIKE \"%");
                sb2.append(escaped);
                sb2.append("%\") OR (jobTitle LIKE \"%");
                // appendAll receives the jobTitle value, the department prefix, the value again
                // and the slug prefix in that order, so the slug test comes last and is closed by
                // the two appends below.
                FormatUtils.appendAll(sb2, escaped, "%\") OR (department LIKE \"%", escaped, "%\") OR (slug LIKE \"%");
                sb2.append(escaped);
                sb2.append("%\"))");
                return sb2.toString();
            case 2:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                return StringsKt.trim(str2).toString();
            default:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                // Blank means empty or whitespace only, so a string of two spaces maps to false
                // and " a " maps to true.
                return Boolean.valueOf(!StringsKt.isBlank(str3));
        }
    }
}
