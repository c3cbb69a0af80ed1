/*
 * Process-wide singleton, created lazily under a lock, keeping the lists from the last
 * setGameExtraInfo call; before any call both getters return empty lists, not null.
 */
package com.seldaro.yxgllib.data;

import CSProtocol.CSProto;

import java.util.Collections;
import java.util.List;

/**
 * Keeps the current game's groups and plugin infos, as its extra info last gave them.
 */
public class GameDetailInfoManager {

	private static GameDetailInfoManager sInstance;

	private List<CSProto.GroupItem> mGroups = Collections.emptyList();
	private List<CSProto.PluginInfo> mGamePluginInfos = Collections.emptyList();

	public static synchronized GameDetailInfoManager getInstance() {
		if (sInstance == null) {
			sInstance = new GameDetailInfoManager();
		}
		return sInstance;
	}

	/**
	 * Stores the given lists themselves, so each call wholly replaces the previous pair instead of
	 * merging with it.
	 */
	public void setGameExtraInfo(List<CSProto.GroupItem> groups, List<CSProto.PluginInfo> pluginInfos) {
		mGroups = groups;
		mGamePluginInfos = pluginInfos;
	}

	public List<CSProto.GroupItem> getGroups() {
		return mGroups;
	}

	public List<CSProto.PluginInfo> getGamePluginInfos() {
		return mGamePluginInfos;
	}
}
