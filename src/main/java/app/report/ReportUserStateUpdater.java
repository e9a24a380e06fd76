/*
 * Runs a coroutine body that fills in the report screen's texts in the view model's UI state. The
 * view model's reportUserOrPost flag chooses between report-user and block-user strings. The body
 * reads the current ReportUserState and builds a copy with a new ReportUserUiModel whose five
 * texts come from the translations repository used as a StringResolver. It publishes that copy
 * with compareAndSet, retrying if another writer changed the state in between. The body never
 * suspends, so one invocation finishes the update.
 */
package app.report;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel;

import app.community.StringResolver;
import app.community.FeedDataSource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReportUserStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReportUserViewModel viewModel;

    public ReportUserStateUpdater(ReportUserViewModel reportUserViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = reportUserViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance bound to the same view model for each coroutine start, ignoring
        // the receiver argument.
        return new ReportUserStateUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to CoroutineScope, so anything else throws ClassCastException.
        return ((ReportUserStateUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure result; otherwise the body goes on.
        ResultKt.throwOnFailure(obj);
        ReportUserViewModel reportUserViewModel = this.viewModel;
        MutableStateFlow mutableState = reportUserViewModel.getUiState();
        Object expected;
        ReportUserState updated;
        // Fills in the report or block texts, retrying until the state is swapped atomically.
        do {
            Object value;
            expected = value = mutableState.getValue();
            ReportUserState reportUserState = (ReportUserState) value;
            // The flag and the repository are read again on each retry, so a change between
            // attempts is picked up.
            boolean reportUserOrPost = reportUserViewModel.getReportUserOrPost();
            FeedDataSource translationsRepository = reportUserViewModel.getTranslationsRepository();
            if (reportUserOrPost) {
                ReportUserUiModel reportUserUiModel = reportUserState.uiModel;
                Object[] noArgs = new Object[0];
                // The repository is typed FeedDataSource; this cast needs it to also implement
                // StringResolver, or it throws ClassCastException.
                StringResolver stringResolver = (StringResolver) translationsRepository;
                // Outer mask 1 keeps formSubmitting. Inner mask 1 keeps reportMessage and replaces
                // title, question, reason, hint and button.
                updated = ReportUserState.copy(reportUserState, null,
                        ReportUserUiModel.copy(reportUserUiModel, null,
                                stringResolver.getFormatted(R.string.report_user_title, noArgs),
                                stringResolver.getFormatted(R.string.report_user_question),
                                stringResolver.getFormatted(R.string.report_user_reason),
                                stringResolver.getFormatted(R.string.report_user_hint),
                                stringResolver.getFormatted(R.string.report_user_button), 1), 1);
            } else {
                ReportUserUiModel reportUserUiModel = reportUserState.uiModel;
                Object[] noArgs = new Object[0];
                StringResolver stringResolver = (StringResolver) translationsRepository;
                // The block variant reuses the report_user_hint string, so both variants show the
                // same hint.
                updated = ReportUserState.copy(reportUserState, null,
                        ReportUserUiModel.copy(reportUserUiModel, null,
                                stringResolver.getFormatted(R.string.block_user_title, noArgs),
                                stringResolver.getFormatted(R.string.block_user_question),
                                stringResolver.getFormatted(R.string.block_user_reason),
                                stringResolver.getFormatted(R.string.report_user_hint),
                                stringResolver.getFormatted(R.string.block_user_button), 1), 1);
            }
        } while (!mutableState.compareAndSet(expected, updated));
        return Unit.INSTANCE;
    }
}
