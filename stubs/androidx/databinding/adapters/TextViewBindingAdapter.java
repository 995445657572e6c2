// Stand-in for the data binding adapters' TextViewBindingAdapter.setText: sets the text only when
// it changed, so a rebind does not move the cursor of an unchanged field.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
  public static void setText(TextView view, CharSequence text) {
    CharSequence oldText = view.getText();
    if (text == oldText || (text == null && oldText.length() == 0)) {
      return;
    }
    if (text != null && text.toString().equals(oldText.toString())) {
      return;
    }
    view.setText(text);
  }
}
