/*
 * Shows a confirmation dialog with the current cache size and, on confirm, clears the app cache
 * off the main thread. The constructor builds the view and wires the buttons. cleanCache starts a
 * worker thread that clears the cache and then sends message 0 to a Handler. That Handler shows a
 * toast, dismisses the dialog and posts a CLEAN_SUCCESS event on RxBus.
 */
package com.melvatix.chpzDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.cache.DataCleanManager;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;

/**
 * 一键清理
 */

public class OneKeyWipeCacheDialog {

	private Dialog dialog;
	private Context context;
	private Button cancel, ok;
	TextView cachesize;

	/**
	 * initDialog must run before initClick, since the listeners attach to buttons that initDialog
	 * looks up.
	 */
	public OneKeyWipeCacheDialog(Context context) {
		this.context = context;
		initDialog();
		initClick();
	}

	public void show() {
		if (dialog != null) {
			dialog.show();
		}
	}

	private void initDialog() {
		dialog = new Dialog(context, R.style.Translucent_Dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		View content = LayoutInflater.from(context).inflate(R.layout.setting_dialog_onekey_wipe_cache, null);
		cachesize = ((TextView) content.findViewById(R.id.cachesize));
		cancel = (Button) content.findViewById(R.id.btnActionNo);
		ok = (Button) content.findViewById(R.id.btnActionYes);
		// The size is read once, here; if the lookup throws, the text view keeps its layout
		// default.
		try {
			cachesize.setText(DataCleanManager.getTotalCacheSize(BaseApplication.getInstance()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		dialog.setContentView(content);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
	}

	private void initClick() {

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cleanCache();

			}
		});
	}

	/**
	 * Created in a field initializer, so it is bound to the Looper of the thread constructing the
	 * dialog. Its messages run there, not on the worker thread that does the clearing.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0:
					ToastUtils.show(context, "清理完毕");
					dialog.dismiss();
					RxBus.get().post("CLEAN_SUCCESS", true);
					break;
				default:
					break;
			}
		}
	};

	public void cleanCache() {
		ToastUtils.show(context, "正在清理...");
		new Thread(new Runnable() {

			public void run() {
				DataCleanManager.clearAllCache(BaseApplication.getInstance());
				handler.sendMessage(handler.obtainMessage(0));
			}
		}).start();
	}
}
