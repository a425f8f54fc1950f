package app.api;

import android.app.Application;
import android.content.Context;

/**
 * Base of the app's Application class: keeps the running instance and its context for code
 * without a Context, the address of the app's server, a setting ("pop.baseUrl" system property)
 * that points at this machine unless set otherwise, and the values of the app start data that
 * the code reads without a session (branch code, settings name, session key). The session token
 * is kept in SessionManager.token alone.
 * The code also names it base.BaseApp, application.BaseApp, app.config.BaseApp and app.core.BaseApp.
 */
public class App extends Application {
    public static App instance;
    public static Context appContext;
    public static String baseUrl = System.getProperty("pop.baseUrl", "http://127.0.0.1:8089/");
    public static String sessionKey;
    public static String branchCode;
    public static String settingsName;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
    }
}
