/*
 * Returns the text for one string resource, preferring a custom translation. The StringResolver's
 * CustomTranslationDao is queried with the resource's entry name, and a found pattern is formatted
 * with args; a missing row makes Context.getString format the app's resource instead. Any
 * exception during the lookup or formatting falls back to that same getString call. invoke runs a
 * fresh copy at once and returns the resolved text, since the body has no suspension point.
 */
package app.community;

import android.content.res.Resources;

import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.image.JsonMapConverter;
import app.model.TranslationsEntity;
import app.persistence.dao.CustomTranslationDao;

public final class GetStringCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object[] args;
    public final int resourceId;
    public final StringResolver owner;
    public GetStringCoroutine(StringResolver owner, int resourceId, Object[] args, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.resourceId = resourceId;
        this.args = args;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create copies the resource id and args into the new instance and ignores its first
        // argument.
        final int resourceId = this.resourceId;
        final Object[] args = this.args;
        return new GetStringCoroutine(owner, resourceId, args, completion);
    }

    @Override
    public final Object invoke(Object scope, Object unit) {
        return ((GetStringCoroutine) create((CoroutineScope) scope, (Continuation) unit)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Object[] args = this.args;
        final int resourceId = this.resourceId;
        final StringResolver resolver = this.owner;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        String text;
        try {
            final CustomTranslationDao dao = resolver.translationDao;
            final Resources resources = resolver.context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            final TranslationsEntity translation = dao.findById(JsonMapConverter.resourceEntryName(resources, resourceId));
            if (translation != null) {
                final String pattern = translation.customTranslation;
                final Object[] argsCopy = Arrays.copyOf(args, args.length);
                // Formats with the default locale. For example, a pattern "%d items" given a
                // String arg throws IllegalFormatConversionException, which the catch turns into
                // the plain resource string.
                final String format = String.format(pattern, Arrays.copyOf(argsCopy, argsCopy.length));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                text = format;
            } else {
                final String string = resolver.context.getString(resourceId, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                text = string;
            }
        } catch (Exception exception) {
            // Only exceptions in the try are caught here; a Resources.NotFoundException from this
            // fallback getString call escapes to the caller.
            final String string = resolver.context.getString(resourceId, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNull(string);
            text = string;
        }
        return text;
    }
}
