/*
 * Two-argument function that pairs two Result values unchanged into a kotlin.Pair, first argument
 * first; instance is a shared copy with arity 2.
 */
package app.wiki;

import app.community.Result;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PairCombiner extends Lambda implements Function2 {
    public static final PairCombiner instance = new PairCombiner(2);

    public PairCombiner(int arity) {
        super(arity);
    }

    public final Object invoke(Object object, Object object2) {
        Result result = (Result) object;
        Result result2 = (Result) object2;
        return new Pair(result, result2);
    }
}
