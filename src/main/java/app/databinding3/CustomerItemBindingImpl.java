/*
 * Binds one list row that shows a survey answer's text and reports taps on the row to a
 * ContentView listener. Setters record dirty bits and request a rebind, and executeBindings later
 * consumes those bits to update the name text and attach the click listener. Taps go through
 * IndexedClickListener back into onItemClick, which forwards the stored position.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import app.listeners3.IndexedClickListener;
import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.SurveyAnswer;
import com.melbevio.pop.R;
import localization.LocalizationManager;

public final class CustomerItemBindingImpl extends CustomerItemBinding implements IndexedClickListener.Callback {

    /**
     * Bit set of pending changes: 1 answer, 4 position, 64 listener, 256 full refresh.
     * executeBindings clears it under the object's lock.
     */
    public long mDirtyFlags;
    public final IndexedClickListener mCallback;

    public CustomerItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects two views: slot 0 is the root RelativeLayout and slot 1 is the name
        // text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private CustomerItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (RelativeLayout) views[0], (TextView) views[1]);
        // Starting at -1 marks everything dirty until invalidateAll narrows the set to the
        // full-refresh bit.
        this.mDirtyFlags = -1;
        this.layoutRoot.setTag(null);
        this.textName.setTag(null);
        // Tagging the root view with this binding lets the data-binding library find the existing
        // binding for that view.
        view.setTag(R.id.dataBinding, this);
        // Id 1 comes back as the second argument of onItemClick; this layout has a single
        // clickable view, so onItemClick ignores it.
        this.mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object obj, int paramInt2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object customer) {
        // Id 58 carries the answer and is handled inline; ids 52 and 69 go to the typed setters.
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        if (variableId == 58) {
            this.customer = (SurveyAnswer) customer;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(58);
            requestRebind();
        } else if (variableId == 52) {
            setListener((ContentView) customer);
        } else if (variableId == 69) {
            // Unboxing the Integer throws if a null position is passed.
            setPosition((Integer) customer);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setLocalization(LocalizationManager localization) {
    }

    @Override
    public final void setLoading(boolean loading) {
    }

    @Override
    public final void setListener(ContentView listener) {
        this.listener = listener;
        synchronized (this) {
            // The listener and position bits are not tested in executeBindings; both values are
            // read only when a tap arrives.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void setFormatter(AppUtils formatter)
    {
    }

    @Override
    public final void onItemClick(View view, int i) {
        // The fields are read at tap time, so a recycled row that was rebound to a new position
        // reports the newest position.
        int positionClick = this.position;
        ContentView listenerClick = this.listener;
        boolean z2 = listenerClick != null;
        if (z2) {
            listenerClick.setTabIndex(positionClick);
        }
    }

    @Override
    public final void executeBindings() {
        long newFlags;
        synchronized (this) {
            newFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SurveyAnswer customer = this.customer;
        // Mask 257 is the answer bit 1 or the full-refresh bit 256, so the text updates after
        // either one. A null answer sets the text to null.
        long displayFlag = 257 & newFlags;
        String answerCategory = null;
        if (displayFlag != 0) {
            if (customer != null) {
                answerCategory = customer.getAnswer();
            }
        }
        if ((newFlags & 256) != 0) {
            // The click listener is attached only on a full refresh; it reads its state at tap
            // time and never needs rebinding.
            this.layoutRoot.setOnClickListener(this.mCallback);
        }
        if (displayFlag != 0) {
            TextViewBindings.setText(this.textName, answerCategory);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them: bit 256 alone makes both checks
            // in executeBindings pass.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }
}
