/*
 * Tests the end of a run and the pause menu. die() kills the ninja with a bird, and the dead
 * menu's buttons are checked through the intents they start. Pausing by the button, by the back
 * key or by the activity pausing is each checked by the distance standing still.
 */
package com.game.kongfu.jump.scene;

import static com.game.kongfu.jump.scene.GameSence.EnemieType.Bird;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.game.kongfu.jump.GameDriver;
import com.game.kongfu.jump.ScorePoster;
import com.game.kongfu.jump.menuwin.DeadMenu;
import com.game.kongfu.jump.menuwin.PauseMenu;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndTest extends InGame {

	/** Kills the ninja with a bird and waits for the dead menu to have grown. */
	DeadMenu die() {
		// New enemies are stopped, so only the bird placed by hit() can reach the ninja.
		g.isAddEnemy = false;
		hit(Bird);
		assertTrue(g.ninja.isDead);
		// There is no dead menu at 2.8 s but there is one at 3.4 s, so the menu must appear within
		// that window.
		driver.idle(2800);
		assertNull(child(g, DeadMenu.class));
		driver.idle(600);
		return child(g, DeadMenu.class);
	}

	List<String> labels(CCNode menu) {
		List<String> shown = new ArrayList<String>();
		for (CCNode c : menu.getChildren()) {
			if (c instanceof CCLabel) {
				shown.add(((CCLabel) c).getString());
			}
		}
		return shown;
	}

	Intent started() {
		return shadowOf(driver.activity).getNextStartedActivity();
	}

	@Test
	public void deathFallsToTheDeadMenuWhoseButtonsWork() {
		play();
		int score = g.distance;
		DeadMenu menu = die();
		assertEquals(-100, g.ninja.getPosition().y, 0.1);
		// The settings file starts with no best score, so the menu shows the run's score twice, as
		// score and as best, and saves it.
		assertEquals("[" + score + ", " + score + "]", labels(menu).toString());
		assertEquals(score, GameDriver.prefs().getInt("score", 0));

		driver.tap(82, 240);
		// Each call takes one intent off Robolectric's record of started activities, so reading
		// right after each tap pairs every intent with its button.
		Intent post = started();
		assertEquals(ScorePoster.class.getName(), post.getComponent().getClassName());
		assertEquals(score, post.getLongExtra("maxScore", 0));
		driver.tap(134, 240);
		Intent facebook = started();
		driver.tap(186, 240);
		Intent twitter = started();
		driver.tap(238, 240);
		Intent email = started();
		assertEquals(Intent.ACTION_SEND + " message/rfc822 My max score is " + score,
				email.getAction() + " " + email.getType() + " " + email.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Intent.ACTION_VIEW + " http://www.facebook.com " + Intent.ACTION_VIEW + " http://www.twitter.com",
				facebook.getAction() + " " + facebook.getDataString() + " " + twitter.getAction() + " " + twitter.getDataString());

		// Retry builds a new GameSence with a live ninja, and g is swapped so that die() acts on
		// the new scene.
		driver.tap(107, 168);
		driver.idle(1100);
		GameSence old = g;
		g = (GameSence) driver.front();
		assertTrue(g != old && !g.ninja.isDead);
		die();
		driver.tap(213, 168);
		driver.idle(1100);
		assertTrue(driver.front() instanceof StartLayer);
	}

	/** The pause menu is up and the distance stands still. */
	void assertPaused() {
		assertTrue(PauseMenu.isOnScreen);
		assertNotNull(child(g, PauseMenu.class));
		int d = g.distance;
		// 400 ms is long enough for the distance to rise if the game were still running.
		driver.idle(400);
		assertEquals(d, g.distance);
	}

	void continueAndAssertRunning() {
		driver.tap(159, 245);
		// The 500 ms wait lets the continue take effect, and the following 200 ms of running must
		// then raise the distance.
		driver.idle(500);
		int d = g.distance;
		driver.idle(200);
		assertTrue(g.distance > d && !PauseMenu.isOnScreen);
		assertNull(child(g, PauseMenu.class));
	}

	@Test
	public void pauseButtonBackKeyAndLeavingTheAppPauseTheGame() {
		play().isAddEnemy = false;
		driver.tap(295, 28);
		assertPaused();
		continueAndAssertRunning();
		driver.activity.onBackPressed();
		assertPaused();
		continueAndAssertRunning();
		// Pausing and resuming the activity, as leaving the app and returning does, must also
		// bring up the pause menu.
		driver.controller.pause();
		driver.controller.resume();
		assertPaused();

		// The pause menu's point at (160, 124) starts a fresh scene with no pause menu, and (160,
		// 178), after pausing again, leads to the start menu.
		driver.tap(160, 124);
		driver.idle(1100);
		GameSence old = g;
		g = (GameSence) driver.front();
		assertTrue(g != old && !PauseMenu.isOnScreen);
		driver.tap(295, 28);
		driver.idle(400);
		driver.tap(160, 178);
		driver.idle(1100);
		assertTrue(driver.front() instanceof StartLayer);
	}

	@Test
	public void theBestIsKeptWhenNotBeaten() {
		GameDriver.prefs().edit().putInt("score", 500).commit();
		driver = new GameDriver();
		// The menu is built directly rather than through a death: with a stored best of 500,
		// setScore(40) keeps 500 and shows both numbers.
		DeadMenu menu = new DeadMenu();
		menu.setScore(40);
		assertEquals(500, GameDriver.prefs().getInt("score", 0));
		assertEquals("[40, 500]", labels(menu).toString());
	}

	@Test
	public void theBackKeyOnThePauseMenuAddsNoSecondOne() {
		play();
		driver.tap(295, 28);
		// Pressing back while paused must not stack a second PauseMenu.
		driver.activity.onBackPressed();
		int menus = 0;
		for (CCNode c : g.getChildren()) {
			menus += c instanceof PauseMenu ? 1 : 0;
		}
		assertEquals(1, menus);
	}
}
