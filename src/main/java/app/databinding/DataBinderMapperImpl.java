/*
 * Routes layout resource ids to the binding class that serves each layout in this module. A
 * resource id is first translated through layoutIdsBySparse into a local constant from 1 to 17,
 * then getDataBinder checks the root view's tag against the expected "layout/<name>_0" string
 * before constructing the matching binding. getLayoutId does the reverse lookup from a tag string
 * to a resource id, and convertBrIdToString turns binding variable ids into names. Layouts not
 * registered here return null, while collectDependencies names further mappers the framework can
 * also consult.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.KitDataBinderMapper;

import com.iliao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not handled here".
   */
  private static final int LAYOUT_AC_ACCOUNT = 1;

  private static final int LAYOUT_AC_MESSAGE = 2;

  private static final int LAYOUT_AC_RESET_PWD = 3;

  private static final int LAYOUT_ACTFORGETPWD = 4;

  private static final int LAYOUT_ACTPATTERNLOCK = 5;

  private static final int LAYOUT_DIALOGPATTERNVERIFY = 6;

  private static final int LAYOUT_DIALOGVERSION = 7;

  private static final int LAYOUT_FRAGAUDIO = 8;

  private static final int LAYOUT_FRAGAUDIOALLRECORD = 9;

  private static final int LAYOUT_FRAGAUDIOMISSRECORD = 10;

  private static final int LAYOUT_FRAGFORGETSTEP1 = 11;

  private static final int LAYOUT_FRAGFORGETSTEP2 = 12;

  private static final int LAYOUT_FRAGFORGETSTEP3 = 13;

  private static final int LAYOUT_FRAGPATTERNLOCK = 14;

  private static final int LAYOUT_FRAGRESETPATTERNLOCK = 15;

  private static final int LAYOUT_FRAGVARIFYPATTERN = 16;

  private static final int LAYOUT_ITEMAUDIOMESSAGE = 17;

  /**
   * Initial capacity 17 matches the seventeen layouts registered below.
   */
  private static final SparseIntArray layoutIdsBySparse = new SparseIntArray(17);

  static {
    layoutIdsBySparse.put(R.layout.ac_account, LAYOUT_AC_ACCOUNT);
    layoutIdsBySparse.put(R.layout.ac_message, LAYOUT_AC_MESSAGE);
    layoutIdsBySparse.put(R.layout.ac_reset_pwd, LAYOUT_AC_RESET_PWD);
    layoutIdsBySparse.put(R.layout.act_forget_pwd, LAYOUT_ACTFORGETPWD);
    layoutIdsBySparse.put(R.layout.act_pattern_lock, LAYOUT_ACTPATTERNLOCK);
    layoutIdsBySparse.put(R.layout.dialog_pattern_verify, LAYOUT_DIALOGPATTERNVERIFY);
    layoutIdsBySparse.put(R.layout.dialog_version, LAYOUT_DIALOGVERSION);
    layoutIdsBySparse.put(R.layout.frag_audio, LAYOUT_FRAGAUDIO);
    layoutIdsBySparse.put(R.layout.frag_audio_all_record, LAYOUT_FRAGAUDIOALLRECORD);
    layoutIdsBySparse.put(R.layout.frag_audio_miss_record, LAYOUT_FRAGAUDIOMISSRECORD);
    layoutIdsBySparse.put(R.layout.frag_forget_step_1, LAYOUT_FRAGFORGETSTEP1);
    layoutIdsBySparse.put(R.layout.frag_forget_step_2, LAYOUT_FRAGFORGETSTEP2);
    layoutIdsBySparse.put(R.layout.frag_forget_step_3, LAYOUT_FRAGFORGETSTEP3);
    layoutIdsBySparse.put(R.layout.frag_pattern_lock, LAYOUT_FRAGPATTERNLOCK);
    layoutIdsBySparse.put(R.layout.frag_reset_pattern_lock, LAYOUT_FRAGRESETPATTERNLOCK);
    layoutIdsBySparse.put(R.layout.frag_varify_pattern, LAYOUT_FRAGVARIFYPATTERN);
    layoutIdsBySparse.put(R.layout.item_audio_message, LAYOUT_ITEMAUDIOMESSAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper and the kit mapper so the framework can also resolve the
    // layouts those mappers know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new KitDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 5 give null, since SparseArray.get returns null for a missing key.
    return ViewNames.namesById.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.ac_account gives 1 and enters the switch; a layout not registered here
    // gives 0 and falls through to return null.
    int localizedLayoutId = layoutIdsBySparse.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws instead of returning null, so a known layout whose root lacks its tag is
      // reported rather than left unbound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Some binding classes are not named after their layout. ac_message builds
      // FrameLayoutBindingImpl and frag_reset_pattern_lock builds LinearLayoutBindingImpl. This
      // switch is the only place that pairs them.
      switch(localizedLayoutId) {
        case  LAYOUT_AC_ACCOUNT: {
          // Only the "_0" tag is accepted for each layout; any other tag on a known layout throws
          // rather than falling back to null.
          if ("layout/ac_account_0".equals(tag)) {
            return new AccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ac_account is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_MESSAGE: {
          if ("layout/ac_message_0".equals(tag)) {
            return new FrameLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ac_message is invalid. Received: " + tag);
        }
        case  LAYOUT_AC_RESET_PWD: {
          if ("layout/ac_reset_pwd_0".equals(tag)) {
            return new ResetPwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ac_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFORGETPWD: {
          // The act_ and frag_ constants drop the underscores of the layout name, e.g.
          // LAYOUT_ACTFORGETPWD for act_forget_pwd, while the tag strings keep the exact name.
          if ("layout/act_forget_pwd_0".equals(tag)) {
            return new ForgetPwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPATTERNLOCK: {
          if ("layout/act_pattern_lock_0".equals(tag)) {
            return new ActPatternLockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_pattern_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPATTERNVERIFY: {
          if ("layout/dialog_pattern_verify_0".equals(tag)) {
            return new DialogPatternVerifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pattern_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERSION: {
          if ("layout/dialog_version_0".equals(tag)) {
            return new DialogVersionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_version is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGAUDIO: {
          if ("layout/frag_audio_0".equals(tag)) {
            return new FragAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGAUDIOALLRECORD: {
          if ("layout/frag_audio_all_record_0".equals(tag)) {
            return new FragAudioAllRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_audio_all_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGAUDIOMISSRECORD: {
          if ("layout/frag_audio_miss_record_0".equals(tag)) {
            return new FragAudioMissRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_audio_miss_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFORGETSTEP1: {
          if ("layout/frag_forget_step_1_0".equals(tag)) {
            // frag_forget_step_1 builds FragForgetStep1BindingImpl while steps 2 and 3 build
            // ForgetStep2BindingImpl and ForgetStep3BindingImpl, so renaming one of these classes
            // means editing this case too.
            return new FragForgetStep1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_forget_step_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFORGETSTEP2: {
          if ("layout/frag_forget_step_2_0".equals(tag)) {
            return new ForgetStep2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_forget_step_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFORGETSTEP3: {
          if ("layout/frag_forget_step_3_0".equals(tag)) {
            return new ForgetStep3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_forget_step_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPATTERNLOCK: {
          if ("layout/frag_pattern_lock_0".equals(tag)) {
            // frag_pattern_lock yields PatternLockBindingImpl, which maps three views and has no
            // variables.
            return new PatternLockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_pattern_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRESETPATTERNLOCK: {
          if ("layout/frag_reset_pattern_lock_0".equals(tag)) {
            return new LinearLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_reset_pattern_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGVARIFYPATTERN: {
          // The layout name and its tag keep the spelling "varify", while the class built is
          // VerifyPatternFragmentBindingImpl; the tag must match the layout name exactly or this
          // case throws.
          if ("layout/frag_varify_pattern_0".equals(tag)) {
            return new VerifyPatternFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_varify_pattern is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOMESSAGE: {
          if ("layout/item_audio_message_0".equals(tag)) {
            return new AudioMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from layoutIdsBySparse, since every registered case returns
    // a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsBySparse.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no case follows the check, so a registered
      // layout still yields null once its tag is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/ac_account_0" returns R.layout.ac_account, while "layout/ac_account_1" is
    // absent and returns 0.
    Integer tmpVal = LayoutIdMap.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept in a nested holder so the map is built on the first getLayoutId call rather than when the
   * mapper class loads.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(17);
    static {
      idsByTag.put("layout/ac_account_0", R.layout.ac_account);
      idsByTag.put("layout/ac_message_0", R.layout.ac_message);
      idsByTag.put("layout/ac_reset_pwd_0", R.layout.ac_reset_pwd);
      idsByTag.put("layout/act_forget_pwd_0", R.layout.act_forget_pwd);
      idsByTag.put("layout/act_pattern_lock_0", R.layout.act_pattern_lock);
      idsByTag.put("layout/dialog_pattern_verify_0", R.layout.dialog_pattern_verify);
      idsByTag.put("layout/dialog_version_0", R.layout.dialog_version);
      idsByTag.put("layout/frag_audio_0", R.layout.frag_audio);
      idsByTag.put("layout/frag_audio_all_record_0", R.layout.frag_audio_all_record);
      idsByTag.put("layout/frag_audio_miss_record_0", R.layout.frag_audio_miss_record);
      idsByTag.put("layout/frag_forget_step_1_0", R.layout.frag_forget_step_1);
      idsByTag.put("layout/frag_forget_step_2_0", R.layout.frag_forget_step_2);
      idsByTag.put("layout/frag_forget_step_3_0", R.layout.frag_forget_step_3);
      idsByTag.put("layout/frag_pattern_lock_0", R.layout.frag_pattern_lock);
      idsByTag.put("layout/frag_reset_pattern_lock_0", R.layout.frag_reset_pattern_lock);
      idsByTag.put("layout/frag_varify_pattern_0", R.layout.frag_varify_pattern);
      idsByTag.put("layout/item_audio_message_0", R.layout.item_audio_message);
    }
  }

  /**
   * Id 0 "_all" stands for every property at once; id 2 "proxy" is the id AccountBindingImpl
   * accepts for its handler.
   */
  private static class ViewNames {
    static final SparseArray<String> namesById = new SparseArray<String>(6);
    static {
      namesById.put(0, "_all");
      namesById.put(1, "data");
      namesById.put(2, "proxy");
      namesById.put(3, "user");
      namesById.put(4, "version");
      namesById.put(5, "vm");
    }
  }
}
