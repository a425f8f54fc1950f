/*
 * Item-click handler for selection dialogs, branching on kind. Kind 0 is built by
 * showImageSourceDialog: the tapped item index and the remembered request code pick which capture
 * or gallery flow the activity starts, each with its own result code. Any other kind treats the
 * target as a ReEnterPinFragment, closes the dialog and adds a LoginFragment through UiHelper.
 */
package app.photopicker;

import android.content.DialogInterface;

import app.contact.ImageCaptureHelper;
import login.LoginFragment;
import reenterpin.ReEnterPinFragment;
import app.util.UiHelper;

public final class OptionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final int requestCode;

    public OptionDialogListener(Object target, int requestCode, int kind) {
        this.kind = kind;
        this.target = target;
        this.requestCode = requestCode;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0: {
                PhotoPickerActivity activity = (PhotoPickerActivity) target;
                activity.getClass();
                int i = this.requestCode;
                // For codes 101 to 105, item 0 goes to camera capture. Item 1 goes to the gallery
                // for 103 and 104 and to camera capture for 101, 102 and 105. Item 2 calls the
                // presenter's onDone. Example: requestCode 104 with item 1 opens the gallery with
                // 2009; with item 0 it captures with 2010. Request codes outside 101 to 105 do
                // nothing for items 0 and 1.
                if (which != 0) {
                    if (which != 1) {
                        if (which == 2) {
                            activity.presenter.onDone();
                        }
                    } else if (i == 103) {
                        activity.openGalleryPicker(2001);
                    } else if (i == 104) {
                        activity.openGalleryPicker(2009);
                    } else if (i == 101) {
                        activity.prepareCameraCapture(2003);
                    } else if (i == 102) {
                        activity.prepareCameraCapture(2005);
                    } else if (i == 105) {
                        activity.prepareCameraCapture(2007);
                    }
                } else if (i == 103) {
                    activity.prepareCameraCapture(2002);
                } else if (i == 104) {
                    activity.prepareCameraCapture(2010);
                } else if (i == 101) {
                    activity.prepareCameraCapture(2004);
                } else if (i == 102) {
                    activity.prepareCameraCapture(2006);
                } else if (i == 105) {
                    activity.prepareCameraCapture(2008);
                }
                return;
            }
            default: {
                ReEnterPinFragment fragment = (ReEnterPinFragment) target;
                int requestCode = this.requestCode;
                int defaultCode = ReEnterPinFragment.defaultCode;
                fragment.getClass();
                dialog.dismiss();
                UiHelper uiHelper = UiHelper.getInstance();

                // The tag, the request code held by this listener, and the values 2 and false go
                // to addFragment unchanged; the bundle is built by ImageCaptureHelper from the
                // helper instance.
                uiHelper.addFragment(fragment.attachedContext, LoginFragment.newInstance(), "LoginFragment", ImageCaptureHelper.toBundle(uiHelper), requestCode, 2, false);

                return;
            }
        }
    }
}
