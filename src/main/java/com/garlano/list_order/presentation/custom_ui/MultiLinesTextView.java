/*
 * Text view that, after each measure, strips leading and trailing whitespace from every laid-out
 * line. If any line had such whitespace, it replaces the text with the trimmed lines joined by
 * newlines.
 */
package com.garlano.list_order.presentation.custom_ui;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.garlano.ui.customview.SendoTextView;

import java.util.ArrayList;

public class MultiLinesTextView extends SendoTextView {

    private void setLines(Layout layout) {
        boolean isNeedCorrect = false;
        ArrayList<String> mLines = new ArrayList<>();
        String allText = layout.getText().toString();
        int countLines = layout.getLineCount();
        for (int i = 0; i < countLines; i++) {
            String line = allText.substring(
                layout.getLineStart(i),
                layout.getLineEnd(i)
            );
            // The trailing newline is dropped before the test so that a hard line break alone does
            // not count as extra whitespace.
            String content = line.endsWith("\n") ? line.substring(0, line.length() - 1) : line;
            if (!content.equals(content.trim())) isNeedCorrect = true;
            mLines.add(line.trim());
        }

        // Setting text only when a line changed stops the following measure from setting the same
        // text again. Soft-wrapped lines become hard breaks in the new text.
        if (isNeedCorrect && mLines.size() > 0) {
            setText(TextUtils.join("\n", mLines));
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setLines(getLayout());
    }

    public MultiLinesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
