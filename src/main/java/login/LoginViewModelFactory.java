/*
 * Builds a LoginViewModel with the LoginService it was given, whatever class is requested, and
 * casts it unchecked to T.
 */
package login;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.LoginService;

public final class LoginViewModelFactory implements ViewModelProvider.Factory {
    public final LoginService repository;
    public LoginViewModelFactory(LoginService repository) {
        this.repository = repository;
    }
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        LoginViewModel viewModel = new LoginViewModel(repository);
        return (T)viewModel;
    }}
