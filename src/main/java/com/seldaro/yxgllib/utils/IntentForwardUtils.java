/*
 * Each method starts a screen through an implicit intent: it sets one of the action strings below
 * and puts the ids or title under the matching key constants, so the receiving screen must read
 * its extras by the same keys.
 */
package com.seldaro.yxgllib.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the community's screens by their actions, with the ids and title they show.
 */
public class IntentForwardUtils {

	/**
	 * These actions name no class, so the screen that opens is whichever one declares the action
	 * in its intent filter.
	 */
	public static final String ACTION_COMMUNITY_DETAIL = "com.seldaro.yxgl.action.COMMUNITY_DETAIL";
	public static final String ACTION_ARTICLE_DETAIL = "com.seldaro.yxgl.action.ARTICLE_DETAIL";
	public static final String ACTION_SPECIAL_GROUP = "com.seldaro.yxgl.action.SPECIAL_GROUP";

	/**
	 * Receiving screens read extras by these keys and tests check them too, so renaming one breaks
	 * both sides.
	 */
	public static final String EXTRA_TID = "tid";
	public static final String EXTRA_ARTICLE_ID = "articleId";
	public static final String EXTRA_IS_VIDEO = "isVideo";
	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_GAME_ID = "gameId";
	public static final String EXTRA_GROUP_ID = "groupId";

	public static void gotoCommunityDetailActivity(Context context, int tid) {
		context.startActivity(new Intent(ACTION_COMMUNITY_DETAIL).putExtra(EXTRA_TID, tid));
	}

	public static void gotoArticleDetailActivity(Context context, int articleId, boolean isVideo) {
		context.startActivity(new Intent(ACTION_ARTICLE_DETAIL).putExtra(EXTRA_ARTICLE_ID, articleId)
				.putExtra(EXTRA_IS_VIDEO, isVideo));
	}

	public static void gotoSpecialGroupActivity(Context context, String title, int gameId, int groupId) {
		context.startActivity(new Intent(ACTION_SPECIAL_GROUP).putExtra(EXTRA_TITLE, title)
				.putExtra(EXTRA_GAME_ID, gameId).putExtra(EXTRA_GROUP_ID, groupId));
	}
}
