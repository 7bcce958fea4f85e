package com.evdadex.ycmj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * A TextView that shows a row of tags, each as a small rounded label, followed by plain content text
 * (擅长领域 on the store forms).
 */
public class TagTextView extends AppCompatTextView {

    private static final int TAG_COLOR = Color.parseColor("#FF7A2E");

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows each non-blank tag as a label, then content. With no tags and empty content the view is
     * empty, so the layout's hint shows again.
     */
    public void setMultiTagAndContent(List<String> tags, String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        float density = getResources().getDisplayMetrics().density;
        if (tags != null) {
            for (String tag : tags) {
                if (tag == null || tag.trim().length() == 0) {
                    continue;
                }
                String text = tag.trim();
                int start = builder.length();
                builder.append(text);
                builder.setSpan(new TagSpan(TAG_COLOR, 4 * density, 6 * density, 6 * density),
                        start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(" ");
            }
        }
        if (content != null) {
            builder.append(content);
        }
        setText(builder);
    }

    /**
     * Draws its text inside a rounded outline of the tag colour, with padding and a gap after it.
     */
    static class TagSpan extends ReplacementSpan {
        private final int color;
        private final float radius;
        private final float padding;
        private final float gap;

        TagSpan(int color, float radius, float padding, float gap) {
            this.color = color;
            this.radius = radius;
            this.padding = padding;
            this.gap = gap;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            return Math.round(paint.measureText(text, start, end) + padding * 2 + gap);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            float width = paint.measureText(text, start, end) + padding * 2;
            Paint.FontMetrics metrics = paint.getFontMetrics();
            RectF rect = new RectF(x, y + metrics.ascent - padding / 3, x + width, y + metrics.descent + padding / 3);
            int oldColor = paint.getColor();
            Paint.Style oldStyle = paint.getStyle();
            float oldStroke = paint.getStrokeWidth();
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Math.max(1f, padding / 6));
            canvas.drawRoundRect(rect, radius, radius, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(text, start, end, x + padding, y, paint);
            paint.setColor(oldColor);
            paint.setStyle(oldStyle);
            paint.setStrokeWidth(oldStroke);
        }
    }
}
