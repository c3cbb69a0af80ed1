package com.seldaro.yxgllib.utils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageLoaderUtils {

	/**
	 * Pictures of the lists: kept in memory and on disk.
	 */
	public static DisplayImageOptions sNormalOption = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true).build();
}
