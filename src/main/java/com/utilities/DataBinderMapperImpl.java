/*
 * Maps the floating_g_form_button and toolbar layouts of the shared R class to their generated
 * bindings. R.layout ids pass through INTERNAL_LAYOUT_ID_LOOKUP to a local number 1 or 2.
 * getDataBinder checks the root's _0 tag and constructs the binding, and getLayoutId turns such a
 * tag back into the id.
 */
package com.utilities;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

import utilitiesbinding.FloatingGFormButtonBinding;
import utilitiesbinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FLOATINGGFORMBUTTON = 1;
    private static final int LAYOUT_TOOLBAR = 2;
    /**
     * The elvaVel and rentaNor mappers share the same R class, but of the three only this lookup
     * maps R.layout.toolbar, to 2.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_g_form_button, LAYOUT_FLOATINGGFORMBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The elvaVel and rentaNor mappers list this class among their five dependencies, while
        // this one depends only on the base adapters mapper, so the list holds one element.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id outside these two maps to 0, and the method returns null without reading the
        // view's tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FLOATINGGFORMBUTTON: {
                    // The tag must match exactly; a floating_g_form_button id whose root tag is
                    // "layout/toolbar_0" still throws.
                    if("layout/floating_g_form_button_0".equals(tag)) {
                        return new FloatingGFormButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for floating_g_form_button is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBAR: {
                    if("layout/toolbar_0".equals(tag)) {
                        return new ToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty views array returns null before views[0] is touched.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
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
            // Example: "layout/toolbar_0" becomes "toolbar", reflection reads R.layout.toolbar,
            // and because that id maps to 2 in this lookup the id itself is returned.
            int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
