/*
 * Coroutine body that starts the translation load for MainActivity. It reads the activity's
 * translations repository and resources, then calls loadTranslations with a MainStartupTask using
 * caseId 1 as the onLoaded callback. Any exception raised in that sequence is passed first to
 * c_2.a.d and then to the activity's crash proxy, and the coroutine still completes with Unit
 * instead of failing.
 */
package app.error;

import android.content.res.Resources;

import com.quaranix.messenger.android.feature.main.MainActivity;

import app.community.FeedDataSource;
import app.community.StringResolver;

import eq.Continuation;
import fq.IntrinsicsKt;
import gb.CrashlyticsProxy;
import gq.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kw.c_2;

import nq.Function2;

import oq.Intrinsics;

import ym.CrashProxy;

import zp.ResultKt;
import zp.Unit;

public final class LoadTranslationsTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainActivity activity;

    public LoadTranslationsTask(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the same activity, as the coroutine machinery
        // expects.
        return new LoadTranslationsTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((LoadTranslationsTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MainActivity mainActivity = this.activity;
        // The body has no suspension point, so one invokeSuspend call runs it from start to end.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any loading starts.
        ResultKt.throwOnFailure(result);
        CrashProxy crashProxy = null;
        try {
            FeedDataSource translationsRepository = mainActivity.translationsRepository;
            // A null field means the activity's repository was never set, and the
            // uninitialized-property path is taken.
            if (translationsRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("translationsRepository");
                translationsRepository = null;
            }
            Resources resources = mainActivity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // caseId 1 makes MainStartupTask post a UI action to the activity when it is invoked,
            // rather than build a router.
            MainStartupTask onLoaded = new MainStartupTask(mainActivity, 1);
            ((StringResolver) translationsRepository).loadTranslations(resources, onLoaded);
        } catch (Exception e) {
            // The exception is reported here before the crash proxy is looked up, so it is logged
            // even if that lookup fails.
            c_2.a.d(e);
            CrashProxy activityCrashProxy = mainActivity.crashProxy;
            if (activityCrashProxy != null) {
                crashProxy = activityCrashProxy;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("crashProxy");
            }
            ((CrashlyticsProxy) crashProxy).recordException(e);
        }
        return Unit.INSTANCE;
    }
}
