/*
 * Splits a string on '.' one token at a time. next returns the text up to the next dot and skips
 * past that dot, and after the last token position becomes -1. So "a." yields "a", then "", and
 * then hasNext is false.
 */
package unnamed;

public class DotTokenizer {

    public String text;
    public int position;

    public DotTokenizer(String input) {
        this.text = input;
        this.position = 0;
    }

    public boolean hasNext() {
        return position != -1;
    }

    public String next() {
        if (position == -1) {
            return null;
        }
        int index = text.indexOf('.', position);
        if (index == -1) {
            String token = text.substring(position);
            this.position = -1;
            return token;
        }
        String token = text.substring(position, index);
        this.position = index + 1;
        return token;
    }
}
