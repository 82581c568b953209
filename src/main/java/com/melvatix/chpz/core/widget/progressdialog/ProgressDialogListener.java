package com.melvatix.chpz.core.widget.progressdialog;

/** Told when a request begins and when it has finished, to show and hide a progress dialog. */
public interface ProgressDialogListener {

    void onBegined();

    void onFinished();
}
