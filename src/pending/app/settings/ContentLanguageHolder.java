package app.settings;

import androidx.lifecycle.s0_2;
import androidx.lifecycle.t0_2;

import app.database.converter.SessionPreferences;
import app.util.CoroutineUtils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * Holds a boolean state that starts as false, and a coroutine scope running on the given
 * dispatcher.
 */
public final class ContentLanguageHolder {

    public int counter;

    public Job job;

    public final t0_2 mutableState;

    public final s0_2 state;

    public final CoroutineScope scope;

    public final SessionPreferences sharedPrefsStorage;

    public ContentLanguageHolder(CoroutineContext dispatcher, SessionPreferences sharedPrefsStorage) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        this.sharedPrefsStorage = sharedPrefsStorage;
        t0_2 mutableLiveData = new t0_2();
        // The value is seeded before the distinct wrapper is built, so observers get false first.
        mutableLiveData.l(Boolean.FALSE);
        this.mutableState = mutableLiveData;
        // Observers are notified only when the value actually changes.
        this.state = CoroutineUtils.distinctUntilChanged(mutableLiveData);
        this.scope = CoroutineScopeKt.CoroutineScope(dispatcher);
    }

    public final boolean hasStoredLanguage() {
        // True only when the stored string is non-empty; an empty string counts as nothing stored.
        return this.sharedPrefsStorage.getEncryptedLockPassword().length() > 0;
    }
}
