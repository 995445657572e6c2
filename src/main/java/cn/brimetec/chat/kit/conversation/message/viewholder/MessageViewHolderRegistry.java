package cn.brimetec.chat.kit.conversation.message.viewholder;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps, per message view holder class, the layouts of a sent and of a received message.
 */
public class MessageViewHolderRegistry {
    private static final MessageViewHolderRegistry INSTANCE = new MessageViewHolderRegistry();
    private final Map<Class<? extends RecyclerView.ViewHolder>, int[]> layouts = new HashMap<>();

    public static MessageViewHolderRegistry getInstance() {
        return INSTANCE;
    }

    public void registerMessageViewHolder(Class<? extends RecyclerView.ViewHolder> holderClass, @LayoutRes int sendLayoutRes, @LayoutRes int receiveLayoutRes) {
        layouts.put(holderClass, new int[]{sendLayoutRes, receiveLayoutRes});
    }

    /**
     * The sent and received layouts of a registered holder, or null.
     */
    public int[] getLayouts(Class<? extends RecyclerView.ViewHolder> holderClass) {
        return layouts.get(holderClass);
    }
}
