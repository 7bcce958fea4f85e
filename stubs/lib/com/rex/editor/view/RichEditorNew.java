/* Stand-in for RichEditorNew (com.rex.editor.view): written from the app's calls. */
package com.rex.editor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import org.xml.sax.XMLReader;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An HTML editor on an EditText. setHtml shows the HTML and getHtml returns it unchanged until the
 * text is edited; after an edit getHtml writes the shown text back as HTML: plain text (escaped),
 * &lt;b&gt; for bold, &lt;img src&gt; for images, &lt;hr/&gt; for lines and &lt;br/&gt; for line breaks.
 */
public class RichEditorNew extends AppCompatEditText {
    private static final char OBJ = '\uFFFC';
    private static final Pattern SRC_HREF = Pattern.compile("(?:src|href)\\s*=\\s*[\"']([^\"']*)[\"']",
            Pattern.CASE_INSENSITIVE);

    private String mHtml = "";
    private boolean mDirty;
    private boolean mSilent;
    private boolean mBoldMode;
    private int mTypedStart = -1;
    private int mTypedEnd = -1;

    public RichEditorNew(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RichEditorNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.TOP | Gravity.START);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!mSilent && mBoldMode && count > 0) {
                    mTypedStart = start;
                    mTypedEnd = start + count;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mSilent) {
                    return;
                }
                if (mTypedStart >= 0 && mTypedEnd <= s.length()) {
                    s.setSpan(new StyleSpan(Typeface.BOLD), mTypedStart, mTypedEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mTypedStart = -1;
                mTypedEnd = -1;
                mDirty = true;
            }
        });
    }

    /** Editor text size in sp. */
    public void setFontSize(int fontSize) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }

    public void setHtml(String contents) {
        mHtml = contents == null ? "" : contents;
        mSilent = true;
        setText(Html.fromHtml(mHtml, Html.FROM_HTML_MODE_LEGACY, this::loadDrawable, new LineTagHandler()));
        mSilent = false;
        mDirty = false;
    }

    public String getHtml() {
        if (mDirty) {
            mHtml = toHtml(getText());
            mDirty = false;
        }
        return mHtml;
    }

    /** The src and href values in the HTML, in order: the images and links the content holds. */
    public List<String> getAllSrcAndHref() {
        List<String> result = new ArrayList<>();
        Matcher m = SRC_HREF.matcher(getHtml());
        while (m.find()) {
            result.add(m.group(1));
        }
        return result;
    }

    /** Puts the image at url (a local path or an address) at the cursor, on a line of its own. */
    public void insertImage(String url) {
        insertObject(new ImageSpan(loadDrawable(url), url));
    }

    /** Puts a horizontal line at the cursor. */
    public void insertLine() {
        insertObject(new LineSpan());
    }

    /** Toggles bold on the selected text, or for the text typed next when nothing is selected. */
    public void setBold() {
        Editable text = getText();
        int start = getSelectionStart();
        int end = getSelectionEnd();
        if (text == null || start < 0 || start == end) {
            mBoldMode = !mBoldMode;
            return;
        }
        int s = Math.min(start, end);
        int e = Math.max(start, end);
        boolean removed = false;
        for (StyleSpan span : text.getSpans(s, e, StyleSpan.class)) {
            if (span.getStyle() == Typeface.BOLD) {
                text.removeSpan(span);
                removed = true;
            }
        }
        if (!removed) {
            text.setSpan(new StyleSpan(Typeface.BOLD), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mDirty = true;
    }

    public void focusEditor() {
        requestFocus();
        Editable text = getText();
        if (text != null && getSelectionStart() < 0) {
            setSelection(text.length());
        }
    }

    private void insertObject(Object span) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        int cursor = Math.max(getSelectionStart(), 0);
        if (cursor > text.length()) {
            cursor = text.length();
        }
        String before = cursor > 0 && text.charAt(cursor - 1) != '\n' ? "\n" : "";
        String inserted = before + OBJ + "\n";
        mSilent = true;
        text.insert(cursor, inserted);
        mSilent = false;
        int objAt = cursor + before.length();
        text.setSpan(span, objAt, objAt + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(cursor + inserted.length());
        mDirty = true;
    }

    private Drawable loadDrawable(String source) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            width = getResources().getDisplayMetrics().widthPixels / 2;
        }
        Bitmap bitmap = null;
        if (source != null && !source.startsWith("http")) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source, opts);
            opts.inSampleSize = 1;
            while (opts.outWidth / opts.inSampleSize > width * 2) {
                opts.inSampleSize *= 2;
            }
            opts.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(source, opts);
        }
        Drawable drawable;
        int height;
        if (bitmap != null && bitmap.getWidth() > 0) {
            drawable = new BitmapDrawable(getResources(), bitmap);
            height = width * bitmap.getHeight() / bitmap.getWidth();
        } else {
            drawable = new ColorDrawable(Color.LTGRAY);
            height = width / 2;
        }
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    /** Writes the shown text as HTML. */
    private static String toHtml(Spanned text) {
        StringBuilder out = new StringBuilder();
        int len = text.length();
        int i = 0;
        while (i < len) {
            int next = text.nextSpanTransition(i, len, Object.class);
            ImageSpan image = covering(text, i, next, ImageSpan.class);
            if (image != null) {
                out.append("<img src=\"").append(escape(image.getSource())).append("\"/>");
            } else if (covering(text, i, next, LineSpan.class) != null) {
                out.append("<hr/>");
            } else {
                boolean bold = false;
                for (StyleSpan span : text.getSpans(i, next, StyleSpan.class)) {
                    if (span.getStyle() == Typeface.BOLD && text.getSpanStart(span) <= i && text.getSpanEnd(span) >= next) {
                        bold = true;
                    }
                }
                String chunk = escape(text.subSequence(i, next).toString().replace(String.valueOf(OBJ), ""))
                        .replace("\n", "<br/>");
                out.append(bold && chunk.length() > 0 ? "<b>" + chunk + "</b>" : chunk);
            }
            i = next;
        }
        String html = out.toString();
        // The line after an image or a line is its own break; the HTML needs none.
        return html.replace("\"/><br/>", "\"/>").replace("<hr/><br/>", "<hr/>");
    }

    private static <S> S covering(Spanned text, int start, int end, Class<S> type) {
        for (S span : text.getSpans(start, end, type)) {
            if (text.getSpanStart(span) <= start && text.getSpanEnd(span) >= end && end > start) {
                return span;
            }
        }
        return null;
    }

    private static String escape(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Turns &lt;hr&gt; into a drawn line when HTML is shown. */
    private static class LineTagHandler implements Html.TagHandler {
        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            if (opening && "hr".equalsIgnoreCase(tag)) {
                int at = output.length();
                output.append(OBJ).append('\n');
                output.setSpan(new LineSpan(), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** A horizontal rule across the editor. */
    static class LineSpan extends ReplacementSpan {
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return 1;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                         Paint paint) {
            float middle = (top + bottom) / 2f;
            canvas.drawLine(x, middle, canvas.getWidth(), middle, paint);
        }
    }
}
