/*
 * Wraps another Appendable and writes two spaces before the first character of each line. One flag
 * tracks whether the last character written ended a line.
 */
package app.text;

import java.io.IOException;

/**
 * An {@link Appendable} that indents every line of its content by two spaces.
 */
public final class IndentingAppendable implements Appendable {

    public final Appendable delegate;
    /**
     * True at the start and after a chunk ending in '\n', so the next write gets the indent first.
     */
    public boolean atLineStart = true;

    public IndentingAppendable(Appendable delegate) {
        this.delegate = delegate;
    }

    @Override
    public Appendable append(char c) throws IOException {
        if (atLineStart) {
            atLineStart = false;
            // The indent is written lazily, when a line's first character arrives, so text ending
            // in a newline leaves no trailing spaces.
            delegate.append("  ");
        }
        // Example: appending 'a', '\n', 'b' writes "  a\n  b".
        atLineStart = (c == '\n');
        delegate.append(c);
        return this;
    }

    @Override
    public Appendable append(CharSequence csq) throws IOException {
        if (csq == null) {
            // null is treated as an empty sequence.
            csq = "";
        }
        return append(csq, 0, csq.length());
    }

    @Override
    public Appendable append(CharSequence csq, int start, int end) throws IOException {
        if (csq == null) {
            csq = "";
        }
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        atLineStart = (end > start && csq.charAt(end - 1) == '\n');
        delegate.append(csq, start, end);
        return this;
    }

}
