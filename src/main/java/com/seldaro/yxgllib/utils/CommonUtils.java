package com.seldaro.yxgllib.utils;

import CSProtocol.CSProto;

import com.seldaro.yxgllib.data.GameDetailInfoManager;

public class CommonUtils {

	/**
	 * The cached group of that id, or null while the game's extra info has not given it.
	 */
	public static CSProto.GroupItem getGroupItem(int groupId) {
		for (CSProto.GroupItem group : GameDetailInfoManager.getInstance().getGroups()) {
			if (group.getGroupId() == groupId) {
				return group;
			}
		}
		return null;
	}
}
