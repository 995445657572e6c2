/*
 * Accumulates text in one SpannableStringBuilder and remembers where the last appended piece
 * starts, so setClickSpan covers only that piece. For example, of("Hi
 * ").append("link").setClickSpan(s) puts s on indices 3 to 7.
 */
package cn.brimetec.chat.kit.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;

/**
 * Builds a text piece by piece; a span set applies to the piece appended last.
 */
public final class SpanBuilder {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    private SpanBuilder() {
    }

    public static SpanBuilder of(CharSequence text) {
        return new SpanBuilder().append(text);
    }

    public SpanBuilder append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanBuilder setClickSpan(ClickableSpan span) {
        // With exclusive-exclusive, text inserted later at either edge does not join the span.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CharSequence build() {
        // Returns the builder itself, not a copy, so later appends change text that was already
        // built.
        return builder;
    }
}
