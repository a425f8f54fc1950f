/*
 * Acts as the application object and forwards every MainView call to the static delegate. On
 * create it stores itself in appState, a field the class does not declare, so it comes from
 * AppStateHolder. Each MainView method passes its arguments through unchanged, except
 * applyFilters, and until some code assigns delegate every one of those calls throws
 * NullPointerException.
 */
package com.melbevio.pop;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.analytics.AppStateHolder;
import app.offer.DialogCallback;
import app.offer.MainView;
import app.offer.SettingsCallback;

public class MyApplication extends AppStateHolder implements MainView {

    /**
     * A single static slot shared by the whole process. Whatever MainView is assigned last
     * receives every forwarded call, and any earlier one stops receiving them.
     */
    public static MainView delegate = null;

    @Override
    public void showDialog(String title, String message, DialogCallback callback) {
        // No null check: a call made while delegate is null throws NullPointerException here.
        delegate.showDialog(title, message, callback);
    }

    @Override
    public void setListener(SettingsCallback callback) {
        delegate.setListener(callback);

    }

    @Override
    public void showToast(String string) {
        delegate.showToast(string);

    }

    @Override
    public void openFragment(String TAG, String from, Fragment frg, String onBackStack) {
        delegate.openFragment(TAG, from, frg, onBackStack);

    }

    @Override
    public void showData(Object obj) {
        delegate.showData(obj);

    }

    @Override
    public void finish() {
        delegate.finish();

    }

    @Override
    public void showCode(String successMsg, int code) {
        delegate.showCode(successMsg, code);

    }

    @Override
    public void hideLoading() {
        delegate.hideLoading();

    }

    @Override
    public void openActivity(Context context, int code) {
        delegate.openActivity(context, code);

    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        delegate.setRefreshing(isRefresh);

    }

    @Override
    public void openFile(String path, Uri uri, int code) {
        delegate.openFile(path, uri, code);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so AppStateHolder's own onCreate has finished before this
        // instance is published through appState.
        appState = this;
    }

    /**
     * All other arguments reach the delegate in the same order they are received; fragComp is read
     * nowhere in this method.
     */
    @Override
    public void applyFilters(boolean body, String recordMin, String recordMax,
                             String totalMin, boolean total, boolean filesUploaded, boolean filters, boolean isLearner, boolean isEmployer,
                             int selectedItem, boolean catBody, boolean isClient, boolean isVendor, boolean isRejected,
                             boolean isApproved, boolean isPending, boolean isDraft, boolean isTeam,
                             boolean isMy, boolean isHighPriority, boolean fragComp) {
        // The last flag is always forwarded as false.
        delegate.applyFilters(body, recordMin, recordMax, totalMin, total, filesUploaded, filters, isLearner, isEmployer, selectedItem, catBody, isClient, isVendor, isRejected, isApproved, isPending, isDraft, isTeam, isMy, isHighPriority, false);

    }

}
