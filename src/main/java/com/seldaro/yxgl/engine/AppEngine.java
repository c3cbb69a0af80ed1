package com.seldaro.yxgl.engine;

import CSProtocol.CSProto;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.seldaro.yxgl.communication.HttpHelper;
import com.seldaro.yxgllib.data.GameDetailInfoManager;

/**
 * Holds the app's settings and the handler for answers that no screen waits for.
 */
public class AppEngine {

	private static AppEngine sInstance;

	private final AppConfig mAppConfig = new AppConfig();

	/**
	 * Caches the groups and plugin infos of the game's extra info for the home tiles.
	 */
	private final Handler mCommonHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == HttpHelper.MSG_SUCCESS
					&& msg.arg1 == CSProto.Cmd.CMD_ID_GAME_GET_EXTRA_INFO_VALUE) {
				CSProto.GameGetExtraInfoSC sc = (CSProto.GameGetExtraInfoSC) msg.obj;
				GameDetailInfoManager.getInstance().setGameExtraInfo(sc.getGroupsList(),
						sc.getPluginInfosList());
			}
		}
	};

	public static synchronized AppEngine getInstance() {
		if (sInstance == null) {
			sInstance = new AppEngine();
		}
		return sInstance;
	}

	public AppConfig getAppConfig() {
		return mAppConfig;
	}

	public Handler getCommonHandler() {
		return mCommonHandler;
	}
}
