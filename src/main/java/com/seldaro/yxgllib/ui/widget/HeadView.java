/*
 * Frame of two ImageViews added in order, head then flag, so the flag draws over the head at its
 * bottom-end corner; setHeadAndFlag fills both through ImageLoader.
 */
package com.seldaro.yxgllib.ui.widget;

import CSProtocol.CSProto;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.seldaro.yxgllib.utils.ImageLoaderUtils;

/**
 * A user's head picture with the user's flag at its lower corner.
 */
public class HeadView extends FrameLayout {

	private final ImageView mHead;
	private final ImageView mFlag;

	public HeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mHead = new ImageView(context);
		addView(mHead, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mFlag = new ImageView(context);
		// 12 dp in whole pixels: density 2.0 gives 24 px, 1.5 gives 18.
		int size = (int) (12 * context.getResources().getDisplayMetrics().density);
		addView(mFlag, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
	}

	/**
	 * A user without a flag shows the head picture alone.
	 */
	public void setHeadAndFlag(CSProto.UserDetail detail, Context context) {
		ImageLoader.getInstance().displayImage(detail.getPortrait(), mHead, ImageLoaderUtils.sNormalOption);
		// The else branch sets VISIBLE again because a HeadView hidden for one user may next be
		// given a user with a flag.
		if (TextUtils.isEmpty(detail.getFlag())) {
			mFlag.setVisibility(View.GONE);
		} else {
			mFlag.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(detail.getFlag(), mFlag, ImageLoaderUtils.sNormalOption);
		}
	}
}
