package com.seldaro.yxgllib.ui.widget;

import CSProtocol.CSProto;

/**
 * Turns the user info that lists carry into the user detail that HeadView shows.
 */
public class ExhangeUserInfoAndUserDetail {

	private static final ExhangeUserInfoAndUserDetail mInstance = new ExhangeUserInfoAndUserDetail();

	public static ExhangeUserInfoAndUserDetail getmInstance() {
		return mInstance;
	}

	public CSProto.UserDetail getUserDetail(CSProto.UserInfo userInfo) {
		return CSProto.UserDetail.newBuilder().setPortrait(userInfo.getPortrait())
				.setFlag(userInfo.getFlag()).build();
	}
}
