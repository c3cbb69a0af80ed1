package com.seldaro.qjnn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.seldaro.yxgl.engine.AppEngine;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.CommunityServer;

/**
 * Runs the app under Robolectric against the stand-in community server, on the port the app's
 * settings name.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected CommunityServer mServer;

	@Before
	public void startServer() throws Exception {
		mServer = new CommunityServer(serverPort(), Paths.get("stubs/community.txt"));
	}

	@After
	public void stopServer() {
		if (mServer != null) {
			mServer.stop();
		}
	}

	protected static int serverPort() {
		return Uri.parse(AppEngine.getInstance().getAppConfig().getServerUrl()).getPort();
	}

	/** Runs the main looper until the answers sent off the main thread have been handled. */
	protected static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}
}
