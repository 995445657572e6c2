/*
 * Binds the views of a single audio call screen onto a SingleAudioFragment and routes taps on six
 * controls to the fragment's methods. The constructor looks up each required view in the source
 * layout, stores the typed ones in the fragment's fields, and attaches debounced click listeners.
 * It keeps every clickable view in its own fields so that unbind can detach the listeners later.
 * unbind works once; a second call throws IllegalStateException.
 */
package cn.brimetec.chat.kit.voip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R2;

public class SingleAudioFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used there as the marker that bindings were already cleared.
   */
  private SingleAudioFragment target;

  /**
   * Clickable views are held here apart from the fragment's fields because the hangup, accept and
   * minimize views have no fragment field, yet unbind must still reach them.
   */
  private View muteView;

  private View speakerView;

  private View incomingHangupView;

  private View outgoingHangupView;

  private View acceptView;

  private View minimizeView;

  @UiThread
  public SingleAudioFragment_ViewBinding(final SingleAudioFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the source layout or the view is not an ImageView; the
    // quoted text names the member in that error.
    target.portraitImageView = Utils.findRequiredViewAsType(source, R2.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R2.id.nameTextView, "field 'nameTextView'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is found once, cast, and
    // then given its listener.
    view = Utils.findRequiredView(source, R2.id.muteImageView, "field 'muteImageView' and method 'mute'");
    target.muteImageView = Utils.castView(view, R2.id.muteImageView, "field 'muteImageView'", ImageView.class);
    muteView = view;
    // The debouncing listener ignores taps that follow too closely after one it has just handled,
    // so mute is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mute();
      }
    });
    view = Utils.findRequiredView(source, R2.id.speakerImageView, "field 'speakerImageView' and method 'speakerClick'");
    target.speakerImageView = Utils.castView(view, R2.id.speakerImageView, "field 'speakerImageView'", ImageView.class);
    speakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speakerClick();
      }
    });
    target.incomingActionContainer = Utils.findRequiredViewAsType(source, R2.id.incomingActionContainer, "field 'incomingActionContainer'", ViewGroup.class);
    target.outgoingActionContainer = Utils.findRequiredViewAsType(source, R2.id.outgoingActionContainer, "field 'outgoingActionContainer'", ViewGroup.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R2.id.descTextView, "field 'descTextView'", TextView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R2.id.durationTextView, "field 'durationTextView'", TextView.class);
    // The incoming and outgoing hangup views both route to the same hangup method.
    view = Utils.findRequiredView(source, R2.id.incomingHangupImageView, "method 'hangup'");
    incomingHangupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hangup();
      }
    });
    view = Utils.findRequiredView(source, R2.id.outgoingHangupImageView, "method 'hangup'");
    outgoingHangupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hangup();
      }
    });
    view = Utils.findRequiredView(source, R2.id.acceptImageView, "method 'onCallConnect'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallConnect();
      }
    });
    view = Utils.findRequiredView(source, R2.id.minimizeImageView, "method 'minimize'");
    minimizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minimize();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleAudioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the fragment reference is dropped even though the steps below work on the
    // local copy.
    this.target = null;

    target.portraitImageView = null;
    target.nameTextView = null;
    target.muteImageView = null;
    target.speakerImageView = null;
    target.incomingActionContainer = null;
    target.outgoingActionContainer = null;
    target.descTextView = null;
    target.durationTextView = null;

    // The anonymous listeners hold the fragment, so they are removed to stop views that outlive
    // the binding from calling it.
    muteView.setOnClickListener(null);
    muteView = null;
    speakerView.setOnClickListener(null);
    speakerView = null;
    incomingHangupView.setOnClickListener(null);
    incomingHangupView = null;
    outgoingHangupView.setOnClickListener(null);
    outgoingHangupView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
    minimizeView.setOnClickListener(null);
    minimizeView = null;
  }
}
