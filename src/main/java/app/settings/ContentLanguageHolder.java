/*
 * Holds a Boolean LiveData that starts as false, and reads one string from session preferences to
 * answer whether a value is stored. The lock answer comes from the current Boolean. The state
 * field republishes the same data but drops repeated equal values. A coroutine scope is built from
 * the given dispatcher.
 */
package app.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.database.converter.SessionPreferences;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class ContentLanguageHolder {

    public int noInteractionCounter;

    public Job job;

    public final MutableLiveData languageLiveData;

    public final LiveData state;

    public final CoroutineScope scope;

    public final SessionPreferences sharedPrefsStorage;

    public ContentLanguageHolder(CoroutineContext dispatcher, SessionPreferences sharedPrefsStorage) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        this.sharedPrefsStorage = sharedPrefsStorage;
        MutableLiveData mutableLiveData = new MutableLiveData();
        mutableLiveData.setValue(Boolean.FALSE);
        this.languageLiveData = mutableLiveData;
        // Observers of state hear only real changes: posting false twice in a row notifies them
        // once.
        this.state = Transformations.distinctUntilChanged(mutableLiveData);
        this.scope = CoroutineScopeKt.CoroutineScope(dispatcher);
    }

    public final boolean hasStoredLanguage() {
        // True as soon as the stored encrypted lock password has at least one character.
        return this.sharedPrefsStorage.getEncryptedLockPassword().length() > 0;
    }

    /**
     * Locked until an unlock posts true, and again after the inactivity timeout posts false
     * (PasswordFragment asks before it offers the biometric prompt).
     */
    public final boolean isLocked() {
        // Any value other than exactly TRUE counts as locked, including a null value.
        return !Boolean.TRUE.equals(this.languageLiveData.getValue());
    }
}
