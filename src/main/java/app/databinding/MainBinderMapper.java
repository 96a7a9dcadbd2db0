/*
 * Maps the app's layout resource ids to the binding classes of four layouts. A static table turns
 * each resource id into a local constant from 1 to 4. getDataBinding checks the root view's tag
 * against the expected "layout/<name>_0" string and builds the matching BindingImpl. It throws
 * when the tag is missing or different. collectDependencies adds the library's base-adapters
 * mapper as its one dependency.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanoria.vaishnavi.R;

import app.layouts.BottomNavBindingImpl;
import app.layouts.MainActivityBindingImpl;
import app.layouts.MainContainerBindingImpl;
import app.layouts.PlayerBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class MainBinderMapper extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPLAYER = 2;

  private static final int LAYOUT_BOTTOMNAV = 3;

  private static final int LAYOUT_MAINCONTAINER = 4;

  /**
   * Capacity 4 matches the four entries put below. A local id with no case in the switch falls
   * through to the final return null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_nav, LAYOUT_BOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_container, LAYOUT_MAINCONTAINER);
  }

  /**
   * Example: the bottom_nav resource id gives 3, the root tag must equal "layout/bottom_nav_0",
   * and a BottomNavBindingImpl is built. An unlisted id gives 0, and the method returns null
   * without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinding(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Any known layout whose root has no tag fails here with a RuntimeException, before the
      // layout-specific tag check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new PlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMNAV: {
          if ("layout/bottom_nav_0".equals(tag)) {
            return new BottomNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINCONTAINER: {
          if ("layout/main_container_0".equals(tag)) {
            return new MainContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_container is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null. For a known layout only the first view's
   * tag is checked, and a missing tag throws. Every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinding(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The list holds exactly one mapper, the data binding library's base-adapters mapper, created
   * anew on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
