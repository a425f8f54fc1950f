/*
 * Serves the owner PersonalDetailsFragment both as a failure callback for a location task and as a
 * LiveData observer. A resolvable failure starts the platform's resolution flow, and each observed
 * value only re-checks the submit button.
 */
package app.profile2;

import android.content.Context;
import android.content.IntentSender;

import androidx.lifecycle.Observer;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import app.photopicker.PhotoPickerActivity;

public final class LocationFailureListener implements OnFailureListener, Observer {

    public final PersonalDetailsFragment owner;

    public LocationFailureListener(PersonalDetailsFragment owner) {
        this.owner = owner;
    }


    @Override
    public final void onFailure(Exception exception) {
        int unused = PersonalDetailsFragment.zeroValue;
        PersonalDetailsFragment personalDetailsFragment = owner;
        personalDetailsFragment.getClass();
        if (exception instanceof ResolvableApiException) {
            try {
                // The context must be a PhotoPickerActivity. pickMode and the request code are
                // both set to 3 before resolution starts, and a send failure is ignored.
                Context context = personalDetailsFragment.context;
                ((PhotoPickerActivity) context).pickMode = 3;
                ((ResolvableApiException) exception).startResolutionForResult((android.app.Activity) context, 3);
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // The value must be a Boolean for the cast, though only its arrival is used.
        Boolean bool = (Boolean) obj;
        int unused = PersonalDetailsFragment.zeroValue;
        owner.updateSubmitButton();
    }
}
