/*
 * Abstract binding for the main_container layout. It holds four views: a thumbnail, a title, a
 * description and an options-menu TextView. A static inflate helper goes through DataBindingUtil
 * with the default binding component.
 */
package app.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanoria.vaishnavi.R;

public abstract class MainContainerBinding extends ViewDataBinding {

  public final TextView descriptionView;

  public final TextView optionsMenu;

  public final ImageView thumbnailView;

  public final TextView titleView;

  /**
   * As with LayoutInflater.inflate, root may be null when attachToRoot is false. When attachToRoot
   * is true the inflated view is added to root.
   */
  public static MainContainerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The mapper builds MainContainerBindingImpl for this layout when the tag matches. A wrong tag
    // throws in the mapper instead.
    return DataBindingUtil.inflate(inflater, R.layout.main_container, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public MainContainerBinding(Object bindingComponent, View root, int localFieldCount,
      TextView descriptionView, TextView optionsMenu, ImageView thumbnailView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.descriptionView = descriptionView;
    this.optionsMenu = optionsMenu;
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
  }
}
