/*
 * Concrete binding for activity_main. The static tables tell mapBindings where the included
 * bottom_nav layout sits and which ids to collect, giving a 7-slot array that the constructor
 * unpacks into the base fields. Dirty bits track its own invalidation (0x4) and changes reported
 * for the included binding (0x1). Invalidation, pending checks, the lifecycle owner and
 * executeBindings are all passed on to the included bottom-nav binding.
 */
package app.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quanoria.vaishnavi.R;

public class MainActivityBindingImpl extends MainActivityBinding  {

    /**
     * Seven slots: the root at 0, the included layout at 1, and the id-bound views at 2 to 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    static {
        // Entry 0 describes the root's children: one bottom_nav include, placed in slot 1.
        sIncludes.layouts[0] = new String[] {"bottom_nav"};
        sIncludes.indexes[0] = new int[] {1};
        sIncludes.layoutIds[0] = new int[] {R.layout.bottom_nav};
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_box, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.recyclerView2, 6);
    }

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked by index. Slot 4, the view with id textView, becomes titleView, and
        // slot 6, recyclerView2, becomes recyclerView. The localFieldCount of 1 gives
        // onFieldChange a single slot, 0.
        super(bindingComponent, root, 1, (BottomNavBinding) bindings[1], (ImageView) bindings[5], (TextView) bindings[2],
                (RecyclerView) bindings[6], (MaterialCardView) bindings[3], (TextView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding has dirty bits.
        if (includedBottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits instead of OR-ing them; the child is invalidated too
                // before the rebind is requested.
                mDirtyFlags = 0x4L;
        }
        includedBottomNav.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field; any other slot returns false, so that change triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBottomNav(fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedBottomNav(int fieldId) {
        // Only field id 0 marks this binding dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner as this one.
        includedBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the child is bound, so a change that arrives during
        // executeBindingsOn sets a fresh bit for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBottomNav);
    }
}
