/*
 * The discovery tab inflates fragment_discovery and binds it with ButterKnife. Four handlers open
 * DiscoveryScreenActivity, each with the string resource id of the screen's title. The cookbook
 * handler opens a web page instead.
 */
package cn.brimetec.chat.app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import cn.brimetec.chat.kit.WfcWebViewActivity;
import cn.brimetec.chat.kit.discovery.DiscoveryScreenActivity;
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
        // Passes the string resource id itself, not the resolved text.
        startActivity(DiscoveryScreenActivity.newIntent(getActivity(), R.string.discovery_moment));
    }

    void chatRoom() {
        startActivity(DiscoveryScreenActivity.newIntent(getActivity(), R.string.discovery_chat_room));
    }

    void robot() {
        startActivity(DiscoveryScreenActivity.newIntent(getActivity(), R.string.discovery_robot));
    }

    void channel() {
        startActivity(DiscoveryScreenActivity.newIntent(getActivity(), R.string.discovery_channel));
    }

    void cookbook() {
        // The URL comes from SettingsStore under "cookbook_url", falling back to the cookbook_url
        // string resource when no value is stored.
        WfcWebViewActivity.loadUrl(getContext(), getString(R.string.discovery_cookbook), SettingsStore.getInstance().getString("cookbook_url", getString(R.string.cookbook_url)));
    }
}
