/*
 * Activity screen that lists weekly best topics in a two-column pull-to-refresh grid and swaps to
 * a blank panel when there is nothing to show. onCreate sets the layout and posts init 300 ms
 * later on mHandler. init finds the views, wires the adapter, listeners and refresh callbacks,
 * then issues the first request. Each request shows a progress dialog and asks HttpHelper for the
 * list by game ID. The answer arrives on mHandler in handleHttpResponse, which closes the dialog,
 * ends the pull animation and either fills the adapter or shows the empty or failure view.
 */
package com.seldaro.qjnn.ui.fragment;

import CSProtocol.CSProto;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.seldaro.qjnn.R;
import com.seldaro.qjnn.ui.adapter.WeekBestPicListAdapter;
import com.seldaro.yxgl.communication.HttpHelper;
import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.yxgllib.ui.NewBaseActivity;
import com.seldaro.yxgllib.utils.IntentForwardUtils;

public class WeekBestPicFragment extends NewBaseActivity implements View.OnClickListener {

	/**
	 * Article ID opened in the article detail screen when the rules icon is tapped.
	 */
	private static final int RULES_ARTICLE_ID = 12541;

	private ImageView mIvBack;
	private ImageView mRules;
	private PullToRefreshGridView mPullToRefreshGridView;
	private WeekBestPicListAdapter mAdapter;
	private ViewSwitcher mBlankSwitcher;
	private TextView mFailedRefreshBtn;
	private View mEmptyView;
	private int mPageNum = 0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.week_best_layout);
		
		lazyInit();
	}
	

	/**
	 * Until the delayed init runs, every view field is still null.
	 */
	private void lazyInit() {
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				init();
			}
		}, 300);
	}

	protected void init()
	{
		mPageName = "WeekBestPicFragment";
		mIvBack = findViewById(R.id.ivBack);
		mRules = findViewById(R.id.rules);
		mPullToRefreshGridView = findViewById(R.id.pullToRefreshGridView);
		// Both pull directions are enabled: pull-down refreshes and pull-up loads more.
		mPullToRefreshGridView.setMode(PullToRefreshBase.Mode.BOTH);
		mPullToRefreshGridView.getRefreshableView().setNumColumns(2);
		mAdapter = new WeekBestPicListAdapter(getContext());
		mPullToRefreshGridView.setAdapter(mAdapter);
		mPullToRefreshGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position maps straight into the adapter list, and the tapped topic's tid
				// selects the detail page.
				CSProto.TopicItem article = mAdapter.getItem(position);
				IntentForwardUtils.gotoCommunityDetailActivity(getContext(), article.getTid());
			}
		});
		mPullToRefreshGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {

			@Override
			public void onRefresh(PullToRefreshBase<GridView> refreshView) {
				// the list is fetched in one page, so both directions ask for the whole list again
				if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
					doRefresh();
				} else {
					doLoadMore();
				}
			}
		});
		
		mBlankSwitcher = findViewById(R.id.blank_vs);
		mFailedRefreshBtn = findViewById(R.id.blank_refresh);
		mEmptyView = findViewById(R.id.list_empty);
		
		mIvBack.setOnClickListener(this);
		mRules.setOnClickListener(this);
		mFailedRefreshBtn.setOnClickListener(this);
		
		doRefresh();
	}
	
	/**
	 * The result comes back asynchronously through mHandler, so the dialog opened here is closed
	 * in handleHttpResponse.
	 */
	protected void getArticleList(int pageNum) {
		showProgressDialog();
		HttpHelper.getCommunityWeekBestList(mHandler, AppEngine.getInstance().getAppConfig().getGameID());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.ivBack:
				finish();
				break;
			case R.id.rules:
				IntentForwardUtils.gotoArticleDetailActivity(WeekBestPicFragment.this.getContext(), RULES_ARTICLE_ID, false);
				break;
			case R.id.blank_refresh:
				doRefresh();
				break;
		}
	}

	private void doRefresh()
	{
		mPageNum = 0;
		getArticleList(mPageNum);
	}
	
	private void doLoadMore()
	{
		getArticleList(mPageNum);
	}
	
	@Override
	public void handleHttpResponse(Message msg) {

		// Both calls run before any branch, so the dialog and pull indicator clear on success, on
		// server error and on network failure alike.
		removeProgressDialog();
		mPullToRefreshGridView.onRefreshComplete();

		// When checkNetworkMsg passes, arg1 carries the command ID and obj the parsed response;
		// otherwise obj carries the command ID as an Integer.
		if (checkNetworkMsg(msg)) {
			switch (msg.arg1) {

 				case CSProto.Cmd.CMD_ID_COMMUNITY_GET_TWB_TOPIC_LIST_VALUE:
					CSProto.CommunityGetTWBTopicListSC topicListSC = (CSProto.CommunityGetTWBTopicListSC) msg.obj;
					if (topicListSC != null && topicListSC.getRet().getNumber()==CSProto.Ret.RET_SUCCESS_VALUE) {
						mPullToRefreshGridView.setVisibility(View.VISIBLE);
						mEmptyView.setVisibility(View.GONE);
						// Passing true replaces the previous list, so a pull in either direction
						// shows only the latest response.
						mAdapter.setDataList(topicListSC.getItemsList(),true);
					} else {
						mPullToRefreshGridView.setVisibility(View.GONE);
						mEmptyView.setVisibility(View.VISIBLE);
						// Child 0 is the panel for an unsuccessful server reply; showFailView uses
						// child 1 for a network failure.
						mBlankSwitcher.setDisplayedChild(0);
					}
					break;
			}
		} else {
			if (msg.obj != null) {
				int cmd = (Integer) msg.obj;
				switch (cmd) {
					case CSProto.Cmd.CMD_ID_COMMUNITY_GET_TWB_TOPIC_LIST_VALUE:
						showFailView();
						break;
				}
			}
		}
	}

	private void showFailView() {
		mPullToRefreshGridView.setVisibility(View.GONE);
		mEmptyView.setVisibility(View.VISIBLE);
		mBlankSwitcher.setDisplayedChild(1);		
	}

}
