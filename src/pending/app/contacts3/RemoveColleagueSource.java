/*
 * Holds the callback used to remove a new colleague. It also gives the inherited fields a, b and c
 * fixed values at construction.
 */
package app.contacts3;

import a8.h0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveColleagueSource extends h0_2 {
    public final Function1 removeCallback;

    public RemoveColleagueSource(ContactsFragmentLambda function1) {
        super();
        // A null callback fails here before any field is set.
        Intrinsics.checkNotNullParameter(function1, "onRemoveNewColleague");
        this.a = -1;
        this.b = 3;
        this.c = 0;
        this.removeCallback = function1;
    }
}
