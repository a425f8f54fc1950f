/*
 * Binds the splash screen's failure layout. Each setter stores its variable, sets one dirty bit
 * and requests a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose bit group is set: the scroll view colour and launcher tint from the navigated flag, a
 * version line, the localised try-again text, and the error display driven by the controller's
 * launch-details LiveData. That LiveData is observed through field slot 0, so its updates arrive
 * through onFieldChange. A try-again click goes to onItemClick, which switches the activity back
 * to its main layout and may restart app configuration.
 */
package app.databinding3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.api.ApiResult;
import app.listeners3.IndexedClickListener;
import app.splash.SplashViewModel;
import app.util.AppUtils;
import app.util.UiHelper;
import com.melbevio.pop.R;
import com.melbevio.pop.splash.SplashActivity;
import localization.LocalizationManager;
import logging.Logger;
import app.binding4.TextViewBindings;

public final class SplashErrorBinding extends SplashBinding implements IndexedClickListener.Callback {

    /**
     * Slots 0 to 4 are filled from the views' binding tags, and these four IDs fill slots 5 to 8.
     * That is why mapBindings is asked for nine slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Dirty bits: 0x1 is the launch-details LiveData, 0x2 navigated, 0x4 deviceHelper, 0x8
     * localization, 0x10 activity, 0x20 controller and 0x40 a full rebind. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll sets the value to 0x40.
     */
    public long dirtyFlags = -1L;
    public final IndexedClickListener tryAgainClickListener;

    static {
        viewIdMap.put(R.id.relativeLayout, 5);
        viewIdMap.put(R.id.imageView, 6);
        viewIdMap.put(R.id.tvErrorText, 7);
        viewIdMap.put(R.id.tvFailureMessage, 8);
    }

    public SplashErrorBinding(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings walks the inflated tree from root and returns the nine views by slot. The
        // private constructor casts them and hands them to the superclass.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIdMap));
    }

    private SplashErrorBinding(androidx.databinding.DataBindingComponent component, View root, Object[] values) {
        super(component, root
                , (AppCompatTextView) values[4]
                , (AppCompatImageView) values[3]
                , (ConstraintLayout) values[5]
                , (ScrollView) values[2]
                , (AppCompatTextView) values[8]
                , (TextView) values[1]
        );
        // Clears the binding tags that mapBindings read to locate these views.
        this.tryAgainButton.setTag(null);
        this.ivLauncherImage.setTag(null);
        ((RelativeLayout) values[0]).setTag(null);
        this.scrollView.setTag(null);
        this.versionText.setTag(null);

        // Registers this binding on the root view, which is how DataBindingUtil.getBinding(root)
        // finds it later.
        root.setTag(R.id.dataBinding, this);

        // listeners
        this.tryAgainClickListener = new IndexedClickListener(this, 1);

        // Runs last so that every view and the listener exist before the first bind. It also
        // replaces the -1 start value with 0x40.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask executeBindings tests (0x42, 0x44, 0x48 and 0x61). A
                // full invalidate therefore refreshes every view group, and the check on 0x40
                // alone attaches the click listener.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        boolean changed = false;
        // Slot 0 is the only observed field: the LiveData registered through
        // updateLiveDataRegistration(0, ...) in executeBindings.
        if (fieldId != 0) {
            return false;
        }
        // LiveData changes arrive with state 0. Setting 0x1 makes the next pass reread
        // launchDetails, and returning true tells the framework to schedule that pass.
        if (state == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLocalization(LocalizationManager value) {
        this.localization = value;
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        // The id matches case 36 in setVariable. requestRebind queues executeBindings rather than
        // running it immediately.
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setNavigated(boolean value) {
        this.navigated = value;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setDeviceHelper(AppUtils value) {
        this.deviceHelper = value;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public final void setActivity(SplashActivity value) {
        this.activity = value;
        synchronized(this) {
                // No mask in executeBindings includes 0x10. The activity is read only when
                // onItemClick runs, so a new activity takes effect on the next click.
                dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void setController(SplashViewModel value) {
        this.controller = value;
        synchronized(this) {
                dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;

        // Reading and clearing under one lock means a setter that runs while the views are being
        // updated sets its bit for the next pass instead of losing it.
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        final boolean navigated = this.navigated;
        final AppUtils deviceHelper = this.deviceHelper;
        final LocalizationManager localization = this.localization;
        final SplashViewModel controller = this.controller;

        // Worked case: setNavigated(true) sets 0x2, so this group runs, the scroll view gets
        // blackPearl and the launcher image is tinted aquamarine. setNavigated(false) gives white
        // and black instead. When the group is skipped, the zero defaults are never applied,
        // because the view update below tests the same mask.
        long navigatedFlags = flags & 0x42L;
        int tintColor;
        int backgroundColor;
        if (navigatedFlags != 0L) {
            if (navigatedFlags != 0L) {
                long withColor;
                long withTint;
                if (navigated) {
                    withColor = flags | 0x100L;
                    withTint = 1024L;
                } else {
                    withColor = flags | 0x80L;
                    withTint = 512L;
                }
                flags = withColor | withTint;
            }
            backgroundColor = ViewDataBinding.getColorFromResource(this.scrollView, navigated ? R.color.blackPearl : R.color.white);
            AppCompatImageView tintedView;
            int colorRes;
            if (navigated) {
                tintedView = this.ivLauncherImage;
                colorRes = R.color.aquamarine;
            } else {
                tintedView = this.ivLauncherImage;
                colorRes = R.color.black;
            }
            tintColor = ViewDataBinding.getColorFromResource(tintedView, colorRes);
        } else {
            tintColor = 0;
            backgroundColor = 0;
        }
        ApiResult apiResult = null;
        long versionFlags = 0x44L & flags;
        String versionLabel;
        // Runs on 0x4 or a full rebind. With a helper set, the label reads the installed package's
        // versionName, or an empty string if the package lookup throws. With no helper,
        // concatenating null gives "Prod Version : null".
        if (versionFlags != 0L) {
            String versionName;
            if (deviceHelper != null) {
                Context context = getRoot().getContext();
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.getInstance();
                    e.getMessage();
                    versionName = "";
                }
            } else {
                versionName = null;
            }
            versionLabel = "Prod Version : " + versionName;
        } else {
            versionLabel = null;
        }
        long localizationFlags = 0x48L & flags;
        // Null when no manager is set, and that null is still passed to the button whenever the
        // mask is set.
        String localizableText = localizationFlags != 0L && localization != null ? localization.getString("btn_try_again") : null;
        // Rereads the result on a LiveData change (0x1), a new controller (0x20) or a full rebind.
        long resultFlags = 0x61L & flags;
        if (resultFlags != 0L) {
            androidx.lifecycle.MutableLiveData<ApiResult> result;
            if (controller != null) {
                result = controller.launchDetails;
            } else {
                result = null;
            }
            // Rebinding slot 0 moves the observer to the current controller's LiveData. Passing
            // null drops the observation when no controller is set.
            updateLiveDataRegistration(0, result);
            if (result != null) {
                apiResult = result.getValue();
            }
        }

        // Only a full invalidate attaches the listener. That is enough because the listener object
        // is final and never replaced.
        if ((flags & 0x40L) != 0L) {
            this.tryAgainButton.setOnClickListener(this.tryAgainClickListener);
        }
        if (localizationFlags != 0L) {
            TextViewBindings.setTextIfChanged(this.tryAgainButton, localizableText);
        }
        if ((flags & 0x42L) != 0L) {
            // setImageTintList exists only from API 21, so older devices keep the untinted image
            // but still get the background colour.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.ivLauncherImage.setImageTintList(ColorStateList.valueOf(tintColor));
            }
            this.scrollView.setBackground(new ColorDrawable(backgroundColor));
        }
        if (resultFlags != 0L) {
            View errorView = this.scrollView;
            AppCompatImageView errorImage = this.ivLauncherImage;
            TextView failureMessage = this.footerText;
            // A null or empty status does nothing. SERERR and TIMEOUTERR reveal the scroll view
            // with a matching message and image. Any other status is shown as the result's message
            // in an alert dialog instead.
            if (apiResult != null) {
                String status = apiResult.status;
                if (!TextUtils.isEmpty(status)) {
                    if (!status.equals("SERERR") && !status.equals("TIMEOUTERR")) {
                        UiHelper helper = UiHelper.getInstance();
                        Context context = errorView.getContext();
                        String message = apiResult.message;
                        helper.showAlertDialog(context, message, true);
                    } else {
                        errorView.setVisibility(View.VISIBLE);
                        // Example: "TIMEOUTERR" sets the msg_request_timeout text and the
                        // ic_timeout image, while "SERERR" uses msg_server_unavailable and
                        // ic_servererror. These texts come from LocalizationManager.getInstance(),
                        // not from the bound localization variable.
                        if ("TIMEOUTERR".equals(status)) {
                            failureMessage.setText(LocalizationManager.getInstance().getString("msg_request_timeout"));
                            errorImage.setImageResource(R.drawable.ic_timeout);
                        } else if ("SERERR".equals(status)) {
                            failureMessage.setText(LocalizationManager.getInstance().getString("msg_server_unavailable"));
                            errorImage.setImageResource(R.drawable.ic_servererror);
                        }
                    }
                }
            }
        }
        if (versionFlags != 0L) {
            TextViewBindings.setTextIfChanged(this.versionText, versionLabel);
        }
    }

    @Override
    public final void onItemClick(View view, int index) {
        // Copied to a local so the null check and the uses below see the same activity.
        SplashActivity activity = this.activity;
        if (activity != null) {
            // Hides the scroll view that executeBindings reveals on server or timeout errors and
            // shows rootLayout. It then retries configuration only when deviceToken holds exactly
            // that launch-details path.
            activity.binding.scrollView.setVisibility(View.GONE);
            activity.binding.rootLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(activity.deviceToken) && "CustomerAPI/AppStarts/LaunchDetails".equals(activity.deviceToken)) {
                activity.initAppConfig(true);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setLocalization((LocalizationManager) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false, so passing null here clears
                // navigated.
                setNavigated(safeUnbox((Boolean) variable));
                return true;
            case 91:
                setDeviceHelper((AppUtils) variable);
                return true;
            case 93:
                setActivity((SplashActivity) variable);
                return true;
            case 94:
                setController((SplashViewModel) variable);
                return true;
        }
        return false;
    }
}
