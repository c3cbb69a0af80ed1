/*
 * Turns a raw server response body into a typed protobuf-lite message, choosing the message class
 * by the integer command number the request was sent with. The static parse method first converts
 * the number into a CSProto.Cmd enum constant. A switch then picks the matching response class and
 * calls its generated parseFrom on the whole byte array. The result comes back as the shared
 * GeneratedMessageLite supertype, so a caller must already know which command it issued and cast
 * to the concrete response class itself. The class has no fields, so calls share no state and need
 * no particular order.
 */
package com.seldaro.yxgl.communication.task;

import CSProtocol.CSProto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Server Command packet parser
 * 根据服务命令序号将服务数据包解析成相应的实体类
 *
 */
public class SCparser {
    /**
     * Returns the decoded message for a command that has a case below, or null when the number
     * maps to no enum constant or to a constant without a case. When the chosen parseFrom rejects
     * malformed bytes it throws InvalidProtocolBufferException, and that exception reaches the
     * caller unchanged instead of becoming null, so callers must handle both outcomes. An empty
     * array is a valid protobuf encoding, so for a listed command it yields a message whose fields
     * all hold their defaults, not null.
     */
    public static GeneratedMessageLite parse(int action, byte[] byteArrayResponse) throws InvalidProtocolBufferException {

        // Starts as null so that the early exit and the default branch both report "no response
        // type" the same way; only the listed cases overwrite it.
        GeneratedMessageLite sc = null;

        // The generated enum lookup gives null for a number it does not define instead of
        // throwing, which is why the null check follows. A switch on a null enum reference throws
        // NullPointerException, so skipping that check would turn an unknown command into a crash
        // rather than a null result.
        CSProto.Cmd cmd = CSProto.Cmd.valueOf(action);
        // unknown command numbers have no matching response type
        if (cmd == null) {
            return sc;
        }

        // Case labels are bare enum constant names, as Java requires when switching on an enum.
        // The pairing between a command and its response class is recorded only in this switch. If
        // a Cmd constant gets no case here, its responses fall through to the default branch and
        // quietly come back as null.
        switch (cmd) {
            // Example: an action equal to the number of Cmd_OrdinaryList resolves to that
            // constant, and the bytes are decoded as OrdinaryListSC. Decoding the same bytes with
            // a different class could succeed with meaningless field values rather than fail, so a
            // wrong pairing may go unnoticed.
            case Cmd_OrdinaryList:
                sc = CSProto.OrdinaryListSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_NewGongLue:
                sc = CSProto.NewGongLueSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_GetArticleDetail:
                sc = CSProto.ArticleDetailSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_UserAction:
                sc = CSProto.UserActionSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_VideoUserAction:
                sc = CSProto.VideoUserActionSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_GetComment:
                sc = CSProto.GetCommentSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_Comment:
                sc = CSProto.CommentSC.parseFrom(byteArrayResponse);
                break;
            // The love-account commands that follow each have their own response class. Listing an
            // account, fetching one's own account and fetching its comments are decoded into
            // different types, and a caller must cast accordingly.
            case Cmd_NewLoveAccount:
                sc = CSProto.NewLoveAccountSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_GetLoveAccountList:
                sc = CSProto.GetLoveAccountListSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_GetMyLoveAccount:
                sc = CSProto.GetMyLoveAccountSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_GetLoveCommentList:
                sc = CSProto.GetLoveCommentListSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_LoveAction:
                sc = CSProto.LoveActionSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_LoveComment:
                sc = CSProto.LoveCommentSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_GetVideoCatalog:
                sc = CSProto.GetVideoCatalogSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_GetVideoList:
                sc = CSProto.GetVideoListSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_GetGameConfig:
                sc = CSProto.GetGameConfigSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_GetRecommendData:
                sc = CSProto.GetRecommendDataSC.parseFrom(byteArrayResponse);
                break;
			// Cmd_GetFeedData and CMD_ID_GET_FEED_LIST further down are distinct constants decoded
			// into different classes, GetFeedDataSC and GetFeedListSC, so a result from one cannot
			// be cast to the other.
			case Cmd_GetFeedData:
				sc = CSProto.GetFeedDataSC.parseFrom(byteArrayResponse);
				break;
            case Cmd_GetFollowList:
                sc = CSProto.GetFollowListSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_SpecialGroupList:
                sc = CSProto.SpecialGroupListSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_PostArticle:
                sc = CSProto.PostArticleSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_GetVideoDetail:
                sc = CSProto.GetVideoDetailSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_SignIn:
                sc = CSProto.SignInSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_GetDBCardCommentList:
                sc = CSProto.GetDBCardCommentListSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_DBCardComment:
                sc = CSProto.DBCardCommentSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_PlatSyncFollow:
                sc = CSProto.PlatSyncFollowSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_PlatClientTj:
                sc = CSProto.PlatClientTjSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_GetPlatNotifyList:
                sc = CSProto.GetPlatNotifyListSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_ModifyUserInfo:
                sc = CSProto.ModifyUserInfoSC.parseFrom(byteArrayResponse);
                break;
            // The response class name here drops the Data suffix of the command name. The class
            // therefore cannot be derived mechanically from the command name, and this line is the
            // only place the pairing is stated.
            case Cmd_GetMessageRemindData:
                sc = CSProto.GetMessageRemindSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_GetGoodsListByGameId:
                sc = CSProto.GetGoodsListByGameIdSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_GetOrderListByWay:
                sc = CSProto.GetOrderListByWaySC.parseFrom(byteArrayResponse);
                break;
            case Cmd_GoodsTrade:
                sc = CSProto.GoodsTradeSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_ChangeGoodsTradeStatus:
                sc = CSProto.ChangeGoodsTradeStatusSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_GenInviteCode:
                sc = CSProto.GenInviteCodeSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_UseInviteCode:
                sc = CSProto.UseInviteCodeSC.parseFrom(byteArrayResponse);
                break;
            // The same kind of naming gap occurs here: the statement-records command decodes into
            // GetStatementRecordListSC, which a caller needs to know when casting.
            case Cmd_GetStatementRecords:
                sc = CSProto.GetStatementRecordListSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_DoAuthOperation:
                sc = CSProto.DoAuthOperationSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_GetMessageCenter:
                sc = CSProto.GetMessageCenterSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_GetGoodsDetail:
                sc = CSProto.GetGoodsDetailSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_GetTabsBadge:
                sc = CSProto.GetTabsBadgeSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_ReadTabBadge:
                sc = CSProto.ReadTabBadgeSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_DelMessageCenterItem:
                sc = CSProto.DelMessageCenterItemSC.parseFrom(byteArrayResponse);
                break;
            case Cmd_ReportFactorsOfPush:
                sc = CSProto.ReportFactorsOfPushSC.parseFrom(byteArrayResponse);
                break;
            // From this point most constants use the CMD_ID_ prefix, while earlier ones use Cmd_.
            // Both kinds belong to the same CSProto.Cmd enum, so the prefix has no bearing on
            // matching.
            case CMD_ID_COMMUNITY_PUBLISH:
                sc = CSProto.CommunityPublishSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_COMMUNITY_GET_TOPIC_LIST:
                sc = CSProto.CommunityGetTopicListSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_COMMUNITY_GET_TOPIC_DETAIL:
                sc = CSProto.CommunityGetTopicDetailSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_COMMUNITY_POST:
                sc = CSProto.CommunityPostSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_COMMUNITY_GET_POST_LIST:
                sc = CSProto.CommunityGetPostListSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_COMMUNITY_LIKE:
                sc = CSProto.CommunityLikeSC.parseFrom(byteArrayResponse);
                break;
            // CMD_ID_DELETE_OBJECT sits among the community cases but carries no community prefix.
            // It decodes into DeleteObjectSC, a class separate from the community post and comment
            // responses.
            case CMD_ID_DELETE_OBJECT:
                sc = CSProto.DeleteObjectSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_COMMUNITY_GET_POST_DETAIL:
                sc = CSProto.CommunityGetPostDetailSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_COMMUNITY_AWARD:
                sc = CSProto.CommunityAwardSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_ADDITIVE_GET_ADVICE_TAGS:
                sc = CSProto.AdditiveGetAdviceTagsSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_ADDITIVE_NEW_TAG:
                sc = CSProto.AdditiveNewTagSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_ADDITIVE_SEARCH_TAG:
                sc = CSProto.AdditiveSearchTagSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_COMMUNITY_COMMENT:
                sc = CSProto.CommunityCommentSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_COMMUNITY_GET_COMMENT_LIST:
                sc = CSProto.CommunityGetCommentListSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_COMMUNITY_GET_AWARD_USERS:
                sc = CSProto.CommunityGetAwardUsersSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_ADDITIVE_TIP_OFF:
                sc = CSProto.AdditiveTipOffSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_ADDITIVE_QINIU_AUTH:
                sc = CSProto.AdditiveQiNiuAuthSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GAME_GET_TABS:
                sc = CSProto.GameGetTabsSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GAME_GET_LIST:
                sc = CSProto.GameGetListSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GAME_APPLY:
                sc = CSProto.GameApplySC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GET_RANK_LIST:
                sc = CSProto.GetRankListSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GAME_GET_AREA_DATA:
                sc = CSProto.GameGetAreaDataSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GAME_GET_BILLBOARD:
                sc = CSProto.GameGetBillboardSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GET_ADVANCED_USER_LIST:
                sc = CSProto.GetAdvancedUserListSC.parseFrom(byteArrayResponse);
                break;
            // This feed-list command is separate from Cmd_GetFeedData above. Mixing up the two
            // action numbers on the caller side would produce a ClassCastException when the result
            // is cast.
            case CMD_ID_GET_FEED_LIST:
                sc = CSProto.GetFeedListSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_QUORA_GET_QUESTION_LIST:
                sc = CSProto.QuoraGetQuestionListSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GAME_GET_APPLICATION_LIST:
                sc = CSProto.GameGetApplicationListSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GAME_GET_APPLICATION_DETAIL:
                sc = CSProto.GameGetApplicationDetailSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GAME_REPLY_APPLICATION:
                sc = CSProto.GameReplyApplicationSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GAME_GET_STEWARD_LIST:
                sc = CSProto.GameGetStewardListSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GAME_REMOVE_STEWARD:
                sc = CSProto.GameRemoveStewardSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GAME_APPLY_MANAGER:
                sc = CSProto.GameApplyManagerSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GET_USER_WEALTH:
                sc = CSProto.GetUserWealthSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_ADSYSTEM_GETLIST:
                sc = CSProto.AdSystemGetListSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GET_FAVORITE_LIST:
                sc = CSProto.GetFavoriteListSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_REMOVE_FAVORITE:
                sc = CSProto.RemoveFavoriteSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_ADD_FAVORITE:
                sc = CSProto.AddFavoriteSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_ELITE_OBJECT:
                sc = CSProto.EliteObjectSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_SILENCE_USER:
                sc = CSProto.SilenceUserSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_CHANGE_PORTRAIT:
                sc = CSProto.ChangePortraitSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GET_FRIEND_DYNAMICS:
                sc = CSProto.GetFriendDynamicsSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GAME_GET_BATCH_NUM:
                sc = CSProto.GameGetBatchNumSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GET_TRADE_GAME_LIST:
                sc = CSProto.GetTradeGameListSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_COMMUNITY_GET_TWB_TOPIC_LIST:
                sc = CSProto.CommunityGetTWBTopicListSC.parseFrom(byteArrayResponse);
                break;
            // This Cmd_ constant is placed among the CMD_ID_ cases. Position within a switch has
            // no effect on which case runs, so new cases can go anywhere. Each constant may appear
            // only once, and the compiler rejects duplicate labels.
            case Cmd_GetGroupsBadge:
                sc = CSProto.GetGroupsBadgeSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_QUORA_ASK:
                sc = CSProto.QuoraAskSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_QUORA_GET_QUESTION_DETAIL:
                sc = CSProto.QuoraGetQuestionDetailSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_QUORA_GET_ANSWER_LIST:
                sc = CSProto.QuoraGetAnswerListSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_QUORA_ANSWER:
                sc = CSProto.QuoraAnswerSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_QUORA_GET_ANSWER_DETAIL:
                sc = CSProto.QuoraGetAnswerDetailSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_QUORA_GET_COMMENT_LIST:
                sc = CSProto.QuoraGetCommentListSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_QUORA_COMMENT:
                sc = CSProto.QuoraCommentSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_QUORA_ADOPT:
                sc = CSProto.QuoraAdoptSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_QUORA_VOTE:
                sc = CSProto.QuoraVoteSC.parseFrom(byteArrayResponse);
                break;
            // The account cases from here through CMD_ID_USER_LOGOUT only decode what the server
            // returned. Nothing in this method stores login results, tickets or session values, so
            // that work belongs to whoever receives the returned message.
            case CMD_ID_USER_LOGIN:
                sc = CSProto.UserLoginSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_USER_GET_DETAIL:
                sc = CSProto.UserGetDetailSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GAME_GET_ADVICE_LIST:
                sc = CSProto.GameGetAdviceListSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GAME_GET_EXTRA_INFO:
                sc = CSProto.GameGetExtraInfoSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GAME_GET_SUB_GROUPS:
                sc = CSProto.GameGetSubGroupsSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_USER_SEND_VCODE:
                sc = CSProto.UserSendVCodeSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_USER_CHECK_VCODE:
                sc = CSProto.UserCheckVCodeSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_USER_REGISTER:
                sc = CSProto.UserRegisterSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_USER_CHANGE_PASSWD:
                sc = CSProto.UserChangePasswdSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_USER_CHANGE_TICKET:
                sc = CSProto.UserChangeTicketSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_USER_LOGOUT:
                sc = CSProto.UserLogoutSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GET_CONFIG_DATA:
                sc = CSProto.GetConfigDataSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_USER_BIND_MOBILE:
                sc = CSProto.UserBindMobileSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_USER_FOLLOW:
                sc = CSProto.UserFollowSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_USER_UNFOLLOW:
                sc = CSProto.UserUnfollowSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_USER_GET_SOCIAL_CIRCLE:
                sc = CSProto.UserGetSocialCircleSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GET_BANNERS:
                sc = CSProto.GetBannersSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GAME_GET_EXPERT_LIST:
                sc = CSProto.GameGetExpertListSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_GET_DISCOVERY_HOMEPAGE:
                sc = CSProto.GetDiscoveryHomepageSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_LIVE_GET_PRODUCTS:
                sc = CSProto.LiveGetProductsSC.parseFrom(byteArrayResponse);
                break;
            case CMD_ID_LIVE_ORDER_PRODUCT:
                sc = CSProto.LiveOrderProductSC.parseFrom(byteArrayResponse);
                break;
            // Reached for a Cmd constant that exists but has no case, leaving sc null. Callers
            // cannot tell this apart from an unknown command number, and in both situations the
            // bytes are never read.
            default:
                break;
        }
        // This is the single exit for both matched and unmatched enum values. The caller casts to
        // the class that matches its action, for example GetVideoListSC for Cmd_GetVideoList.
        // Casting to any other class throws ClassCastException, and casting a null result succeeds
        // but then fails on first use.
        return sc;
    }
}
