package com.seldaro.yxgllib.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.seldaro.yxgl.communication.HttpHelper;

/**
 * Base of the app's screens: every answer of a request sent with mHandler reaches
 * handleHttpResponse on the main thread.
 */
public abstract class NewBaseActivity extends Activity {

	protected String mPageName;

	private ProgressDialog mProgressDialog;

	protected final Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			handleHttpResponse(msg);
		}
	};

	public abstract void handleHttpResponse(Message msg);

	public Context getContext() {
		return this;
	}

	public void showProgressDialog() {
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(this);
		}
		mProgressDialog.show();
	}

	public void removeProgressDialog() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
	}

	/**
	 * True for an answer of the server, false for a network failure.
	 */
	public boolean checkNetworkMsg(Message msg) {
		return msg.what == HttpHelper.MSG_SUCCESS;
	}
}
