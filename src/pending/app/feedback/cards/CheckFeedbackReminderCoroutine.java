/*
 * Coroutine body for the feedback reminder worker's check. It exits early when the session is not
 * logged in, when the clock is before a fixed start time, or when the session's domain differs
 * from the expected one. Otherwise it checks whether each file in CARD_FILE_NAMES exists in the
 * worker's cardsDirectory, downloads the cards if one is missing, and then calls finishWork.
 * create builds a fresh instance bound to the same worker, and invoke runs it with Unit.
 */
package app.feedback.cards;

import aq.e0_2;

import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker;
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kw.c_2;

import x8.p_2;
import x8.q_2;

public final class CheckFeedbackReminderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedbackReminderWorker worker;

    public CheckFeedbackReminderCoroutine(FeedbackReminderWorker feedbackReminderWorker, Continuation continuation) {
        super(2, continuation);
        this.worker = feedbackReminderWorker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CheckFeedbackReminderCoroutine(this.worker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create, so every launch gets its own state,
        // and then runs the body once with Unit as the resume value.
        return ((CheckFeedbackReminderCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fq.e_2.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so the checks below run only after
        // a successful resume.
        ResultKt.throwOnFailure(obj);
        c_2.a.a("Starting...");
        FeedbackReminderWorker feedbackReminderWorker = this.worker;
        // The login check comes first, so a logged-out session returns the same result as the time
        // check, whatever the clock or domain.
        if (!feedbackReminderWorker.session.isLoggedIn()) {
            c_2.a.a("Not logged in, doing nothing");
            return new q_2();
        } else if (System.currentTimeMillis() < 1571928600000L) {
            // reminders only start after a fixed point in time
            c_2.a.a("It's not time yet..");
            return new q_2();
        } else if (!Intrinsics.areEqual(feedbackReminderWorker.session.getDomain(), "primary.example")) {
            c_2.a.a("Not on core, so let's fail...");
            return new p_2();
        } else {
            Iterable<String> collectionSizeOrDefault = FeedbackReminderWorker.CARD_FILE_NAMES;
            ArrayList arrayList = new ArrayList(e0_2.collectionSizeOrDefault(collectionSizeOrDefault, 10));
            for (String str : collectionSizeOrDefault) {
                // Records one Boolean per file name, in CARD_FILE_NAMES order, by testing
                // cardsDirectory + File.separator + name.
                arrayList.add(Boolean.valueOf(new File(feedbackReminderWorker.cardsDirectory + File.separator + str).exists()));
            }
            // download the cards if any of them is missing locally
            if (!arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // The first missing file triggers the download, and the branch returns, so
                    // there is at most one download per run.
                    if (!((Boolean) it.next()).booleanValue()) {
                        c_2.a.a("Downloading culture cards...");
                        try {
                            FeedbackReminderWorker.downloadCultureCards(feedbackReminderWorker);
                            return FeedbackReminderWorker.finishWork(feedbackReminderWorker);
                        } catch (UnsuccessfulRequestException unused) {
                            return new q_2();
                        }
                    }
                }
            }
            // Reached when every card file exists, or when the list is empty, so no download is
            // attempted.
            return FeedbackReminderWorker.finishWork(feedbackReminderWorker);
        }
    }
}
