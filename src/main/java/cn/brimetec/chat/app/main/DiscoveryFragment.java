package cn.brimetec.chat.app.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import cn.brimetec.chat.kit.WfcWebViewActivity;
import cn.brimetec.chat.kit.channel.ChannelListActivity;
import cn.brimetec.chat.kit.chatroom.ChatRoomListActivity;
import cn.brimetec.chat.kit.moment.MomentActivity;
import cn.brimetec.chat.kit.robot.RobotActivity;
import cn.brimetec.chat.kit.util.SettingsStore;
import cn.brimetec.chat.kit.widget.OptionItemView;

import com.iliao.R;

/**
 * The discovery tab: moments, chat rooms, the robot, channels and the cookbook page.
 */
public class DiscoveryFragment extends Fragment {
    OptionItemView momentOptionItemView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discovery, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    void moment() {
        startActivity(new Intent(getActivity(), MomentActivity.class));
    }

    void chatRoom() {
        startActivity(new Intent(getActivity(), ChatRoomListActivity.class));
    }

    void robot() {
        startActivity(new Intent(getActivity(), RobotActivity.class));
    }

    void channel() {
        startActivity(new Intent(getActivity(), ChannelListActivity.class));
    }

    void cookbook() {
        WfcWebViewActivity.loadUrl(getContext(), getString(R.string.discovery_cookbook), SettingsStore.getInstance().getString("cookbook_url", getString(R.string.cookbook_url)));
    }
}
