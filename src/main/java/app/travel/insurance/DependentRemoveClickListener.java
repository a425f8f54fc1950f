/*
 * Removes a dependent's row from the form after the user confirms in a dialog. The dialog message
 * is the localized template msg_dependent_remove_android filled with the dependent's name. Only a
 * true confirmation removes itemView from the fragment's dependentsContainer.
 */
package app.travel.insurance;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import app.binding.adapters.DialogHelper;
import app.offer.DialogCallback;

import localization.LocalizationManager;

public final class DependentRemoveClickListener implements View.OnClickListener {

    public final TravelInsuranceSecondFragment fragment;
    public final EditText nameField;
    public final View itemView;

    public DependentRemoveClickListener(TravelInsuranceSecondFragment fragment,
                                        EditText nameField, View itemView) {
        this.fragment = fragment;
        this.nameField = nameField;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {

        // The template's format specifier receives the name field's text as it is when the click
        // happens, not when the listener was created.
        DialogHelper.showDialog(
                fragment.context,
                "",
                String.format(
                        LocalizationManager.getInstance().getString(
                                "msg_dependent_remove_android"),
                        nameField.getText().toString()),
                true,
                true,
                LocalizationManager.getInstance().getString("btn_ok"),
                LocalizationManager.getInstance().getString("btn_cancel"),
                new DialogCallback() {
                    @Override
                    public void onConfirm(boolean value, DialogInterface dialog, String message) {
                        // When value is false, the row stays in the container.
                        if (value) {
                            fragment.binding.dependentsContainer.removeView(itemView);
                        }
                    }

                    @Override
                    public void onMessage(String baseUrl) {

                    }

                }, "");
    }
}
