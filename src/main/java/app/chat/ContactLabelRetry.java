package app.chat;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Retries the label request 5 seconds after each failure, without a limit. ErrorMapper.retryMapper's
 * branch, written for ContactLabelTranslations while ErrorMapper (app/chat, another part) waits.
 */
public final class ContactLabelRetry implements Function<Observable<Throwable>, ObservableSource<?>> {
    @Override
    public final ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(error -> Observable.timer(5, TimeUnit.SECONDS, Schedulers.computation()), Integer.MAX_VALUE);
    }
}
