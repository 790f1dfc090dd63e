/*
 * Keeps the current text as a SpannableString so colour spans can be added after it is set. Each
 * change is pushed back with setText.
 */
package cc.runa.rsupport.widget.rich;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that colours parts of its text: loadOrigin sets the plain text, setForeground colours
 * the characters from start (inclusive) to end (exclusive).
 */
public class RichTextView extends AppCompatTextView {

    private SpannableString mText = new SpannableString("");

    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RichTextView loadOrigin(String text) {
        // Null becomes empty text, and a new string drops earlier colour spans.
        mText = new SpannableString(text == null ? "" : text);
        setText(mText);
        return this;
    }

    public RichTextView setForeground(int start, int end, int color) {
        // Exclusive-exclusive: characters later inserted at either edge stay uncoloured. For
        // "Total: 12", setForeground(7, 9, red) colours "12".
        mText.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(mText);
        return this;
    }
}
