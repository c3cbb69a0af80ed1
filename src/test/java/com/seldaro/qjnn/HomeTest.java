/*
 * Starts HomeActivity from the launch intent and checks where each header tile leads, through the
 * activity starts Robolectric records instead of running. Clicks that need server data go to the
 * CommunityServer that AppTestBase starts, and await pumps the main looper until the answer is
 * handled.
 */
package com.seldaro.qjnn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.seldaro.qjnn.ui.HomeActivity;
import com.seldaro.qjnn.ui.fragment.WeekBestPicFragment;
import com.seldaro.qjnn.ui.widget.HeaderView;
import com.seldaro.yxgllib.utils.CommonUtils;
import com.seldaro.yxgllib.utils.IntentForwardUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends AppTestBase {

	private static final int GAME_ID = 10011;

	private Activity mHome;

	@Before
	public void launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.seldaro.qjnn");
		// Checks the manifest's launcher entry, so a change of launcher activity fails here first.
		assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
		mHome = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
	}

	@Test
	public void launcherShowsHeaderWithSevenTiles() {
		// The header is the content frame's first child because HomeActivity sets it as the whole
		// content view.
		ViewGroup header = (HeaderView) ((ViewGroup) mHome.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(7, header.getChildCount());
		for (int i = 0; i < 7; i++) {
			assertEquals(View.VISIBLE, header.getChildAt(i).getVisibility());
		}
		ImageView checkPoint = (ImageView) ((ViewGroup) mHome.findViewById(R.id.checkPoint_gonglue)).getChildAt(0);
		assertEquals(R.drawable.home_gkgl_78, shadowOf(checkPoint.getDrawable()).getCreatedFromResId());
		ImageView simulator = (ImageView) ((ViewGroup) mHome.findViewById(R.id.simulator)).getChildAt(0);
		assertEquals(R.drawable.home_mnq_78, shadowOf(simulator.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void specialGroupTilesOpenTheirGroup() {
		// Rows of tile view id, string resource of the expected title and expected group id; these
		// tiles open on the first click, with no server round trip.
		int[][] tiles = { { R.id.jingpin_gonglue, R.string.jingpin_gonglue, 990 }, { R.id.news, R.string.news, 735 },
				{ R.id.arenaExperience, R.string.arena_experience, 935 },
				{ R.id.noviceEntry, R.string.lianmeng_weituo, 1099 } };
		for (int[] tile : tiles) {
			mHome.findViewById(tile[0]).performClick();
			// nextStarted removes the oldest recorded start, so each click must start exactly one
			// screen for the rows to stay matched.
			assertSpecialGroup(nextStarted(), mHome.getString(tile[1]), tile[2]);
		}
	}

	@Test
	public void checkpointAndSimulatorFirstLoadTheGroupsThenOpenThem() throws Exception {
		assertNull(CommonUtils.getGroupItem(911));
		// With group 911 not cached, this click only asks the server; await waits until
		// AppEngine's handler stores the answer, and nothing may have started.
		mHome.findViewById(R.id.checkPoint_gonglue).performClick();
		await(() -> CommonUtils.getGroupItem(911) != null);
		assertNull(nextStarted());

		mHome.findViewById(R.id.checkPoint_gonglue).performClick();
		assertSpecialGroup(nextStarted(), "Checkpoint guides", 911);
		mHome.findViewById(R.id.simulator).performClick();
		// The simulator's group is expected to be named by a plugin info, so it opens that
		// plugin's address as a VIEW intent.
		Intent plugin = nextStarted();
		assertEquals(Intent.ACTION_VIEW, plugin.getAction());
		// The server makes addresses starting with / absolute from the request's Host header,
		// hence the port here.
		assertEquals("http://localhost:" + serverPort() + "/plugin/simulator.html", plugin.getDataString());
	}

	@Test
	public void weekBestTileOpensWeekBestScreen() {
		mHome.findViewById(R.id.weekBest).performClick();
		assertEquals(WeekBestPicFragment.class.getName(), nextStarted().getComponent().getClassName());
	}

	private Intent nextStarted() {
		return shadowOf(mHome).getNextStartedActivity();
	}

	private static void assertSpecialGroup(Intent intent, String title, int groupId) {
		assertNotNull(intent);
		assertEquals(IntentForwardUtils.ACTION_SPECIAL_GROUP, intent.getAction());
		assertEquals(title, intent.getStringExtra(IntentForwardUtils.EXTRA_TITLE));
		assertEquals(GAME_ID, intent.getIntExtra(IntentForwardUtils.EXTRA_GAME_ID, 0));
		assertEquals(groupId, intent.getIntExtra(IntentForwardUtils.EXTRA_GROUP_ID, 0));
	}
}
