/*
 * Concrete binding for activity_player, the only binding here with a variable. The view model
 * arrives through setViewModel or setVariable. executeBindings reads the model's LiveData,
 * registers an observer on it in local slot 1, and copies the current Item's title and description
 * into the two text views. Later LiveData updates return through onFieldChange, set a dirty bit
 * and cause another pass. Every pass also runs the included bottom-nav binding.
 */
package app.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoria.vaishnavi.R;
import com.quanoria.vaishnavi.data.Item;
import com.quanoria.vaishnavi.player.MyFrameLayout;

import app.viewmodel.EventLogger;

public class PlayerBindingImpl extends PlayerBinding {

    /**
     * Thirteen slots: the root at 0, the title at 1, the description at 2, the include at 3, and
     * the id-bound views at 4 to 12.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;

    // 0x1: included bottom nav changed, 0x2: view model live data changed, 0x4: view model replaced
    public long mDirtyFlags = -1L;

    static {
        // The bottom_nav include is a child of the root and lands in slot 3.
        sIncludes.layouts[0] = new String[] {"bottom_nav"};
        sIncludes.indexes[0] = new int[] {3};
        sIncludes.layoutIds[0] = new int[] {R.layout.bottom_nav};
        sViewsWithIds = new SparseIntArray();
        // The view with id linearlayout is the one cast to MyFrameLayout for playerFrame.
        sViewsWithIds.put(R.id.linearlayout, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
        sViewsWithIds.put(R.id.image_playlist, 7);
        sViewsWithIds.put(R.id.image_share, 8);
        sViewsWithIds.put(R.id.image_full, 9);
        sViewsWithIds.put(R.id.image_previous, 10);
        sViewsWithIds.put(R.id.nestedScrollView2, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }

    public PlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 have no entry in sViewsWithIds; they are located through their layout tags
        // and become titleView (1) and descriptionView (2). A localFieldCount of 2 gives local
        // slots 0 and 1.
        super(bindingComponent, root, 2, (BottomNavBinding) bindings[3], (ImageView) bindings[9], (ImageView) bindings[7],
                (ImageView) bindings[10], (ImageView) bindings[8], (ImageView) bindings[5], (MyFrameLayout) bindings[4],
                (NestedScrollView) bindings[11], (RecyclerView) bindings[12], (SeekBar) bindings[6], (TextView) bindings[2],
                (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text views' layout tags are cleared once they are mapped, like the root's.
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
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
        if (includedBottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It lies inside the 0x16 mask, so the next
                // executeBindings rereads the view model and rewrites both texts.
                mDirtyFlags = 0x10L;
        }
        includedBottomNav.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The only accepted id is the one setViewModel also notifies. A non-EventLogger value
            // with that id throws ClassCastException. Any other id returns false and changes
            // nothing.
            if (1 == variableId) {
                setViewModel((EventLogger) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(EventLogger viewModel) {
        // The field is written before the bit is set, so a pass triggered by the bit sees the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners first, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBottomNav(fieldId);
            case 1 :
                // Slot 1 is the LiveData registered in executeBindings; its value changes arrive
                // here.
                return onChangeViewModelLiveData(fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedBottomNav(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData(int fieldId) {
        // Field id 0 sets 0x2, which the 0x16 mask in executeBindings picks up.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding too; super keeps it for this binding's own
        // observers.
        includedBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets bits set during this pass survive for the next
        // one instead of being erased at its end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Item viewModelLiveDataGetValue = null;
        LiveData<Item> viewModelLiveData = null;
        String viewModelLiveDataGetValueTitle = null;
        // Reading mViewModel once keeps the whole pass on one model even if setViewModel runs
        // meanwhile.
        EventLogger viewModel = mViewModel;
        String viewModelLiveDataGetValueDescription = null;

        // 0x16 is 0x10 | 0x4 | 0x2: full invalidation, a new view model or a new LiveData value. A
        // pass caused only by 0x1 (the include) gives 0x1 & 0x16 = 0, so the texts keep their
        // values and only the child is bound.
        if ((dirtyFlags & 0x16L) != 0) {



                if (viewModel != null) {
                    // read viewModel.liveData
                    viewModelLiveData = viewModel.getLiveData();
                }
                // Runs even when viewModelLiveData is null, which removes the observer registered
                // for a previous model.
                updateLiveDataRegistration(1, viewModelLiveData);


                if (viewModelLiveData != null) {
                    // read viewModel.liveData.getValue()
                    viewModelLiveDataGetValue = viewModelLiveData.getValue();
                }


                // Example: a null view model, a null LiveData or a LiveData with no value all
                // leave both strings null, and those nulls are still written to the text views
                // below.
                if (viewModelLiveDataGetValue != null) {
                    // read viewModel.liveData.getValue().description
                    viewModelLiveDataGetValueDescription = viewModelLiveDataGetValue.getDescription();
                    // read viewModel.liveData.getValue().title
                    viewModelLiveDataGetValueTitle = viewModelLiveDataGetValue.getTitle();
                }
        }
        // Uses the same mask as above, so the texts are written in exactly the passes that
        // computed new strings.
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionView, viewModelLiveDataGetValueDescription);
            TextViewBindingAdapter.setText(this.titleView, viewModelLiveDataGetValueTitle);
        }
        // The included binding runs on every pass, whatever bits were set.
        executeBindingsOn(includedBottomNav);
    }
}
