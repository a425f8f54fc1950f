/*
 * Declares the binding for a barcode-scan screen: final references to the scanner view, gallery
 * and flashlight icons, a biller list, a shimmer list, a label and an included toolbar binding. It
 * also holds the labels and adapter variables, which its subclass turns into view updates. The
 * constructor only stores the views it is given. Passing 1 to the super constructor reserves one
 * observed local field, which the subclass uses for the included bottomSheet binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.billpay4.GovernmentBillersAdapter;
import utilitiesbinding.ToolbarBinding;
import localization.LocalizationManager;

public abstract class BarcodeScanBinding extends ViewDataBinding {
    public final DecoratedBarcodeView barcodeView;
    public final ToolbarBinding bottomSheet;
    public final ImageView ivGallery;
    public final ImageView ivSwitchFlashLight;
    public final RecyclerView billerList;
    public final ShimmerRecyclerView governmentBillers;
    public final TextView govBillersLabel;
    /**
     * Written by setLabels in the subclass and read on the next executeBindings; while it is null,
     * both label texts are set to null.
     */
    public LocalizationManager strings;
    public GovernmentBillersAdapter adapter;

    public BarcodeScanBinding(Object _bindingComponent, View _root, DecoratedBarcodeView barcodeScanner,
                              ImageView ivGallery, ImageView ivSwitchFlashLight, RecyclerView billerList,
                              ShimmerRecyclerView governmentBillers, ToolbarBinding bs, TextView govBillersLabel) {
        super(_bindingComponent, _root, 1);
        this.barcodeView = barcodeScanner;
        this.ivGallery = ivGallery;
        this.ivSwitchFlashLight = ivSwitchFlashLight;
        this.billerList = billerList;
        this.governmentBillers = governmentBillers;
        this.bottomSheet = bs;
        this.govBillersLabel = govBillersLabel;
    }

    public abstract void setLabels(@Nullable LocalizationManager localizationManager);

    public abstract void setAdapter(@Nullable GovernmentBillersAdapter governmentBillersAdapter);

    public abstract void setShowLoading(boolean showLoading);
}
