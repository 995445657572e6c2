package cn.brimetec.chat.kit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import cn.brimetec.chat.kit.databinding.DialogConfirmBindingImpl;
import cn.brimetec.chat.kit.databinding.DialogLargeImageBindingImpl;
import cn.brimetec.chat.kit.databinding.DialogProgressBindingImpl;

/**
 * Maps the kit's layouts to their binding classes, as app.databinding.DataBinderMapperImpl does
 * for the app's.
 */
public class KitDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_DIALOGCONFIRM = 1;

  private static final int LAYOUT_DIALOGLARGEIMAGE = 2;

  private static final int LAYOUT_DIALOGPROGRESS = 3;

  private static final SparseIntArray layoutIdsBySparse = new SparseIntArray();

  private static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>();

  static {
    layoutIdsBySparse.put(R2.LayoutRes.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    layoutIdsBySparse.put(R2.LayoutRes.dialog_large_image, LAYOUT_DIALOGLARGEIMAGE);
    layoutIdsBySparse.put(R2.LayoutRes.dialog_progress, LAYOUT_DIALOGPROGRESS);
    idsByTag.put("layout/dialog_confirm_0", R2.LayoutRes.dialog_confirm);
    idsByTag.put("layout/dialog_large_image_0", R2.LayoutRes.dialog_large_image);
    idsByTag.put("layout/dialog_progress_0", R2.LayoutRes.dialog_progress);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIdsBySparse.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_DIALOGCONFIRM: {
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
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
