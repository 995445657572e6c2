/*
 * Turns an inflated kit layout into its generated binding class in two steps. layoutIdsBySparse
 * maps a layout resource id to a small local constant, and then the view's tag, which must read
 * "layout/<name>_0", has to match before the matching *BindingImpl is built. idsByTag is the
 * reverse lookup from such a tag to the layout id. A layout missing from the tables gives null or
 * 0, and the multi-view and BR-name lookups always give null.
 */
package cn.brimetec.chat.kit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import cn.brimetec.chat.kit.databinding.ActMyUserInfoBindingImpl;
import cn.brimetec.chat.kit.databinding.ActReadyCreateGroupBindingImpl;
import cn.brimetec.chat.kit.databinding.ActTextFontScaleBindingImpl;
import cn.brimetec.chat.kit.databinding.DialogConfirmBindingImpl;
import cn.brimetec.chat.kit.databinding.DialogLargeImageBindingImpl;
import cn.brimetec.chat.kit.databinding.DialogProgressBindingImpl;
import cn.brimetec.chat.kit.databinding.FragMyUserInfoBindingImpl;

/**
 * Maps the kit's layouts to their binding classes, as app.databinding.DataBinderMapperImpl does
 * for the app's.
 */
public class KitDataBinderMapper extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not a kit layout".
   */
  private static final int LAYOUT_DIALOGCONFIRM = 1;

  private static final int LAYOUT_DIALOGLARGEIMAGE = 2;

  private static final int LAYOUT_DIALOGPROGRESS = 3;

  private static final int LAYOUT_ACTMYUSERINFO = 4;

  private static final int LAYOUT_ACTREADYCREATEGROUP = 5;

  private static final int LAYOUT_ACTTEXTFONTSCALE = 6;

  private static final int LAYOUT_FRAGMYUSERINFO = 7;

  /**
   * Keyed by the layout resource id; the value is one of the LAYOUT_* constants.
   */
  private static final SparseIntArray layoutIdsBySparse = new SparseIntArray();

  /**
   * Keyed by the root tag string; the value is the layout resource id.
   */
  private static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>();

  static {
    // Each layout gets one entry in both tables, and its tag string has to match the case in
    // getDataBinder.
    layoutIdsBySparse.put(R2.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    layoutIdsBySparse.put(R2.layout.dialog_large_image, LAYOUT_DIALOGLARGEIMAGE);
    layoutIdsBySparse.put(R2.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    idsByTag.put("layout/dialog_confirm_0", R2.layout.dialog_confirm);
    idsByTag.put("layout/dialog_large_image_0", R2.layout.dialog_large_image);
    idsByTag.put("layout/dialog_progress_0", R2.layout.dialog_progress);
    layoutIdsBySparse.put(R2.layout.act_my_user_info, LAYOUT_ACTMYUSERINFO);
    idsByTag.put("layout/act_my_user_info_0", R2.layout.act_my_user_info);
    layoutIdsBySparse.put(R2.layout.act_ready_create_group, LAYOUT_ACTREADYCREATEGROUP);
    idsByTag.put("layout/act_ready_create_group_0", R2.layout.act_ready_create_group);
    layoutIdsBySparse.put(R2.layout.act_text_font_scale, LAYOUT_ACTTEXTFONTSCALE);
    idsByTag.put("layout/act_text_font_scale_0", R2.layout.act_text_font_scale);
    // R2.layout has no field for frag_my_user_info, so this pair reads R directly.
    layoutIdsBySparse.put(R.layout.frag_my_user_info, LAYOUT_FRAGMYUSERINFO);
    idsByTag.put("layout/frag_my_user_info_0", R.layout.frag_my_user_info);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, dialog_progress maps to 3, and an unknown layout maps to 0 and falls through to
    // null.
    int localizedLayoutId = layoutIdsBySparse.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag throws here rather than returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_DIALOGCONFIRM: {
          // The tag must match exactly, "_0" suffix included; any other value throws with the
          // received tag in the message.
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGLARGEIMAGE: {
          if ("layout/dialog_large_image_0".equals(tag)) {
            return new DialogLargeImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_large_image is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case LAYOUT_ACTMYUSERINFO: {
          if ("layout/act_my_user_info_0".equals(tag)) {
            return new ActMyUserInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_my_user_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTREADYCREATEGROUP: {
          if ("layout/act_ready_create_group_0".equals(tag)) {
            return new ActReadyCreateGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_ready_create_group is invalid. Received: " + tag);
        }
        case LAYOUT_ACTTEXTFONTSCALE: {
          if ("layout/act_text_font_scale_0".equals(tag)) {
            return new ActTextFontScaleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_text_font_scale is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMYUSERINFO: {
          if ("layout/frag_my_user_info_0".equals(tag)) {
            return new FragMyUserInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_my_user_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts that are not in layoutIdsBySparse.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Bindings of several root views are never produced here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = idsByTag.get(tag);
    // An unknown tag gives 0, the same "not found" value getDataBinder uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named, so every id gives null.
    return null;
  }
}
