/*
 * Holds the paused state of AppLanguageResolver.resolveLanguage, with slots for strings, a list, a
 * flag and values kept across the wait; invokeSuspend stores the resumed value and calls
 * resolveLanguage again with this object.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ContactSearchContinuation extends ContinuationImpl {
    public Object otherValue;
    public String text;
    public String otherText;
    public List items;
    public boolean flag;
    public Object result;
    public Object value;
    public int label;
    public final AppLanguageResolver languageResolver;

    public ContactSearchContinuation(AppLanguageResolver appLanguageResolver, Continuation continuation) {
        super(continuation);
        this.languageResolver = appLanguageResolver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments are placeholders; the state for the resumed call comes from
        // this object's fields.
        return this.languageResolver.resolveLanguage(null, null, null, null, false, this);
    }
}
