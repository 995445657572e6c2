// Stand-in for a UI library's dialog manager (lib.ui.kit, not served): shows one dialog at a time
// from a DialogBuilder and dismisses it. The positive button runs the builder's click and leaves
// closing to the caller; a dialog that is not compulsory also gets a cancel button.
package lib.ui.kit.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DialogManager {
    private static AlertDialog current;

    private DialogManager() {
    }

    public static void show(DialogBuilder builder, boolean cancelable) {
        dismiss();
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context, builder.style)
                .setTitle(builder.title)
                .setMessage(builder.content)
                .setPositiveButton(builder.positiveText, null)
                .setCancelable(cancelable);
        if (!builder.compulsory) {
            dialog.setNegativeButton("取消", (DialogInterface d, int which) -> d.dismiss());
        }
        current = dialog.show();
        if (builder.positiveClick != null) {
            current.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(builder.positiveClick);
        }
    }

    public static void dismiss() {
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }
}
