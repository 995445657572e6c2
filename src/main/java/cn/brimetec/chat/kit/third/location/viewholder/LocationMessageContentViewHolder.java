package cn.brimetec.chat.kit.third.location.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows a location message in a conversation (conversation_item_location_send / _receive).
 */
public class LocationMessageContentViewHolder extends RecyclerView.ViewHolder {

    public LocationMessageContentViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
