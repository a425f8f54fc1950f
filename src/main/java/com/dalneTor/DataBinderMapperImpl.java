/*
 * Maps layout ids to generated binding classes for this module and passes lookups for other
 * layouts to the mappers from collectDependencies. Neither getDataBinder overload builds a
 * binding: each only checks the root view's tag and then returns null. getLayoutId turns a root
 * tag into an id by reflection on R.layout.
 */
package com.dalneTor;

import android.util.SparseIntArray;
import android.view.View;

import com.melbevio.pop.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Per-layout flag read by all three lookups. SparseIntArray.get returns 0 for an absent key,
     * so a layout counts here only when it is stored with a positive value.
     */
    public static final SparseIntArray layoutTagFlags = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Builds a fresh list on every call, holding the base adapters' mapper and the
        // com.utilities module's mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.utilities.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutTagFlags.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns before views[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException; only the first view's tag is checked.
        if (views.length == 0) {
            return null;
        }
        if (layoutTagFlags.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The layout id for a root tag such as "layout/toolbar_0", or 0 when no layout of this module
     * carries that tag.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
            return 0;
        }
        try {
            // The name is the text between the first '/' and the trailing "_0". So "layout/a/b_0"
            // asks for a field named "a/b", which cannot exist, and the catch returns 0.
            int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
            return layoutTagFlags.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
