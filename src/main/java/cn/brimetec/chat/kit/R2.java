/*
 * Bindings and the mapper refer to R2.id.x or R2.layout.x and get exactly the value of R.id.x or
 * R.layout.x, because each constant copies the R field of the same name. A resource that is
 * renamed or removed in R has to be changed here as well. The six layout fields are exactly the
 * ones that KitDataBinderMapper reads through R2.
 */
package cn.brimetec.chat.kit;

/**
 * The kit's R under the name its binding classes use, with only the fields they use.
 */
public final class R2 {
  /**
   * View ids sorted by name. Each one has the same value as R.id's field of that name.
   */
  public static final class id {
    public static final int acceptImageView = R.id.acceptImageView;
    public static final int btn_sure = R.id.btn_sure;
    public static final int descTextView = R.id.descTextView;
    public static final int durationTextView = R.id.durationTextView;
    public static final int et_group_name = R.id.et_group_name;
    public static final int incomingActionContainer = R.id.incomingActionContainer;
    public static final int incomingHangupImageView = R.id.incomingHangupImageView;
    public static final int iv_1 = R.id.iv_1;
    public static final int iv_2 = R.id.iv_2;
    public static final int minimizeImageView = R.id.minimizeImageView;
    public static final int muteImageView = R.id.muteImageView;
    public static final int nameTextView = R.id.nameTextView;
    public static final int outgoingActionContainer = R.id.outgoingActionContainer;
    public static final int outgoingHangupImageView = R.id.outgoingHangupImageView;
    public static final int photoView = R.id.photoView;
    public static final int portraitImageView = R.id.portraitImageView;
    public static final int riv_group_portrait = R.id.riv_group_portrait;
    public static final int seek_bar = R.id.seek_bar;
    public static final int speakerImageView = R.id.speakerImageView;
    public static final int tv_font_level = R.id.tv_font_level;
    public static final int tv_msg = R.id.tv_msg;
    public static final int tv_negative = R.id.tv_negative;
    public static final int tv_positive = R.id.tv_positive;
    public static final int tv_progress_remind = R.id.tv_progress_remind;
    public static final int tv_remind = R.id.tv_remind;
    public static final int tv_text_1 = R.id.tv_text_1;
    public static final int tv_text_2 = R.id.tv_text_2;
    public static final int tv_title = R.id.tv_title;
  }

  /**
   * frag_my_user_info is not among these, so code that needs it uses R.layout.
   */
  public static final class layout {
    public static final int act_my_user_info = R.layout.act_my_user_info;
    public static final int act_ready_create_group = R.layout.act_ready_create_group;
    public static final int act_text_font_scale = R.layout.act_text_font_scale;
    public static final int dialog_confirm = R.layout.dialog_confirm;
    public static final int dialog_large_image = R.layout.dialog_large_image;
    public static final int dialog_progress = R.layout.dialog_progress;
  }
}
