package com.seldaro.yxgllib.data;

import CSProtocol.CSProto;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.seldaro.yxgllib.utils.IntentForwardUtils;

import java.util.List;

public class SpecialAreaGroupClickHelper {

	/**
	 * A group that a plugin info names opens that plugin's page; any other opens the special-group
	 * screen.
	 */
	public static void onGroupClick(Context context, CSProto.GroupItem group, int gameId,
			List<CSProto.PluginInfo> pluginInfos) {
		for (CSProto.PluginInfo plugin : pluginInfos) {
			if (plugin.getGroupId() == group.getGroupId()) {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(plugin.getUrl())));
				return;
			}
		}
		IntentForwardUtils.gotoSpecialGroupActivity(context, group.getName(), gameId,
				group.getGroupId());
	}
}
