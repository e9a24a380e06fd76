/*
 * Holds the terms screen state in two LiveData values and feeds them from Rx streams started in
 * init. One stream is a single terms request run on apiScheduler. The other is the
 * system_wide_terms_required preference, each value of which is flatMapped through a handler.
 * Values go to AcceptTermsFunction instances that hold this view model, and errors go to
 * ErrorHandlerFunction wrappers around errorHandler. Both observers sit in one
 * CompositeDisposable, which onCleared clears.
 */
package com.quaranix.messenger.android.feature.terms

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.TermsResponse
import app.consumers.ConsumerWrapper
import app.image.LazyDispatchers
import io.reactivex.disposables.CompositeDisposable
import app.error.ErrorHandler
import app.consumers.ConsumerWrapper as FunctionWrapper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.database.converter.SessionPreferences
import io.reactivex.Scheduler
import session.SessionApiHolder
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver as CallbackSubscriber
import io.reactivex.internal.observers.ConsumerSingleObserver as ConsumerSubscriber
import app.terms.AcceptTermsFunction
import app.terms.ErrorHandlerFunction
import app.terms.TermsNavigationTarget

class AcceptTermsViewModel(
    @JvmField val sharedPrefs: SessionPreferences,
    apiScheduler: Scheduler,
    webViewUtils: SessionApiHolder,
    internal val coyoApiInterface: CoyoApiInterface,
    internal val errorHandler: ErrorHandler,
    private val coroutineContextProvider: LazyDispatchers,
    internal val resources: Resources,

    ) : ViewModel(), CoroutineScope {

    /**
     * Each read joins the dispatcher with a new Job, so no Job is shared between reads.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineContextProvider.dispatcher + Job()

    private val disposables = CompositeDisposable()

    /**
     * Seeded so an observer attached in onCreate gets a value at once, before any stream emits.
     */
    val acceptTerms = MutableLiveData<TermsNavigationTarget>().apply { value = TermsNavigationTarget.ACCEPT_TERMS }
    val terms = MutableLiveData<TermsResponse>().apply { value = TermsResponse.EMPTY }

    init {
        val termsRequest = coyoApiInterface.terms()
            .subscribeOn(apiScheduler)
        // The first consumer receives the success value and the second receives the error.
        val termsSubscriber = ConsumerSubscriber(
            ConsumerWrapper(10, AcceptTermsFunction(this, 0)),
            ConsumerWrapper(11, ErrorHandlerFunction(errorHandler, 0)),
        )
        termsRequest.subscribe(termsSubscriber)
        // Holding the observer here lets onCleared dispose it, which cancels a request still in
        // flight.
        disposables.add(termsSubscriber)

        // Defaults to false when the key is unset; asObservable emits the current value on
        // subscribe and again on each change.
        val termsRequired = sharedPrefs.rxPreferences.getBoolean(
            "system_wide_terms_required",
            false
        ).asObservable()
            .flatMap(FunctionWrapper(27, AcceptTermsFunction(this, 1)) as io.reactivex.functions.Function<Boolean, io.reactivex.Observable<Boolean>>, Integer.MAX_VALUE)
        // The completion and subscription callbacks do nothing.
        val termsRequiredSubscriber = CallbackSubscriber(
            ConsumerWrapper(12, AcceptTermsFunction(this, 2)),
            ConsumerWrapper(13, ErrorHandlerFunction(errorHandler, 1)),
            Functions.EMPTY_ACTION, Functions.emptyConsumer(),
        )
        termsRequired.subscribe(termsRequiredSubscriber)
        disposables.add(termsRequiredSubscriber)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
