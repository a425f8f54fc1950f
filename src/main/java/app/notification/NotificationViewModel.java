/*
 * Holds the notification screen's page counter, which starts at 1, and its two services.
 */
package app.notification;

import androidx.lifecycle.ViewModel;

import api.callbacks.CustomerApiRequests;
import api.callbacks.LoginService;

public final class NotificationViewModel extends ViewModel {
    public CustomerApiRequests preferences;
    public LoginService repository;
    public int currentPage = 1;
}
