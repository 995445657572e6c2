package cn.brimetec.chat.kit;

/**
 * The kit's base for screens bound by a generated *_ViewBinding (ButterKnife).
 */
public abstract class WfcBaseActivity extends BaseActivity {
}
