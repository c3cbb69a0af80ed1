/*
 * Stands in for the community server: a JDK HTTP server that answers the weekly-best list (1013)
 * and the game's extra info from the rows of a plain-text data file (stubs/community.txt).
 * Run on its own: mvn test-compile exec:java [-Dexec.args="PORT DATA_FILE"]
 */
package stubs;

import CSProtocol.CSProto;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class CommunityServer {

	private final HttpServer mServer;
	private final List<String[]> mRows = new ArrayList<>();

	public CommunityServer(int port, Path data) throws IOException {
		for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
			if (!line.isEmpty() && !line.startsWith("#")) {
				mRows.add(line.split(" \\| ", -1));
			}
		}
		mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		mServer.createContext("/", this::handle);
		mServer.start();
	}

	public void stop() {
		mServer.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String query = exchange.getRequestURI().getQuery();
		int cmd = query != null && query.startsWith("cmd=") ? Integer.parseInt(query.substring(4)) : 0;
		String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
		byte[] answer;
		if (cmd == CSProto.Cmd.CMD_ID_COMMUNITY_GET_TWB_TOPIC_LIST_VALUE) {
			int gameId = CSProto.CommunityGetTWBTopicListCS.parseFrom(exchange.getRequestBody()).getGameId();
			CSProto.CommunityGetTWBTopicListSC.Builder sc = CSProto.CommunityGetTWBTopicListSC.newBuilder();
			for (String[] row : rows("topic", gameId)) {
				CSProto.TopicItem.Builder topic = CSProto.TopicItem.newBuilder()
						.setTid(Integer.parseInt(row[2])).setLikeNum(Integer.parseInt(row[3]))
						.setPostNum(Integer.parseInt(row[4])).setBrief(row[10])
						.setUserInfo(CSProto.UserInfo.newBuilder().setUserId(Long.parseLong(row[5]))
								.setUserName(row[6]).setPortrait(address(host, row[7]))
								.setFlag(address(host, row[8])));
				for (String pic : row[9].split(",")) {
					topic.addPicItems(CSProto.PicItem.newBuilder().setUrl(address(host, pic)));
				}
				sc.addItems(topic);
			}
			sc.setRet(sc.getItemsCount() > 0 ? CSProto.Ret.RET_SUCCESS : CSProto.Ret.RET_FAIL);
			answer = sc.build().toByteArray();
		} else if (cmd == CSProto.Cmd.CMD_ID_GAME_GET_EXTRA_INFO_VALUE) {
			int gameId = CSProto.GameGetExtraInfoCS.parseFrom(exchange.getRequestBody()).getGameId();
			CSProto.GameGetExtraInfoSC.Builder sc = CSProto.GameGetExtraInfoSC.newBuilder();
			for (String[] row : rows("group", gameId)) {
				sc.addGroups(CSProto.GroupItem.newBuilder().setGroupId(Integer.parseInt(row[2])).setName(row[3]));
			}
			for (String[] row : rows("plugin", gameId)) {
				sc.addPluginInfos(CSProto.PluginInfo.newBuilder().setGroupId(Integer.parseInt(row[2]))
						.setUrl(address(host, row[3])));
			}
			answer = sc.build().toByteArray();
		} else {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		exchange.sendResponseHeaders(200, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}

	private List<String[]> rows(String kind, int gameId) {
		List<String[]> rows = new ArrayList<>();
		for (String[] row : mRows) {
			if (row[0].equals(kind) && Integer.parseInt(row[1]) == gameId) {
				rows.add(row);
			}
		}
		return rows;
	}

	private static String address(String host, String path) {
		return path.startsWith("/") ? host + path : path;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
		Path data = Paths.get(args.length > 1 ? args[1] : "stubs/community.txt");
		new CommunityServer(port, data);
		System.out.println("Community server stand-in on port " + port + ", data " + data);
	}
}
