/* Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary): written from the app's calls. */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text shown folded to a few lines with an ellipsis; a tap unfolds it and a second tap folds it again. */
public class ExpandableTextView extends AppCompatTextView {
    private static final int FOLDED_LINES = 4;
    private String mContent = "";
    private boolean mExpanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            mExpanded = !mExpanded;
            apply();
        });
        apply();
    }

    /** Shows content folded. */
    public void setContent(String content) {
        mContent = content == null ? "" : content;
        mExpanded = false;
        apply();
    }

    private void apply() {
        if (mExpanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(FOLDED_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
        }
        setText(mContent);
    }
}
