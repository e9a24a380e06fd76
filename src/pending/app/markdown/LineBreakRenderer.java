package app.markdown;

import nodes.LineBreakNode;
import nodes.Node;

import render.NodeRenderer;
import render.NodeVisitor;
import render.TextNodeVisitor;

public final class LineBreakRenderer implements NodeRenderer {

    /**
     * Stateless, so the single shared instance can serve every render.
     */
    @Override
    public final void render(NodeVisitor visitor, Node node) {
        // The cast throws ClassCastException for any node that is not a LineBreakNode; visitor
        // must be a TextNodeVisitor.
        LineBreakNode lineBreak = (LineBreakNode) node;

        // a line break is written as a newline character
        ((TextNodeVisitor) visitor).output.append('\n');
    }

    public static final LineBreakRenderer instance = new LineBreakRenderer();
}
