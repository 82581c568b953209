/*
 * Downloads the driver APK from the base URL plus APK_PATH on an OkHttp background thread while a
 * non-cancelable progress dialog shows the percent done, then hands the file to the system
 * installer. Network callbacks never touch the dialog directly: progress updates and the final
 * result are posted to a main-thread handler. Besides the Cancel button, finish is the only path
 * that dismisses the dialog. The Cancel button cancels the call, and a cancelled download ends
 * without a toast.
 */
package com.melvatix.chpz.core.update;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.utils.FileProvider7;
import com.melvatix.chpz.core.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 新版本下载：进度对话框里从服务器下载安装包，完成后打开系统安装界面。
 */
public class UpdateAppManager {

    /** Where the server offers the current driver APK, under DebugState's base URL. */
    public static final String APK_PATH = "/app/chpzDriver.apk";

    private static UpdateAppManager instance;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UpdateAppManager(Context context) {
        this.context = context;
    }

    /** One manager per context (the activity whose dialog it shows). */
    public static synchronized UpdateAppManager getInstance(Context context) {
        // Compared by identity, so a call from another activity replaces the cached manager, and
        // the old context is no longer held here.
        if (instance == null || instance.context != context) {
            instance = new UpdateAppManager(context);
        }
        return instance;
    }

    public void showDownloadDialog() {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle("版本更新");
        dialog.setMessage("正在下载新版本...");
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setCancelable(false);
        // Saved as update.apk in the external cache when one exists, otherwise in the internal
        // cache; an earlier download at that path is overwritten.
        final File apk = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "update.apk");
        Request request = new Request.Builder().url(DebugState.getInstance().getBaseUrl() + APK_PATH).build();
        final Call call = new OkHttpClient().newCall(request);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // A dialog button also closes its dialog, so cancelling needs no finish call; the
                // pending call then fails, and the callback sees isCanceled.
                call.cancel();
            }
        });
        dialog.show();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // A cancelled call has already closed its dialog through the button, so only real
                // failures are reported.
                if (!c.isCanceled()) {
                    finish(dialog, null);
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                // try-with-resources closes the body on every path, including the early return for
                // a non-2xx status.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        finish(dialog, null);
                        return;
                    }
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // contentLength is -1 when the server sends no length; the bar then
                            // stays at 0, but the download still completes. For example, 4096 of
                            // 8192 bytes posts 50.
                            if (total > 0) {
                                final int percent = (int) (done * 100 / total);
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.setProgress(percent);
                                    }
                                });
                            }
                        }
                    }
                    finish(dialog, apk);
                } catch (IOException e) {
                    if (c.isCanceled()) {
                        // A cancel during reading removes the partial file and shows nothing.
                        apk.delete();
                    } else {
                        finish(dialog, null);
                    }
                }
            }
        });
    }

    /** On the main thread: closes the dialog, then installs the APK or reports the failure. */
    private void finish(final ProgressDialog dialog, final File apk) {
        // Callbacks run on an OkHttp thread, so dismissing the dialog, showing toasts and starting
        // the installer are posted to the main looper.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (apk == null) {
                    ToastUtils.show(context, "下载失败，请稍后重试");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(FileProvider7.getUriForFile(context, apk), "application/vnd.android.package-archive");
                // NEW_TASK allows starting from a non-activity context, and the read grant lets
                // the installer open the URI from FileProvider7.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show(context, "无法打开安装程序");
                }
            }
        });
    }
}
