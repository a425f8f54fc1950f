/*
 * Checks under Robolectric that inflating the toolbar layout through DataBindingUtil yields
 * ToolbarBindingImpl with its views found and the binding registered on its root. It also checks
 * that the generated mapper turns layout tags and BR ids back into layout ids and names.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import com.melbevio.pop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utilitiesbinding.ToolbarBindingImpl;

/** The root mapper finds a module's binding for an inflated layout through the app's mapper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {
    @Test
    public void inflatingTheToolbarLayoutGivesItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.toolbar, null, false);
        assertTrue(binding instanceof ToolbarBindingImpl);
        ToolbarBindingImpl toolbar = (ToolbarBindingImpl) binding;
        assertSame(toolbar.getRoot().findViewById(R.id.tvTitle), toolbar.titleText);
        // Holds because the binding's constructor tagged the root with the binding itself.
        assertSame(binding, DataBindingUtil.getBinding(toolbar.getRoot()));
    }

    @Test
    public void aRootTagNamesItsLayoutAndAnUnknownTagNamesNone() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals(R.layout.toolbar, mapper.getLayoutId("layout/toolbar_0"));
        // An unknown tag yields 0, not an exception.
        assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"));
        assertEquals("item", mapper.convertBrIdToString(com.melbevio.pop.BR.item));
    }
}
