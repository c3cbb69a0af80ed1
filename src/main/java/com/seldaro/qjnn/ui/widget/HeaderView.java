/*
 * Home-screen header strip that inflates qjnn_fragment_home_headerview into itself and turns its
 * seven tiles into navigation. Four image tiles open a special-group screen with a title string,
 * the current game ID and a fixed group number. Two percent-layout tiles are given an image, the
 * game ID and their group number at construction. On tap they look up the cached group item and
 * open it through SpecialAreaGroupClickHelper, or request the game's extra info when it is not
 * cached. The weekBest tile starts WeekBestPicFragment as an activity.
 */
package com.seldaro.qjnn.ui.widget;

import CSProtocol.CSProto;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.seldaro.qjnn.R;
import com.seldaro.qjnn.ui.fragment.WeekBestPicFragment;
import com.seldaro.yxgl.communication.HttpHelper;
import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.yxgllib.WBApplication;
import com.seldaro.yxgllib.data.GameDetailInfoManager;
import com.seldaro.yxgllib.data.SpecialAreaGroupClickHelper;
import com.seldaro.yxgllib.ui.widget.SupportPercentRelativeLayout;
import com.seldaro.yxgllib.utils.CommonUtils;
import com.seldaro.yxgllib.utils.IntentForwardUtils;

public class HeaderView extends LinearLayout implements View.OnClickListener {

	/**
	 * Group numbers sent with each tile's request; the two percent-layout tiles also use theirs as
	 * the key for CommonUtils.getGroupItem.
	 */
	private static final int JINGPIN_GONGLUE = 990;
	private static final int CHECKPOINT_GONGLUE = 911;
	private static final int GAME_NEWS = 735;
	private static final int ARENA_EXPERIENCE = 935;
	private static final int NOVICE_ENTRY = 1099;
	private static final int SIMULATOR = 952;

	private ImageView mJingpinGonglue;
	private ImageView mNews;
	private ImageView mArenaExperience;
	private ImageView mNoviceEntry;
	private SupportPercentRelativeLayout mCheckPointGonglue;
	private SupportPercentRelativeLayout mSimulator;
	private ImageView mWeekBest;
	
	/**
	 * Both constructors call init, so the header works when built in code and when inflated from
	 * XML with attributes.
	 */
	public HeaderView(Context context) {
		super(context);
		init();
	}
	
	public HeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// Passing this as the root attaches the layout's views to this LinearLayout, which the
		// findViewById calls below rely on.
		inflate(getContext(), R.layout.qjnn_fragment_home_headerview, this);
		
		mJingpinGonglue = findViewById(R.id.jingpin_gonglue);
		mNews = findViewById(R.id.news);
		mArenaExperience = findViewById(R.id.arenaExperience);
		mNoviceEntry = findViewById(R.id.noviceEntry);
		mCheckPointGonglue = findViewById(R.id.checkPoint_gonglue);
		mSimulator = findViewById(R.id.simulator);
		mWeekBest = findViewById(R.id.weekBest);
		
		mJingpinGonglue.setOnClickListener(this);
		mNews.setOnClickListener(this);
		mArenaExperience.setOnClickListener(this);
		mNoviceEntry.setOnClickListener(this);
		mCheckPointGonglue.setOnClickListener(this);
		mSimulator.setOnClickListener(this);
		mWeekBest.setOnClickListener(this);
		// The percent-layout tiles are configured in code rather than by the layout: image,
		// current game ID and their group number.
		mCheckPointGonglue.setImageResource(R.drawable.home_gkgl_78);
		mCheckPointGonglue.setGameId(AppEngine.getInstance().getAppConfig()
				.getGameID());
		mCheckPointGonglue.setGroupId(CHECKPOINT_GONGLUE);

		mSimulator.setImageResource(R.drawable.home_mnq_78);
		mSimulator.setGameId(AppEngine.getInstance().getAppConfig()
				.getGameID());
		mSimulator.setGroupId(SIMULATOR);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// These four cases differ only in title string and group number; the game ID is read
			// from the app config at tap time.
			case R.id.jingpin_gonglue: {
				IntentForwardUtils
						.gotoSpecialGroupActivity(
								getContext(),
								WBApplication.getSelf().getString(
										R.string.jingpin_gonglue),
								AppEngine.getInstance().getAppConfig()
										.getGameID(), JINGPIN_GONGLUE);
				break;
			}
			case R.id.news: {
				IntentForwardUtils
						.gotoSpecialGroupActivity(getContext(),
								WBApplication.getSelf()
										.getString(R.string.news), AppEngine
										.getInstance().getAppConfig()
										.getGameID(), GAME_NEWS);
				break;
			}
			case R.id.arenaExperience: {
				IntentForwardUtils
						.gotoSpecialGroupActivity(
								getContext(),
								WBApplication.getSelf().getString(
										R.string.arena_experience),
								AppEngine.getInstance().getAppConfig()
										.getGameID(), ARENA_EXPERIENCE);
				break;
			}
			case R.id.noviceEntry: {
				IntentForwardUtils
						.gotoSpecialGroupActivity(
								getContext(),
								WBApplication.getSelf().getString(
										R.string.lianmeng_weituo),
								AppEngine.getInstance().getAppConfig()
										.getGameID(), NOVICE_ENTRY);
				break;
			}
			case R.id.checkPoint_gonglue: {
				// Only a cached group is opened; when the lookup returns null, this tap just fires
				// the extra-info request through the common handler and navigates nowhere.
				CSProto.GroupItem gs = CommonUtils.getGroupItem(CHECKPOINT_GONGLUE);
				if (gs != null) {
					SpecialAreaGroupClickHelper
							.onGroupClick(getContext(), gs, AppEngine
									.getInstance().getAppConfig().getGameID(),
									GameDetailInfoManager.getInstance()
											.getGamePluginInfos());
				} else {
					// group info not loaded yet: request it
					HttpHelper.getGameExtraInfo(AppEngine.getInstance()
							.getCommonHandler(), AppEngine.getInstance()
							.getAppConfig().getGameID(), 0);
				}
				break;
			}
			case R.id.simulator: {
				// Same lookup-or-request flow as the checkpoint tile, keyed by SIMULATOR.
				CSProto.GroupItem gs = CommonUtils.getGroupItem(SIMULATOR);
				if (gs != null) {
					SpecialAreaGroupClickHelper
							.onGroupClick(getContext(), gs, AppEngine
									.getInstance().getAppConfig().getGameID(),
									GameDetailInfoManager.getInstance()
											.getGamePluginInfos());
				} else {
					HttpHelper.getGameExtraInfo(AppEngine.getInstance()
							.getCommonHandler(), AppEngine.getInstance()
							.getAppConfig().getGameID(), 0);
				}
				break;
			}
			case R.id.weekBest: {
				// WeekBestPicFragment is an Activity subclass, so it is launched with an explicit
				// Intent from the view's context.
				Intent intent = new Intent(getContext(),WeekBestPicFragment.class);
				getContext().startActivity(intent);
				break;
			}
		}
	}

}
