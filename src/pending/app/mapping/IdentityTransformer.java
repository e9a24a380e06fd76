/*
 * Transformer that returns its input value unchanged and ignores the context; IDENTITY is a shared
 * instance, since the class holds no state.
 */
package app.mapping;

import app.text.TransformValue;
import app.transform.TransformContext;

public final class IdentityTransformer implements Transformer {
    public static final IdentityTransformer IDENTITY = new IdentityTransformer();

    @Override
    public final TransformValue apply(TransformValue value, TransformContext context) {
        return value;
    }
}
