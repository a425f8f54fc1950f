/*
 * Binds one language choice to a card and its label. The language name becomes the label text, and
 * the card is styled as current when the language id equals the bound title string. Each setter
 * records its change as a bit in dirtyFlags and requests a rebind. executeBindings later clears
 * the flags under a lock and writes only the views whose source bits were set. A click on the
 * label goes through the click listener into onItemClick, which passes the bound language to the
 * bound item.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.melbevio.pop.R;

import app.binding4.TextViewBindings;
import app.listeners3.IndexedClickListener;
import app.offer.ContentView;
import com.dalneTor.domain.model.response.Language;
import androidx.appcompat.content.res.AppCompatResources;
import localization.LocalizationManager;

@SuppressWarnings("unchecked")
public final class LanguageButtonBinding extends SimpleItemBinding implements IndexedClickListener.Callback {

    /**
     * Bits: 0x1 language (variable 58), 0x2 selected (49), 0x8 title (4), 0x10 item (52), 0x20
     * full bind. The field starts with all bits set, but invalidateAll at the end of the
     * constructor replaces that with 0x20.
     */
    public long dirtyFlags = -1L;
    public final CardView container;
    public final AppCompatTextView label;
    public final IndexedClickListener clickListener;

    public LanguageButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Two binding slots, no included layouts and no id map: slot 0 is the card and slot 1 is
        // the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LanguageButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.container = (CardView) bindings[0];
        // The binding tags used to find the views are cleared; the root instead holds this binding
        // under R.id.dataBinding, so the binding can be found from the view.
        this.container.setTag((Object) null);
        this.label = (AppCompatTextView) bindings[1];
        this.label.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 comes back to onItemClick as localFieldId, although onItemClick here does not
        // branch on it.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are tracked, so field change events never mark
        // anything dirty.
        return false;
    }

    /**
     * Sets the variable that matches the id. Returns false for an id this binding does not know.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (49 == variableId) {
            // The cast to Boolean and the unboxing mean a null value for id 49 throws
            // NullPointerException; a value of the wrong type throws ClassCastException for any
            // known id.
            setSelected((Boolean) variable);
            return true;
        } else if (52 == variableId) {
            setItem((ContentView) variable);
            return true;
        } else if (4 == variableId) {
            setTitle((String) variable);
            return true;
        } else if (58 != variableId) {
            return false;
        }
        // The language variable has no setter of its own here, so its store, dirty bit 0x1 and
        // notification are done inline.
        this.contact = (Language) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
        return true;
    }
    @Override
    public final void setLabels(LocalizationManager Labels) {
    }
    @Override
    public final void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public final void setItem(ContentView Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(View callbackArg_0, int localFieldId) {
        // Fields are read at click time, so the latest bound language is sent. When item is null
        // the click does nothing, while a null language is still passed to showAd when item is
        // set.
        Language response = this.contact;
        ContentView item = this.item;
        boolean itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.showAd(response);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The read and the clear happen in one locked step, so a setter on another thread
            // cannot have its bit wiped between them. Later ORs change only this local copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Language response = this.contact;
        boolean selected = this.selected;
        String title = this.title;
        Drawable checkIcon = null;
        String responseLanguageName;
        Drawable background;
        boolean notCurrentLanguage;
        // 0x2b covers language, selected, title and full bind. A change to selected alone reruns
        // the colour logic but not the background branch, which is guarded by 0x29.
        if ((dirtyFlags & 0x2bL) != 0L) {
            responseLanguageName = (dirtyFlags & 0x21L) != 0L && response != null ? response.getLanguageName() : null;
            String responseLanguageId;
            if (response != null) {
                responseLanguageId = response.getLanguageId();
            } else {
                responseLanguageId = null;
            }
            // the button is highlighted when its language id equals the bound title
            boolean isCurrentLanguage;
            // Example: title "en" and language id "en" give true. A null id, a different id or a
            // null title give false, because equals(null) is false.
            if (responseLanguageId != null) {
                isCurrentLanguage = responseLanguageId.equals(title);
            } else {
                isCurrentLanguage = false;
            }
            if ((dirtyFlags & 0x29L) != 0L) {
                dirtyFlags |= isCurrentLanguage ? 0x80L | 0x2000L : 0x40L | 0x1000L;
            }
            if ((dirtyFlags & 0x29L) != 0L) {
                // The current language gets the selected background and a check icon. Any other
                // language gets the unselected background, and checkIcon stays null.
                background = AppCompatResources.getDrawable(container.getContext(),
                        isCurrentLanguage ? R.drawable.bg_language_button_selected : R.drawable.bg_language_button_unselected);
                if (isCurrentLanguage) {
                    checkIcon = AppCompatResources.getDrawable(label.getContext(), R.drawable.ic_btn_selected_check);
                }
            } else {
                background = null;
            }
            notCurrentLanguage = !isCurrentLanguage;
            if ((dirtyFlags & 0x2bL) != 0L) {
                dirtyFlags |= notCurrentLanguage ? 0x800L : 0x400L;
            }
        } else {
            background = null;
            responseLanguageName = null;
            checkIcon = null;
            notCurrentLanguage = false;
        }
        boolean useDefaultColor;
        // 0x800 is set above only when this is not the current language; the label then takes the
        // default colour unless selected is true.
        if ((dirtyFlags & 0x800L) != 0L) {
            useDefaultColor = !selected;
        } else {
            useDefaultColor = false;
        }
        long colorDirty = dirtyFlags & 0x2bL;
        int colorLabel;
        if (colorDirty != 0L) {
            // Worked cases: the current language gives aquamarine; another language that is
            // selected gives aquamarine; another language that is not selected gives blackPearl.
            if (!notCurrentLanguage) {
                useDefaultColor = false;
            }
            if (colorDirty != 0L) {
                dirtyFlags |= useDefaultColor ? 0x200L : 0x100L;
            }
            colorLabel = getColorFromResource(label, useDefaultColor ? R.color.blackPearl : R.color.aquamarine);
        } else {
            colorLabel = 0;
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            this.container.setBackground(background);
            AppCompatTextView view = this.label;
            if (checkIcon != null) {
                // setCompoundDrawablesRelative draws with the drawable's own bounds, so the bounds
                // are set to its intrinsic size here; otherwise they stay zero and the icon does
                // not show.
                checkIcon.setBounds(0, 0, checkIcon.getIntrinsicWidth(), checkIcon.getIntrinsicHeight());
            }
            Drawable[] compoundDrawablesRelative = view.getCompoundDrawablesRelative();
            // Keeps the start, top and bottom drawables and replaces only the end slot; a null
            // checkIcon removes an earlier check.
            view.setCompoundDrawablesRelative(compoundDrawablesRelative[0], compoundDrawablesRelative[1], checkIcon,
                    compoundDrawablesRelative[3]);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Attached only on a full bind, which the constructor triggers, because the listener
            // object never changes.
            this.label.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            TextViewBindings.setTextIfChanged(this.label, responseLanguageName);
        }
        if ((dirtyFlags & 0x2bL) != 0L) {
            this.label.setTextColor(colorLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, which drops other pending bits. 0x20 alone is enough
            // because every mask tested in executeBindings includes it.
            dirtyFlags = 0x20L;
        }
        super.requestRebind();
    }
}
