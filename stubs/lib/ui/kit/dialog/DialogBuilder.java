// Stand-in for a UI library's dialog builder (lib.ui.kit, not served): collects what the dialog
// shows (title, content, positive button text and click, style) and whether it is compulsory;
// DialogManager shows it.
package lib.ui.kit.dialog;

import android.content.Context;
import android.view.View;

public class DialogBuilder {
    final Context context;
    CharSequence title;
    CharSequence content;
    CharSequence positiveText;
    View.OnClickListener positiveClick;
    int style;
    boolean compulsory;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder title(CharSequence title) {
        this.title = title;
        return this;
    }

    public DialogBuilder content(CharSequence content) {
        this.content = content;
        return this;
    }

    public DialogBuilder positiveText(CharSequence positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public DialogBuilder onPositiveClick(View.OnClickListener positiveClick) {
        this.positiveClick = positiveClick;
        return this;
    }

    public DialogBuilder style(int style) {
        this.style = style;
        return this;
    }

    /** A compulsory dialog offers no way to decline: it has only the positive button. */
    public DialogBuilder compulsory(boolean compulsory) {
        this.compulsory = compulsory;
        return this;
    }
}
