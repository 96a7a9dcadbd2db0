/*
 * Abstract binding for the bottom_nav layout that exposes its navigation view;
 * BottomNavBindingImpl supplies the view and the rebind state.
 */
package app.layouts;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {

  public final BottomNavigationView bottomNavigation;

  public BottomNavBinding(Object bindingComponent, View root, int localFieldCount,
      BottomNavigationView navigation) {
    super(bindingComponent, root, localFieldCount);
    this.bottomNavigation = navigation;
  }
}
