/*
 * Holds the customer API request object that MPinSuccessFragment assigns in onCreate.
 */
package mpin;

import api.callbacks.CustomerApiRequests;

import app.photopicker.BaseViewModel;

public final class MPinViewModel extends BaseViewModel
{
	public CustomerApiRequests repository;
}
