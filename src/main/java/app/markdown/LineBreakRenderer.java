/*
 * Node visitor that renders a SoftLineBreak by appending a newline to the visitor's text builder.
 */
package app.markdown;

import org.commonmark.node.Node;
import org.commonmark.node.SoftLineBreak;

import io.noties.markwon.MarkwonVisitor;

public final class LineBreakRenderer implements MarkwonVisitor.NodeVisitor {

    @Override
    public final void visit(MarkwonVisitor visitor, Node node) {
        SoftLineBreak lineBreak = (SoftLineBreak) node;

        // a line break is written as a newline character
        visitor.builder().append('\n');
    }

    /**
     * Holds no state, so this one shared instance can be registered wherever it is needed.
     */
    public static final LineBreakRenderer instance = new LineBreakRenderer();
}
