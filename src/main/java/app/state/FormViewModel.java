/*
 * Holds form screen state that survives configuration changes: a status starting at 1, a list of
 * strings, three text fields, and the data source and API passed in by ViewModelFactory.
 */
package app.state;

import java.util.ArrayList;

import api.callbacks.TransactionRequests;

import app.photopicker.BaseViewModel;

public final class FormViewModel extends BaseViewModel {
    public final TransactionRequests api;
    public int status = 1;
    public ArrayList<String> items = new ArrayList<>();
    public String body, subtitle, title;
    public final FormDataSource source;
    public FormViewModel(FormDataSource source, TransactionRequests api) {
        this.source = source;
        this.api = api;
    }
}
