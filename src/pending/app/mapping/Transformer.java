/*
 * Single-method contract that turns one TransformValue into another, given a TransformContext.
 */
package app.mapping;

import app.text.TransformValue;
import app.transform.TransformContext;

public interface Transformer {
    TransformValue apply(TransformValue value, TransformContext context);
}
