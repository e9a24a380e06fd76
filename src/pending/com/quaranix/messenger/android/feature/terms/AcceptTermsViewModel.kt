package com.quaranix.messenger.android.feature.terms

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import attachments.AttachmentIcons
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.TermsResponse
import consumers.ConsumerWrapper
import app.image.LazyDispatchers
import disposables.CompositeDisposable
import errors.ErrorHandler
import app.contacts.FunctionWrapper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.database.converter.SessionPreferences
import prefs.PrefsEditorHolder
import rx.Scheduler
import session.SessionApiHolder
import subscribers.CallbackSubscriber
import subscribers.ConsumerSubscriber
import app.terms.AcceptTermsFunction
import app.terms.ErrorHandlerFunction
import app.terms.TermsNavigationTarget

class AcceptTermsViewModel(
    private val sharedPrefsStorage: SessionPreferences,
    apiScheduler: Scheduler,
    webViewUtils: SessionApiHolder,
    private val coyoApiInterface: CoyoApiInterface,
    private val errorHandler: ErrorHandler,
    private val coroutineContextProvider: LazyDispatchers,
    private val resources: Resources,

    ) : ViewModel(), CoroutineScope {

    /**
     * Each read builds a fresh Job, so launched coroutines share no parent and onCleared does not
     * cancel them.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineContextProvider.dispatcher + Job()

    private val disposables = CompositeDisposable(0)

    /**
     * Both LiveData start with a value, so observers get ACCEPT_TERMS and TermsResponse.EMPTY
     * before any network result.
     */
    val acceptTerms = MutableLiveData<TermsNavigationTarget>().apply { l(TermsNavigationTarget.ACCEPT_TERMS) }
    val terms = MutableLiveData<TermsResponse>().apply { l(TermsResponse.EMPTY) }

    /**
     * Two streams start as soon as the view model is built: a one-off terms fetch and the
     * "system_wide_terms_required" preference.
     */
    init {
        val termsRequest = coyoApiInterface.terms()
            .onScheduler(apiScheduler)
        val termsSubscriber = ConsumerSubscriber(
            ConsumerWrapper(10, AcceptTermsFunction(this, 0)),
            ConsumerWrapper(11, ErrorHandlerFunction(errorHandler, 0)),
        )
        termsRequest.subscribe(termsSubscriber)
        // Each subscriber goes into disposables so onCleared can stop it.
        AttachmentIcons.addDisposable(disposables, termsSubscriber)

        val termsRequired = sharedPrefsStorage.rxPreferences.getBoolean(
            "system_wide_terms_required",
            PrefsEditorHolder.DEFAULT_BOOLEAN
        ).asObservable()
            .flatMap(FunctionWrapper(27, AcceptTermsFunction(this, 1)), Integer.MAX_VALUE)
        val termsRequiredSubscriber = CallbackSubscriber(
            ConsumerWrapper(12, AcceptTermsFunction(this, 2)),
            ConsumerWrapper(13, ErrorHandlerFunction(errorHandler, 1)),
        )
        termsRequired.subscribe(termsRequiredSubscriber)
        AttachmentIcons.addDisposable(disposables, termsRequiredSubscriber)
    }

    override fun onCleared() {
        // clear() disposes the subscriptions but leaves the container usable.
        disposables.clear()
    }
}
