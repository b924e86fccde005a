/*
 * Presents a sequence cut by a TextSplitter as an Iterable. Each iterator() call splits the
 * sequence again, and toString lists the pieces inside square brackets.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public final class JoinedIterable implements Iterable {
    public final CharSequence sequence;
    public final TextSplitter splitter;

    public JoinedIterable(TextSplitter splitter, CharSequence sequence) {
        this.splitter = splitter;
        this.sequence = sequence;
    }

    @Override
    public final Iterator iterator() {
        return TextSplitter.splittingIterator(this.splitter, this.sequence);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');

        Iterator it = iterator();
        try {
            // Each piece is converted by TextJoiner.toText, and ", " goes between pieces but not
            // before the first. When there are no pieces the result is "[]".
            if (it.hasNext()) {
                sb.append(TextJoiner.toText(it.next(), ", "));
                while (it.hasNext()) {
                    sb.append((CharSequence) ", ");
                    sb.append(TextJoiner.toText(it.next(), ", "));
                }
            }
            sb.append(']');
            return sb.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
