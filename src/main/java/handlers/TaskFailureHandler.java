package handlers;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import app.household.staff.HomeInsuranceFirstFragment;
import app.photopicker.PhotoPickerActivity;

/**
 * A failed location-settings check, chosen by kind: 29 is HomeInsuranceFirstFragment's, whose
 * resolvable failure asks the user to turn location on (result code 3, as the personal details
 * screen does); any other failure is dropped.
 */
public final class TaskFailureHandler implements OnFailureListener {
    public final Object owner;
    public final int kind;

    public TaskFailureHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        if (kind == 29 && exception instanceof ResolvableApiException) {
            HomeInsuranceFirstFragment fragment = (HomeInsuranceFirstFragment) owner;
            try {
                ((PhotoPickerActivity) fragment.context).pickMode = 3;
                ((ResolvableApiException) exception).startResolutionForResult((Activity) fragment.context, 3);
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }
}
