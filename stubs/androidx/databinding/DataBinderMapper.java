/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served by
 * Maven Central): turns an inflated layout into its generated binding. A mapper that owns no
 * layouts keeps these defaults.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding of a layout owned by this mapper, or null. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // This stub gives null, where the library's DataBinderMapper leaves these lookups abstract
        // for each generated mapper.
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    /** The layout id of a root tag such as "layout/activity_main_0", or 0. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** The name of a binding variable id, or null. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
