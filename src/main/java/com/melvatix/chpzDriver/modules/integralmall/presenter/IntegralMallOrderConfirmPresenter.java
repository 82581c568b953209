/*
 * Stores the activity passed to its constructor in a field and does nothing else with it.
 */
package com.melvatix.chpzDriver.modules.integralmall.presenter;

import com.melvatix.chpz.core.app.AppActivity;

public class IntegralMallOrderConfirmPresenter {
    private AppActivity activity;

    public IntegralMallOrderConfirmPresenter(AppActivity activity){
        this.activity = activity;
    }
}
