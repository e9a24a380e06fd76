/*
 * Provides four shared one-argument functions selected by $r8$classId. Ids 0 and 2 test a
 * CharSequence for emptiness and return a Boolean, and ids 1 and 3 accept a Throwable and return
 * Unit without acting on it.
 */
package search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchTextPredicate extends Lambda<Object> implements Function1<Object, Object> {
    public static final SearchTextPredicate IS_EMPTY = new SearchTextPredicate(0);
    public static final SearchTextPredicate IGNORE_ERROR = new SearchTextPredicate(1);
    public static final SearchTextPredicate IS_NOT_EMPTY = new SearchTextPredicate(2);
    public static final SearchTextPredicate IGNORE_ERROR_ALT = new SearchTextPredicate(3);
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ SearchTextPredicate(int i) {
        super(1);
        this.$r8$classId = i;
    }

    /**
     * Id 0 answers length == 0 and every other id answers length > 0, so IS_EMPTY gives true for
     * "" and IS_NOT_EMPTY gives true for "ab". A null argument fails the parameter check.
     */
    public final Boolean matches(CharSequence charSequence) {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "it");
                return Boolean.valueOf(charSequence.length() == 0);
            default:
                Intrinsics.checkNotNullParameter(charSequence, "it");
                return Boolean.valueOf(charSequence.length() > 0);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                return matches((CharSequence) obj);
            case 1:
                // The cast still runs, so an argument that is not a Throwable throws
                // ClassCastException.
                Throwable th = (Throwable) obj;
                return unit;
            case 2:
                return matches((CharSequence) obj);
            default:
                Throwable th2 = (Throwable) obj;
                return unit;
        }
    }
}
