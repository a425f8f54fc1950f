package uimodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Model of a single-button screen (activity_mail_log). The binding sets clickEvent on each click;
 * the screen observes the same event as state.
 */
public final class ButtonModel extends ViewModel {
    public final MutableLiveData<Object> clickEvent = new MutableLiveData<>();
    public final MutableLiveData<Object> state = clickEvent;
}
