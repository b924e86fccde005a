package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class TickerText {

    public final ArrayList<com.robinhood.ticker.b_2> columns;
    public final com.robinhood.ticker.c config;

    public com.robinhood.ticker.a[] charLists;
    public Set<Character> charSet;

    public TickerText(final com.robinhood.ticker.c config) {
        this.columns = new ArrayList<>();
        this.config = config;
    }

    /**
     * Draws the ticker text. Note that calling this method will mutate the canvas itself. It is
     * your responsibility to translate the canvas back if necessary. This method draws the text
     * from left to right, and you will have to translate the canvas before and after this method.
     * @param canvas the canvas to draw to.
     * @param paint the paint to use to draw text.
     */
    public void draw(final Canvas canvas, final Paint paint) {
        for (int i = 0, textSize = columns.size(); i < textSize; i++) {
            com.robinhood.ticker.b_2 column = columns.get(i);
            column.b(canvas, paint);
            canvas.translate(column.e(), 0);
        }
    }

    public char[] getCurrentText() {
        char[] current = new char[columns.size()];
        for (int i = 0, columnSize = columns.size(); i < columnSize; i++) {
            com.robinhood.ticker.b_2 column = columns.get(i);
            current[i] = column.d();
        }
        return current;
    }


    /**
     * @return the measured width of the current text.
     */
    public float measureWidth() {
        float width = 0f;
        for (int i = 0; i < columns.size(); i++) {
            final com.robinhood.ticker.b_2 column = columns.get(i);
            width += column.e();
        }
        return width;
    }

    public float measureHeight() {
        float height = 0f;
        for (int i = 0; i < columns.size(); i++) {
            final com.robinhood.ticker.b_2 column = columns.get(i);
            height += column.f();
        }
        return height;
    }

    public void finishAnimations() {
        for (int i = 0; i < columns.size(); i++) {
            final com.robinhood.ticker.b_2 column = columns.get(i);
            column.g();
        }
    }

    public void setProgress(float progress) {
        for (int i = 0, columnsSize = columns.size(); i < columnsSize; i++) {
            final com.robinhood.ticker.b_2 column = columns.get(i);
            column.h(progress);
        }
    }

    public void setCharacterLists(String... charLists) {
        this.charLists = new com.robinhood.ticker.a[charLists.length];
        for (int i = 0; i < charLists.length; i++) {
            this.charLists[i] = new com.robinhood.ticker.a(charLists[i]);
        }
        this.charSet = new HashSet<>();
        for (int i = 0; i < charLists.length; i++) {
            this.charSet.addAll(this.charLists[i].d());
        }
    }

    public void setText(char[] text) {
        if (this.charLists == null) {
            throw new IllegalStateException("Need to call #setCharacterLists first.");
        }

        for (int i = 0; i < columns.size(); ) {
            final com.robinhood.ticker.b_2 column = columns.get(i);
            if (column.e() > 0) {
                i++;
            } else {
                columns.remove(i);
            }
        }
        int[] actions = TextDiff.diff(getCurrentText(), text, charSet);
        int textPos = 0;
        int columnPos = 0;
        // actions.length can be greater than text.length because of removal of characters
        for (int i = 0; i < actions.length; i++) {
            switch (actions[i]) {
                case 1: // insert a new column
                    columns.add(columnPos, new com.robinhood.ticker.b_2(charLists, config));
                    columns.get(columnPos).j(text[textPos]);
                    columnPos++;
                    textPos++;
                    break;
                case 0: // keep the column
                    columns.get(columnPos).j(text[textPos]);
                    columnPos++;
                    textPos++;
                    break;
                case 2: // remove the column's character
                    columns.get(columnPos).j('\0');
                    columnPos++;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown action: " + actions[i]);
            }
        }
    }

    public com.robinhood.ticker.a[] getCharacterLists() {
        return charLists;
    }
}
