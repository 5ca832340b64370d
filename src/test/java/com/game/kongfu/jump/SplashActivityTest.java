/*
 * Runs SplashActivity in real time, because its worker sleeps on its own thread. The tests sleep
 * in 100 ms steps and idle the main looper between steps, then check whether GameActivity was
 * started.
 */
package com.game.kongfu.jump;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void splashHandsOverToTheGameAndFinishes() throws InterruptedException {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// The splash's worker sleeps about 5.4 s in real time, then finishes it on the main looper.
		for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
			Thread.sleep(100);
			shadowOf(getMainLooper()).idle();
		}
		// The loop gives up after 100 rounds, about 10 s, so a splash that never finishes fails
		// here instead of hanging the test.
		assertTrue(splash.isFinishing());
		assertEquals(GameActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void leavingTheSplashDuringTheWaitStartsNoGame() throws InterruptedException {
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
		splash.get().onBackPressed();
		splash.pause().stop().destroy();
		// 60 rounds, about 6 s, outlast the worker's wait of about 5.4 s, so a game started late
		// would still show up in the check.
		for (int i = 0; i < 60; i++) {
			Thread.sleep(100);
			shadowOf(getMainLooper()).idle();
		}
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}
}
