/*
 * Tile layout holding one ImageView that fills it; setImageResource forwards to that image, and
 * the game and group ids are kept in fields, 0 until set.
 */
package com.seldaro.yxgllib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A home tile: its picture fills it, and it stands for one group of one game.
 */
public class SupportPercentRelativeLayout extends RelativeLayout {

	private final ImageView mImage;
	private int mGameId;
	private int mGroupId;

	public SupportPercentRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mImage = new ImageView(context);
		// FIT_CENTER keeps the picture's aspect ratio, so a tile of another shape shows it centred
		// with empty margins.
		mImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
		addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setImageResource(int resId) {
		mImage.setImageResource(resId);
	}

	public void setGameId(int gameId) {
		mGameId = gameId;
	}

	public void setGroupId(int groupId) {
		mGroupId = groupId;
	}
}
