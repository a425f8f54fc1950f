/*
 * Drives the deregistration dialog: it tints the root and icons by loading state, fills texts from
 * localization, installs the reason adapter and routes clicks. Each setter stores its value, sets
 * one dirty bit and requests a rebind; executeBindings takes and clears the bits under lock and
 * updates only the views whose inputs changed. Clicks on the back icon and the submit button come
 * back through onItemClick with ids 1 and 2. Submit builds a request from the reason selected on
 * the listener fragment, and that fragment observes the server result.
 */
package app.databinding3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import api.callbacks.ObjectCallbackB;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.binding4.TextViewBindings;
import app.core.result.ResourceLiveData;
import app.dispatch2.ResultObserver;
import app.json.JsonSerializer;
import app.listeners3.IndexedClickListener;
import app.payment.model.KeyValuePair;
import app.profile.DeRegistrationDialogFragment;
import app.profile.DeregisterModel;
import com.melbevio.pop.R;
import localization.LocalizationManager;
import network.NetworkUtils;
import java.util.Objects;

public final class DeregisterFragmentBindingImpl extends DeregisterFragmentBinding implements IndexedClickListener.Callback {

    public final LinearLayout layoutRoot;
    public final AppCompatImageView imageBack;
    public final AppCompatImageView imageClose;
    public final TextView textLabel;
    /**
     * Dirty bits: 1 loading, 2 listener, 4 localization, 8 model, 16 full refresh. Higher bits are
     * set only inside executeBindings.
     */
    public long mDirtyFlags;
    public final IndexedClickListener mCallbackBack;
    public final IndexedClickListener mCallbackSubmit;

    public DeregisterFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills eight slots: 0 root, 1 back icon, 2 close icon, 3 label, 4 list, 5
        // header, 6 input, 7 submit button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
    }

    private DeregisterFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objectArr) {
        super(bindingComponent, view, (Button) objectArr[7], (AppCompatEditText) objectArr[6], (RecyclerView) objectArr[4], (TextView) objectArr[5]);
        this.mDirtyFlags = -1;
        this.buttonSubmit.setTag(null);
        this.inputText.setTag(null);
        this.layoutRoot = (LinearLayout) objectArr[0];
        this.layoutRoot.setTag(null);
        this.imageBack = (AppCompatImageView) objectArr[1];
        this.imageBack.setTag(null);
        this.imageClose = (AppCompatImageView) objectArr[2];
        this.imageClose.setTag(null);
        this.textLabel = (TextView) objectArr[3];
        this.textLabel.setTag(null);
        this.recyclerView.setTag(null);
        this.textHeader.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // These ids are what onItemClick receives to tell the back icon from the submit button.
        this.mCallbackBack = new IndexedClickListener(this, 1);
        this.mCallbackSubmit = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object obj, int paramInt2) {
        return false;
    }

    @Override
    public final void setModel(DeregisterModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Each setter notifies with its property id, and setVariable maps the same ids (5, 36, 49,
        // 53) back to the setters.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setLocalization(LocalizationManager localization) {
        this.localization = localization;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setListener(DeRegistrationDialogFragment listener) {
        this.listener = listener;
        synchronized (this) {
            // No view depends on bit 2; the listener is read only when a click arrives.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int position) {
        boolean z2 = true;
        DeRegistrationDialogFragment dialogFragment;
        // Id 1 is the back icon and dismisses the dialog, id 2 is submit, and any other id does
        // nothing. A null listener turns both into no-ops.
        if (position != 1) {
            if (position == 2) {
                DeRegistrationDialogFragment listener = this.listener;
                if (listener == null) {
                    z2 = false;
                }
                if (z2) {
                    dialogFragment = listener;
                    NetworkUtils networkUtils = NetworkUtils.getInstance();
                    Context context = dialogFragment.requireContext();

                    // Without a network connection the click is dropped and no request is built.
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Builds the deregistration request from the selected reason and sends it
                        dialogFragment.helper = new KeyValuePair();
                        // When the selected label equals the localized "others" label, the typed
                        // free text is sent along with the reason id; otherwise only the id is
                        // sent.
                        if (Objects.equals(LocalizationManager.getInstance().getString("lbl_others"), dialogFragment.selectedLabel)) {
                            dialogFragment.helper.value = dialogFragment.selectedAnswer;
                            dialogFragment.helper.id = dialogFragment.selectedId;
                        } else {
                            dialogFragment.helper.id = dialogFragment.selectedId;
                        }
                        // The fragment's network listener is removed before the request is sent.
                        dialogFragment.unregisterNetworkListener();
                        KeyValuePair request = dialogFragment.helper;
                        ResourceLiveData result = new ResourceLiveData<>();
                        RequestSigner.getInstance();
                        String json = new JsonSerializer().toJson(request);
                        // RequestSigner wraps the JSON with the endpoint path before the body is
                        // queued on the API client.
                        String body = RequestSigner.buildRequestBody(json, "CustomerAPI/Registrations/DeregisterCustomer");
                        ApiClient.getInstance().enqueueRequest(body, new ObjectCallbackB(result));
                        // The callback writes into result, which the fragment observes to receive
                        // onDeregistered.
                        result.observe(dialogFragment, dialogFragment::onDeregistered);
                    }
                }
            }
        } else {
            DeRegistrationDialogFragment listener = this.listener;
            if (listener == null) {
                z2 = false;
            }
            if (z2) {
                listener.dismiss();
            }
        }
    }

    @Override
    public final void executeBindings() {
        int LOADING_FLAG = 0;
        int LOADING_FLAG_BACK = 0;
        String oldTextValue = null;
        String oldTextDynamic = null;
        String oldTextLabel = null;
        String textHeader = null;
        int layoutRootBinding = 0;
        long l2;
        synchronized (this) {
            l2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean z = this.loading;
        LocalizationManager localization = this.localization;
        DeregisterModel model = this.model;
        // Mask 17 is loading bit 1 or full refresh 16. Example: loading true gives blackPearl for
        // the root background and both icon tints, and false gives white.
        long statement1 = l2 & 17;
        if (statement1 != 0) {
            long flagStatement = l2;
            if (statement1 != 0) {
                if (z) {
                    // These extra bits only record which color branch ran; the later masks 16, 17,
                    // 20 and 24 don't include them, so they change nothing that is applied.
                    flagStatement = flagStatement | 64 | 256;
                    l2 = flagStatement | 1024;
                } else {
                    flagStatement = flagStatement | 32 | 128;
                    l2 = flagStatement | 512;
                }
            }
            if (z) {
                layoutRootBinding = ViewDataBinding.getColorFromResource(this.layoutRoot, R.color.blackPearl);
                LOADING_FLAG_BACK = ViewDataBinding.getColorFromResource(this.imageBack, R.color.blackPearl);
                LOADING_FLAG = ViewDataBinding.getColorFromResource(this.imageClose, R.color.blackPearl);
            } else {
                layoutRootBinding = ViewDataBinding.getColorFromResource(this.layoutRoot, R.color.white);
                LOADING_FLAG_BACK = ViewDataBinding.getColorFromResource(this.imageBack, R.color.white);
                LOADING_FLAG = ViewDataBinding.getColorFromResource(this.imageClose, R.color.white);
            }
        }
        // Mask 20 is localization bit 4 or full refresh. A null localization leaves all four
        // strings null, which clears the texts and the hint.
        long bindingDirtyFlagLoading = l2 & 20;
        if (bindingDirtyFlagLoading != 0) {
            if (localization != null) {
                oldTextValue = localization.getString("btn_submit");
                oldTextDynamic = localization.getString("lbl_deregister");
                oldTextLabel = localization.getString("txt_deregister");
                textHeader = localization.getString("lbl_more");
            }
        }
        long bindingDirtyFlagModel = l2 & 24;
        // Click listeners are attached only on a full refresh; the close icon gets none here.
        if ((l2 & 16) != 0) {
            this.buttonSubmit.setOnClickListener(this.mCallbackSubmit);
            this.imageBack.setOnClickListener(this.mCallbackBack);
        }
        if (bindingDirtyFlagLoading != 0) {
            TextViewBindings.setText(this.buttonSubmit, oldTextValue);
            this.inputText.setHint(oldTextLabel);
            TextViewBindings.setText(this.textLabel, oldTextDynamic);
            TextViewBindings.setText(this.textHeader, textHeader);
        }
        if ((l2 & 17) != 0) {
            // Tint lists need API 21, so on older builds the colors are computed but not applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.layoutRoot.setBackgroundTintList(ColorStateList.valueOf(layoutRootBinding));
                this.imageBack.setImageTintList(ColorStateList.valueOf(LOADING_FLAG_BACK));
                this.imageClose.setImageTintList(ColorStateList.valueOf(LOADING_FLAG));
            }
        }
        if (bindingDirtyFlagModel != 0) {
            // Mask 24 installs the model as the list adapter after setModel or a full refresh, so
            // DeregisterModel has to be a RecyclerView adapter.
            this.recyclerView.setAdapter(model);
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
            // Setting only bit 16 makes every branch run, because each mask includes it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setModel((DeregisterModel) variable);
                return true;
            case 36:
                setLocalization((LocalizationManager) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false instead of throwing.
                setLoading(safeUnbox((Boolean) variable));
                return true;
            case 53:
                setListener((DeRegistrationDialogFragment) variable);
                return true;
        }
        return false;
    }
}
