/*
 * Resolves one string resource and hands the text to a callback instead of returning it. It looks
 * up a custom translation in the StringResolver's CustomTranslationDao, keyed by the resource's
 * entry name; a pattern from a found row is filled with args through String.format. Without a row,
 * Context.getString formats the app's own resource with the same args. Any exception along that
 * path also falls back to Context.getString.
 */
package app.community;

import android.content.res.Resources;

import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.image.JsonMapConverter;
import app.model.TranslationsEntity;
import app.persistence.dao.CustomTranslationDao;

public final class FormatStringCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object[] args;
    public final Function1 callback;
    public final int resourceId;
    public final StringResolver owner;

    public FormatStringCoroutine(StringResolver owner, int resourceId, Function1 callback, Object[] args, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.resourceId = resourceId;
        this.callback = callback;
        this.args = args;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FormatStringCoroutine(owner, resourceId, callback, args, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke always returns Unit, whatever invokeSuspend yields, so callers receive the text
        // only through callback.
        FormatStringCoroutine coroutine = (FormatStringCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Object[] args = this.args;
        final Function1 callback = this.callback;
        final int resourceId = this.resourceId;
        final StringResolver resolver = this.owner;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        try {
            final CustomTranslationDao dao = resolver.translationDao;
            final Resources resources = resolver.context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // The key is what JsonMapConverter.resourceEntryName gives for resourceId. The DAO
            // query runs on whichever thread runs this coroutine.
            final TranslationsEntity translation = dao.findById(JsonMapConverter.resourceEntryName(resources, resourceId));
            if (translation != null) {
                final String pattern = translation.customTranslation;
                final Object[] argsCopy = Arrays.copyOf(args, args.length);
                // String.format uses the default locale. A pattern with more specifiers than args,
                // such as "%1$s of %2$s" with one arg, throws MissingFormatArgumentException and
                // ends in the catch; a null pattern does the same.
                final String format = String.format(pattern, Arrays.copyOf(argsCopy, argsCopy.length));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                callback.invoke(format);
            } else {
                final String string = resolver.context.getString(resourceId, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                callback.invoke(string);
            }
        } catch (Exception exception) {
            // If callback itself throws inside the try, it is called a second time here with the
            // resource string. An exception from this getString call propagates out of the
            // coroutine.
            final String string = resolver.context.getString(resourceId, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            callback.invoke(string);
        }
        return Unit.INSTANCE;
    }
}
