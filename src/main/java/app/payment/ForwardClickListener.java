package app.payment;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {

    public final CreateGoalFragment2 fragment;

    public ForwardClickListener(CreateGoalFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to dateSpinner, so both views trigger the same handler.
        this.fragment.binding.dateSpinner.performClick();

    }
}
