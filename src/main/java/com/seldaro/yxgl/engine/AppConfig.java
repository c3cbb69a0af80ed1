package com.seldaro.yxgl.engine;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.seldaro.yxgllib.WBApplication;

/**
 * The app's settings, read from the meta-data of its manifest: the game it serves and the address
 * of its community server.
 */
public class AppConfig {

	public int getGameID() {
		return getSettings().getInt("GAME_ID");
	}

	public String getServerUrl() {
		return getSettings().getString("SERVER_URL");
	}

	private Bundle getSettings() {
		Context context = WBApplication.getSelf();
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
