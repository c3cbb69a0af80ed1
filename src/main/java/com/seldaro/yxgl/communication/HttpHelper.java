package com.seldaro.yxgl.communication;

import CSProtocol.CSProto;

import android.os.Handler;
import android.os.Message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.seldaro.yxgl.communication.task.SCparser;
import com.seldaro.yxgl.engine.AppEngine;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends requests to the community server off the main thread. Each answer reaches the handler as a
 * message with what MSG_SUCCESS, arg1 the command and obj the parsed answer; a failure as one with
 * what MSG_NETWORK_ERROR and obj the command as an Integer.
 */
public class HttpHelper {

	public static final int MSG_SUCCESS = 0;
	public static final int MSG_NETWORK_ERROR = 1;

	private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

	public static void getCommunityWeekBestList(Handler handler, int gameId) {
		send(handler, CSProto.Cmd.CMD_ID_COMMUNITY_GET_TWB_TOPIC_LIST,
				CSProto.CommunityGetTWBTopicListCS.newBuilder().setGameId(gameId).build());
	}

	public static void getGameExtraInfo(Handler handler, int gameId, int version) {
		send(handler, CSProto.Cmd.CMD_ID_GAME_GET_EXTRA_INFO, CSProto.GameGetExtraInfoCS
				.newBuilder().setGameId(gameId).setVersion(version).build());
	}

	private static void send(final Handler handler, CSProto.Cmd cmd, final MessageLite request) {
		final int action = cmd.getNumber();
		final String url = AppEngine.getInstance().getAppConfig().getServerUrl() + "?cmd=" + action;
		sExecutor.execute(new Runnable() {
			@Override
			public void run() {
				Message msg = handler.obtainMessage(MSG_SUCCESS, action, 0);
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setDoOutput(true);
					try (OutputStream out = connection.getOutputStream()) {
						request.writeTo(out);
					}
					msg.obj = SCparser.parse(action, ByteString.readFrom(connection.getInputStream()).toByteArray());
				} catch (IOException e) {
					msg.what = MSG_NETWORK_ERROR;
					msg.obj = action;
				}
				handler.sendMessage(msg);
			}
		});
	}
}
