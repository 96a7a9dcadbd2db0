/*
 * Abstract binding for the activity_main layout that keeps the included bottom-nav binding, a
 * RecyclerView and a title TextView, and links the included binding to this one as a child.
 */
package app.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class MainActivityBinding extends ViewDataBinding {

  public final BottomNavBinding includedBottomNav;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public MainActivityBinding(Object bindingComponent, View root, int localFieldCount,
      BottomNavBinding includedBottomNav, ImageView imageView2, TextView msgBox,
      RecyclerView recyclerView2, MaterialCardView tabs, TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.includedBottomNav = includedBottomNav;
    // Records this binding as the container of the included one, so the child is handled as part
    // of this parent.
    setContainedBinding(this.includedBottomNav);
    this.recyclerView = recyclerView2;
    this.titleView = textView;
  }
}
