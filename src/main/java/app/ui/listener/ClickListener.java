package app.ui.listener;

import android.view.View;

/**
 * The source id is fixed when the listener is created; clicks report that stored value.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int sourceId;

    public ClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // callback must be non-null or every click throws.
        callback.onItemClick(sourceId, view);
    }

    public interface ClickCallback {
        void onItemClick(int sourceId, View view);
    }
}
