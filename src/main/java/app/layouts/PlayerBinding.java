/*
 * Abstract binding for the activity_player layout. It holds the included bottom-nav binding, the
 * player frame, the control images, a seek bar, scroll and list views, and the title and
 * description texts. It also holds the EventLogger view model whose LiveData the implementation
 * reads. setViewModel is left to PlayerBindingImpl, which marks the binding dirty when the model
 * changes.
 */
package app.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoria.vaishnavi.player.MyFrameLayout;

import app.viewmodel.EventLogger;

public abstract class PlayerBinding extends ViewDataBinding {

  public final BottomNavBinding includedBottomNav;

  public final ImageView imagePlaylist;

  public final ImageView imageShare;

  public final ImageView imagePrevious;

  public final ImageView imageFull;

  public final ImageView imageView;

  /**
   * The implementation fills this from the view with id linearlayout.
   */
  public final MyFrameLayout playerFrame;

  public final NestedScrollView nestedScrollView;

  public final RecyclerView recyclerView;

  public final SeekBar seekBar;

  public final TextView descriptionView;

  public final TextView titleView;

  /**
   * Assigning this field directly skips the dirty bit and rebind that setViewModel performs. When
   * it is null, both texts are bound to null.
   */
  public EventLogger mViewModel;

  public PlayerBinding(Object bindingComponent, View root, int localFieldCount,
      BottomNavBinding includedBottomNav, ImageView imageFull, ImageView imagePlaylist,
      ImageView imagePrevious, ImageView imageShare, ImageView imageView,
      MyFrameLayout playerFrame, NestedScrollView nestedScrollView,
      RecyclerView recyclerView, SeekBar seekBar, TextView descriptionView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.includedBottomNav = includedBottomNav;
    // Ties the included binding to this one as its container.
    setContainedBinding(this.includedBottomNav);
    this.imagePlaylist = imagePlaylist;
    this.imageShare = imageShare;
    this.imagePrevious = imagePrevious;
    this.imageFull = imageFull;
    this.imageView = imageView;
    this.playerFrame = playerFrame;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(EventLogger viewModel);
}
