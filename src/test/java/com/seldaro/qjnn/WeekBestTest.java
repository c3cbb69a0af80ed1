/*
 * Runs the week's best picture screen under Robolectric and checks what it shows from the answers
 * of a server on localhost: the two-column grid and its cells, the empty view for a failed answer,
 * the failure view and its reload, and the screens that a cell, the rules button and back open.
 * Each screen test calls open() first, since it builds the screen and moves the main looper past
 * the delayed first request; pull() and loadingUri() then drive or read views of that screen. The
 * last test uses the adapter alone.
 */
package com.seldaro.qjnn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import CSProtocol.CSProto;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.seldaro.qjnn.ui.adapter.WeekBestPicListAdapter;
import com.seldaro.qjnn.ui.fragment.WeekBestPicFragment;
import com.seldaro.yxgllib.utils.IntentForwardUtils;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WeekBestTest extends AppTestBase {

	private WeekBestPicFragment mScreen;

	private void open() {
		// t0 is taken before setup so that the time setup itself took can be subtracted from the
		// wait below.
		long t0 = SystemClock.uptimeMillis();
		mScreen = Robolectric.buildActivity(WeekBestPicFragment.class).setup().get();
		// The screen asks for its list 300 ms after onCreate, which ran after t0.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299 - (SystemClock.uptimeMillis() - t0)));
		// At 299 ms nothing is shown yet, which proves the request waits for the delay; e.g. if
		// setup took 5 ms, the looper idles 294 ms and the clock sits at 299 ms after t0.
		assertNull(grid().getAdapter());
		// The further 100 ms passes the 300 ms mark, so the request goes out and the tests then
		// await its answer.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	private GridView grid() {
		return ((PullToRefreshGridView) mScreen.findViewById(R.id.pullToRefreshGridView)).getRefreshableView();
	}

	@Test
	public void showsTheWeeksTopicsInTwoColumns() throws Exception {
		open();
		// The answer arrives asynchronously, so the test waits until both cells are laid out
		// before reading them.
		await(() -> grid().getChildCount() == 2);
		assertEquals(2, grid().getNumColumns());
		// Expected picture addresses are built from the port the base class reports.
		String host = "http://localhost:" + serverPort();

		View cell = grid().getChildAt(0);
		// Picture addresses are compared without the size suffix the loader adds; see loadingUri.
		assertEquals(host + "/pic/501a.png", loadingUri(cell.findViewById(R.id.bestPic)));
		assertEquals("128", text(cell, R.id.supportnum));
		assertEquals("Clearing chapter 7 without losses", text(cell, R.id.content));
		assertEquals("17", text(cell, R.id.commentsNum));
		assertEquals("Aki", text(cell, R.id.author));
		ViewGroup head = cell.findViewById(R.id.hvAvatar);
		// The avatar holder has the head picture as child 0 and the flag as child 1.
		assertEquals(host + "/pic/head9001.png", loadingUri(head.getChildAt(0)));
		assertEquals(host + "/pic/flag_v.png", loadingUri(head.getChildAt(1)));

		cell = grid().getChildAt(1);
		assertEquals("User 9002", text(cell, R.id.author));
		// For the second author the flag child is hidden, not removed, so it still sits at index
		// 1.
		assertEquals(View.GONE, ((ViewGroup) cell.findViewById(R.id.hvAvatar)).getChildAt(1).getVisibility());
	}

	@Test
	public void aFailedAnswerShowsTheEmptyView() throws Exception {
		// Putting GAME_ID in the app's meta-data before the screen opens makes it ask for game
		// 10099, whose answer, per this test, is a failure.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo("com.seldaro.qjnn").applicationInfo.metaData.putInt("GAME_ID", 10099);
		open();
		await(() -> mScreen.findViewById(R.id.list_empty).getVisibility() == View.VISIBLE);
		// Child 0 of the switcher is the empty view for a failed answer, child 1 the failure view
		// with a refresh button; the grid stays hidden meanwhile.
		assertEquals(0, ((ViewSwitcher) mScreen.findViewById(R.id.blank_vs)).getDisplayedChild());
		assertEquals(View.GONE, mScreen.findViewById(R.id.pullToRefreshGridView).getVisibility());
	}

	@Test
	public void unreachableServerShowsFailureViewWhoseRefreshReloads() throws Exception {
		open();
		await(() -> grid().getChildCount() == 2);
		// Stopping the server makes the next request fail to connect.
		mServer.stop();
		// A 300 px drag down triggers a reload, which now fails.
		pull(300);
		await(() -> mScreen.findViewById(R.id.list_empty).getVisibility() == View.VISIBLE);
		assertEquals(1, ((ViewSwitcher) mScreen.findViewById(R.id.blank_vs)).getDisplayedChild());

		startServer();
		// With the server back, the refresh button must request again and bring the grid back.
		mScreen.findViewById(R.id.blank_refresh).performClick();
		await(() -> mScreen.findViewById(R.id.pullToRefreshGridView).getVisibility() == View.VISIBLE
				&& grid().getChildCount() == 2);

		// Pull-up asks again too, and its indicator stops with the answer.
		mServer.stop();
		pull(-300);
		PullToRefreshGridView view = mScreen.findViewById(R.id.pullToRefreshGridView);
		await(() -> mScreen.findViewById(R.id.list_empty).getVisibility() == View.VISIBLE && !view.isRefreshing());
	}

	@Test
	public void cellRulesAndBackOpenTheirScreens() throws Exception {
		open();
		await(() -> grid().getChildCount() == 2);
		// Position 1 is the second cell, whose topic id in the answer is 502.
		grid().performItemClick(grid().getChildAt(1), 1, 0);
		Intent detail = shadowOf(mScreen).getNextStartedActivity();
		assertEquals(IntentForwardUtils.ACTION_COMMUNITY_DETAIL, detail.getAction());
		assertEquals(502, detail.getIntExtra(IntentForwardUtils.EXTRA_TID, 0));
		mScreen.findViewById(R.id.rules).performClick();
		// The rules button opens the article detail for article 12541.
		assertEquals(12541, shadowOf(mScreen).getNextStartedActivity().getIntExtra(IntentForwardUtils.EXTRA_ARTICLE_ID, 0));
		mScreen.findViewById(R.id.ivBack).performClick();
		// Back finishes the activity rather than starting another screen.
		assertTrue(mScreen.isFinishing());
	}

	@Test
	public void adapterReplacesAppendsAndClears() {
		WeekBestPicListAdapter adapter = new WeekBestPicListAdapter(RuntimeEnvironment.getApplication());
		CSProto.TopicItem a = CSProto.TopicItem.newBuilder().setTid(1).build();
		CSProto.TopicItem b = CSProto.TopicItem.newBuilder().setTid(2).build();
		// true replaces the list, false appends: 2 items, then 1 appended gives 3, with a at index
		// 2.
		adapter.setDataList(Arrays.asList(a, b), true);
		adapter.setDataList(Arrays.asList(a), false);
		assertEquals(3, adapter.getCount());
		assertEquals(a, adapter.getItem(2));
		// Replacing with one item drops the earlier three.
		adapter.setDataList(Arrays.asList(b), true);
		assertEquals(1, adapter.getCount());
		assertEquals(b, adapter.getItem(0));
		adapter.clear();
		assertEquals(0, adapter.getCount());
	}

	/** Drags the grid by dy pixels: down to reload, up for more. */
	private void pull(float dy) {
		View view = mScreen.findViewById(R.id.pullToRefreshGridView);
		long t = SystemClock.uptimeMillis();
		// The drag starts at the view's centre; e.g. with dy 300 each of the ten moves below adds
		// 30 px, reaching y + 300.
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			// Each move comes 10 ms after the last, so the drag lasts 100 ms and the up event at
			// 110 ms ends it at the full offset.
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
	}

	private static String loadingUri(View view) {
		// ImageLoader keys a load by the picture's address and the size it is shown at.
		String key = ImageLoader.getInstance().getLoadingUriForView(new ImageViewAware((ImageView) view));
		// The regex strips only a trailing size, so e.g. host/pic/501a.png_240x240 becomes
		// host/pic/501a.png; an address without that suffix is returned unchanged.
		return key.replaceFirst("_\\d+x\\d+$", "");
	}

	private static String text(View cell, int id) {
		// The view is cast to TextView, so an id that names another kind of view throws.
		return ((TextView) cell.findViewById(id)).getText().toString();
	}
}
