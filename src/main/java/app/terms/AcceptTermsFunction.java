/*
 * A one-argument function over an AcceptTermsViewModel, whose kind picks the step. Kind 0 posts
 * the terms from a response, and kind 1 turns a flag into an observable of the stored terms
 * preference. Any other kind may send a logged-in user to HOME.
 */
package app.terms;

import app.database.converter.SessionPreferences;
import com.quaranix.messenger.android.feature.terms.AcceptTermsViewModel;
import com.quaranix.messenger.android.io.model.receive.TermsResponse;

import io.reactivex.Observable;

import retrofit2.Response;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AcceptTermsFunction extends Lambda implements Function1 {
    public final AcceptTermsViewModel model;
    public final int kind;

    public AcceptTermsFunction(AcceptTermsViewModel model, int kind) {
        super(1);
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AcceptTermsViewModel model = this.model;
        switch (this.kind) {

            default:
                // A false value while the user is logged in posts HOME; otherwise nothing is
                // posted.
                if (!((Boolean) obj).booleanValue() && model.sharedPrefs.isLoggedIn()) {
                    model.getAcceptTerms().postValue(TermsNavigationTarget.HOME);
                }
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(bool, "it");
                if (bool.booleanValue()) {
                    SessionPreferences sessionPreferences = model.sharedPrefs;
                    // Emits the stored has_to_agree_terms value, which is false when it was never
                    // set.
                    return sessionPreferences.rxPreferences.getBoolean("has_to_agree_terms", Boolean.FALSE).asObservable();
                }
                // A false flag skips the preference and yields a single false.
                Observable just = Observable.just(Boolean.FALSE);
                Intrinsics.checkNotNullExpressionValue(just, "just(...)");
                return just;
            case 0:
                TermsResponse termsResponse = (TermsResponse) ((Response) obj).body();
                // An empty body posts nothing.
                if (termsResponse != null) {
                    model.getTerms().postValue(termsResponse);
                }
                return unit;
        }
    }
}
