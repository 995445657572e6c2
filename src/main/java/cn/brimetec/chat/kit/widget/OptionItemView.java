/*
 * A settings row built in code. The constructor makes a horizontal, vertically centred white row
 * with 16dp side padding and a 52dp minimum height. It then inflates option_item_view into itself
 * and copies the title attribute into titleTextView.
 */
package cn.brimetec.chat.kit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brimetec.chat.kit.R;

/**
 * A settings-style row: the title from the layout's {@code title} attribute and an arrow.
 */
public class OptionItemView extends LinearLayout {
    public OptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(context.getResources().getColor(R.color.white));
        // dp are converted by screen density and truncated: at density 2.75, 16dp gives 44 px and
        // 52dp gives 143 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight((int) (52 * context.getResources().getDisplayMetrics().density));
        // Attaching to this makes the inflated views children of the row, which findViewById below
        // needs.
        LayoutInflater.from(context).inflate(R.layout.option_item_view, this, true);
        TextView titleTextView = findViewById(R.id.titleTextView);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OptionItemView);
        titleTextView.setText(a.getString(R.styleable.OptionItemView_title));
        // The typed array must be recycled after reading; a missing title attribute yields null,
        // shown as empty text.
        a.recycle();
    }
}
