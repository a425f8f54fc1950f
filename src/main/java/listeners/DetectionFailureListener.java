package listeners;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

/**
 * Receives the shortened referral link that the referral screen's invite button asks for, and
 * offers it, with the customer's referral code, to the share targets of the device. A failed
 * request shares nothing.
 */
public final class DetectionFailureListener implements OnCompleteListener<ShortDynamicLink> {
    public final Context context;
    public final String inviteCode;

    public DetectionFailureListener(Context context, String inviteCode) {
        this.context = context;
        this.inviteCode = inviteCode;
    }

    @Override
    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
        if (!task.isSuccessful() || task.getResult() == null || task.getResult().getShortLink() == null) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, inviteCode + "\n" + task.getResult().getShortLink());
        context.startActivity(Intent.createChooser(share, null));
    }
}
