/*
 * Root-only binding base: forwards component and root to ViewDataBinding with no observed fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {

    public ContainerBaseBinding(View view, Object obj) {
        super(obj, view, 0);
    }
}
