// Stand-in for the data binding runtime (not served by the registry): builds the binding of a layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinding(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinding(DataBindingComponent component, View[] view, int layoutId);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
