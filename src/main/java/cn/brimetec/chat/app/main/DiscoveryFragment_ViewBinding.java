/*
 * Binds the discovery fragment's five option rows to its handlers. Each row is found by id under
 * the given root and gets a debounced click listener that calls the matching fragment method. Only
 * the moment row is also stored in a fragment field, and the other four are kept here only so
 * unbind can remove their listeners. unbind may run once, and a second call throws
 * IllegalStateException.
 */
package cn.brimetec.chat.app.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.widget.OptionItemView;

import com.iliao.R;

public class DiscoveryFragment_ViewBinding implements Unbinder {
  private DiscoveryFragment target;

  private View viewMomentOptionItemView;

  private View viewChatRoomOptionItemView;

  private View viewRobotOptionItemView;

  private View viewChannelOptionItemView;

  private View viewCookbookOptionItemView;

  @UiThread
  public DiscoveryFragment_ViewBinding(final DiscoveryFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.momentOptionItemView, "field 'momentOptionItemView' and method 'moment'");
    target.momentOptionItemView = Utils.castView(view, R.id.momentOptionItemView, "field 'momentOptionItemView'", OptionItemView.class);
    viewMomentOptionItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moment();
      }
    });
    // No field is assigned for this row, so the error text names only the method. A missing id
    // still throws when binding.
    view = Utils.findRequiredView(source, R.id.chatRoomOptionItemView, "method 'chatRoom'");
    viewChatRoomOptionItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chatRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.robotOptionItemView, "method 'robot'");
    viewRobotOptionItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.robot();
      }
    });
    view = Utils.findRequiredView(source, R.id.channelOptionItemView, "method 'channel'");
    viewChannelOptionItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.channel();
      }
    });
    view = Utils.findRequiredView(source, R.id.cookbookOptionItemView, "method 'cookbook'");
    viewCookbookOptionItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cookbook();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // momentOptionItemView is the only fragment field the constructor assigned, so it is the only
    // one cleared.
    target.momentOptionItemView = null;

    // Each of the five stored views loses its listener, so clicks after unbind no longer reach the
    // fragment.
    viewMomentOptionItemView.setOnClickListener(null);
    viewMomentOptionItemView = null;
    viewChatRoomOptionItemView.setOnClickListener(null);
    viewChatRoomOptionItemView = null;
    viewRobotOptionItemView.setOnClickListener(null);
    viewRobotOptionItemView = null;
    viewChannelOptionItemView.setOnClickListener(null);
    viewChannelOptionItemView = null;
    viewCookbookOptionItemView.setOnClickListener(null);
    viewCookbookOptionItemView = null;
  }
}
