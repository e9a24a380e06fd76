/*
 * Supplies two ready-made single-argument functions: GET_VALUE returns the matched text of a regex
 * MatchResult, and IDENTITY returns the string it is given.
 */
package app.widget;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

public final class ValueSelector extends Lambda implements Function1 {
    public static final ValueSelector GET_VALUE = new ValueSelector(0);
    public static final ValueSelector IDENTITY = new ValueSelector(1);

    /**
     * 0 selects the MatchResult branch, and any other value returns the argument unchanged. An
     * argument of the wrong type throws ClassCastException at the cast.
     */
    public final int kind;

    public ValueSelector(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    MatchResult match = (MatchResult) obj;
                    Intrinsics.checkNotNullParameter(match, "it");
                    return match.getValue();
                }
            default:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    return str;
                }
        }
    }
}
