/*
 * Backs a two-column grid of weekly best topics. It keeps an in-memory list of CSProto.TopicItem,
 * hands items out by position, and builds each cell by inflating item_weekbest_list and filling it
 * from one topic. Callers replace or extend the list through setDataList, which triggers a redraw.
 * The hosting screen reads items back with getItem on click to find the topic to open.
 */
package com.seldaro.qjnn.ui.adapter;

import CSProtocol.CSProto;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldaro.qjnn.R;
import com.seldaro.yxgllib.ui.widget.ExhangeUserInfoAndUserDetail;
import com.seldaro.yxgllib.ui.widget.HeadView;
import com.seldaro.yxgllib.utils.ImageLoaderUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class WeekBestPicListAdapter extends BaseAdapter{

	/**
	 * Created empty and never reassigned, so getCount is 0 until setDataList runs.
	 */
	private List<CSProto.TopicItem> mDataList = new ArrayList<CSProto.TopicItem>();
	private Context mContext;
	private LayoutInflater mInflater;
	
	public WeekBestPicListAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
	}
	
	public void clear(){
		if (null != mDataList)
		{
			mDataList.clear();
			notifyDataSetChanged();
		}
	}
	
	/**
	 * With needClear true the list is replaced: 10 items followed by a call with 6 leaves 6. With
	 * false the 6 are appended, giving 16. A null list throws in addAll.
	 */
	public void setDataList(List<CSProto.TopicItem> list, boolean needClear) {
		if (needClear) {
			mDataList.clear();
		}
		mDataList.addAll(list);
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return mDataList.size();
	}

	@Override
	public CSProto.TopicItem getItem(int position) {
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0; the click handler in WeekBestPicFragment looks items up by
		// position instead.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CSProto.TopicItem articleItem = getItem(position);
		ViewHolder holder = null;
		if (null == convertView || null == convertView.getTag())
		{
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_weekbest_list, parent, false);
			holder.bestPic = convertView.findViewById(R.id.bestPic);
			holder.supportNum = convertView.findViewById(R.id.supportnum);
			holder.content = convertView.findViewById(R.id.content);
			holder.hvAvatar = convertView.findViewById(R.id.hvAvatar);
			holder.commentsNum = convertView.findViewById(R.id.commentsNum);
			holder.author = convertView.findViewById(R.id.author);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}
		
		fillValues(holder, position, articleItem);
		
		return convertView;
	}
	
	/**
	 * Binds one topic into a cell. The first picture is loaded asynchronously through the shared
	 * ImageLoader, so each item must carry at least one picture or get(0) throws.
	 */
	private void fillValues(ViewHolder holder, int position, CSProto.TopicItem article) {
		ImageLoader.getInstance().displayImage(article.getPicItemsList().get(0).getUrl(), holder.bestPic, ImageLoaderUtils.sNormalOption);
		holder.supportNum.setText(String.valueOf(article.getLikeNum()));
		holder.content.setText(article.getBrief());

		holder.hvAvatar.setHeadAndFlag(ExhangeUserInfoAndUserDetail.getmInstance().getUserDetail(article.getUserInfo()), mContext);
		holder.commentsNum.setText(String.valueOf(article.getPostNum()));
		// Authors with no user name are shown through the username_tips format string, filled with
		// their user ID.
		if (TextUtils.isEmpty(article.getUserInfo().getUserName())) {
			holder.author.setText(String.format(
					mContext.getResources().getString(R.string.username_tips), article.getUserInfo().getUserId()));
		}else {
			holder.author.setText(article.getUserInfo().getUserName());
		}
	}

	static class ViewHolder
	{
		ImageView bestPic;
		TextView supportNum;
		TextView content;
		HeadView hvAvatar;
		TextView commentsNum;
		TextView author;
	}
}
