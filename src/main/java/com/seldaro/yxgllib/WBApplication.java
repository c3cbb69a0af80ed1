package com.seldaro.yxgllib;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The app's application: gives the app context to code that holds none and sets up ImageLoader.
 */
public class WBApplication extends Application {

	private static WBApplication sSelf;

	public static WBApplication getSelf() {
		return sSelf;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		sSelf = this;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
