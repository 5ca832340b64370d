/*
 * Checks GameActivity's menu screens through GameDriver. Each test starts the activity with chosen
 * settings, taps points of the 320x530 screen and waits out the scene change. It then asserts
 * which layer is in front, what the settings file holds, which sounds are preloaded or playing and
 * where the single AdView banner sits. end() destroys whatever activity a test left running.
 */
package com.game.kongfu.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import com.game.kongfu.jump.commonEnum.GameCommon;
import com.game.kongfu.jump.scene.CreditsLayer;
import com.game.kongfu.jump.scene.FirstPlayLayer;
import com.game.kongfu.jump.scene.GameSence;
import com.game.kongfu.jump.scene.OpentionLayer;
import com.game.kongfu.jump.scene.StartLayer;
import com.game.kongfu.jump.scene.TutorialLayer;
import com.google.ads.AdView;
import com.openfeint.api.ui.Dashboard;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.sound.SoundEngine;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu screens: start, play's way in, options, credits, tutorial, leaderboard, back key. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * sharedEngine() is read once per test instance, and its preloaded and playing state is
	 * inspected after the game's own calls.
	 */
	private final SoundEngine sound = SoundEngine.sharedEngine();
	private GameDriver d;

	@After
	public void end() {
		// A test may already have called finish() itself, as the two-start tests do, so the
		// activity is only torn down if it is not yet destroyed.
		if (d != null && !d.activity.isDestroyed()) {
			d.finish();
		}
	}

	/** Starts the game, with the settings given as key, value pairs stored first. */
	private void start(Object... prefs) {
		// Arguments come in key, value pairs: a Boolean value is stored with putBoolean and any
		// other value is cast to Integer. An odd count therefore throws
		// ArrayIndexOutOfBoundsException, and a Long or String value throws ClassCastException.
		// For example, start("score", 1234) stores the int 1234 under "score".
		for (int i = 0; i < prefs.length; i += 2) {
			if (prefs[i + 1] instanceof Boolean) {
				GameDriver.prefs().edit().putBoolean((String) prefs[i], (Boolean) prefs[i + 1]).commit();
			} else {
				GameDriver.prefs().edit().putInt((String) prefs[i], (Integer) prefs[i + 1]).commit();
			}
		}
		// Settings are committed before the driver builds the activity, so the game sees them on
		// its first start.
		d = new GameDriver();
	}

	/** Taps a point and waits for the scene change it starts to finish. */
	private CCNode go(float x, float y) {
		d.tap(x, y);
		// 1100 ms lets the scene change run out, so front() gives the new layer rather than the
		// outgoing one.
		d.idle(1100);
		return d.front();
	}

	private CCNode back() {
		// The back key is simulated by calling onBackPressed directly, then 1000 ms is allowed for
		// the scene change.
		d.activity.onBackPressed();
		d.idle(1000);
		return d.front();
	}

	/** The only banner in the layout; tells whether it is at the bottom. */
	private boolean bannerAtBottom() {
		AdView ad = null;
		for (int i = 0; i < d.layout.getChildCount(); i++) {
			View v = d.layout.getChildAt(i);
			if (v instanceof AdView) {
				// A second AdView in the layout fails here, so a new banner that is added without
				// the old one being removed is caught.
				assertNull("one banner only", ad);
				ad = (AdView) v;
			}
		}
		// A layout with no banner throws a NullPointerException here, and a banner whose request
		// was not a testing one fails.
		assertTrue(ad.getRequest().isTesting());
		RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) ad.getLayoutParams();
		// Exactly one of the two alignment rules must be set (XOR), so a banner pinned both top
		// and bottom, or neither, fails.
		assertTrue(p.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM) == RelativeLayout.TRUE
				^ p.getRule(RelativeLayout.ALIGN_PARENT_TOP) == RelativeLayout.TRUE);
		return p.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM) == RelativeLayout.TRUE;
	}

	@Test
	public void startsOnTheMainMenuWithFreshDefaultsAndMusicOnlyWhenEnabled() {
		start();
		assertTrue(d.front() instanceof StartLayer);
		assertTrue(GameActivity.getSoundEnable() && GameActivity.getEffectEnable() && GameActivity.isFirstPlay());
		assertTrue(CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame("run01.png") != null);
		assertTrue(sound.isPreloaded(R.raw.click) && sound.isPreloaded(R.raw.main));
		assertEquals(Integer.valueOf(R.raw.main), sound.getPlayingSound());
		assertTrue(bannerAtBottom());
		d.finish();

		// The second start reuses the same shared sound engine, so the null check shows that no
		// music plays when sound is off.
		start("sound", false);
		assertTrue(d.front() instanceof StartLayer);
		assertNull(sound.getPlayingSound());
	}

	@Test
	public void firstPlayGoesThroughTheFirstPlayScreenAndLaterPlaysGoStraightIn() {
		start();
		// (68, 204) is Play: on a first play it leads to FirstPlayLayer and clears the firstplay
		// flag, then (160, 173) enters the game, whose banner sits at the top.
		assertTrue(go(68, 204) instanceof FirstPlayLayer);
		assertFalse(GameDriver.prefs().getBoolean("firstplay", true));
		assertTrue(go(160, 173) instanceof GameSence);
		assertFalse(bannerAtBottom());
		d.finish();

		// The flag written above survives the restart, so Play now goes straight into GameSence.
		start();
		assertTrue(bannerAtBottom());
		assertTrue(go(68, 204) instanceof GameSence);
		assertFalse(bannerAtBottom());
	}

	@Test
	public void optionsShowTheBestScoreTogglesPersistAndTakeEffectCreditsAndBack() {
		start("score", 1234);
		CCNode options = go(68, 156);
		assertTrue(options instanceof OpentionLayer);
		boolean shown = false;
		// A match on any CCLabel child reading 1234 passes: the options layer must show the stored
		// best score somewhere.
		for (CCNode child : options.getChildren()) {
			shown |= child instanceof CCLabel && "1234".equals(((CCLabel) child).getString());
		}
		assertTrue("best score shown", shown);
		assertTrue(go(248, 250) instanceof CreditsLayer);
		assertTrue(go(40, 150) instanceof OpentionLayer);

		// Effects are switched off first, so that the later sound-toggle tap can prove no click
		// effect is played.
		d.tap(145, 438);
		assertFalse(GameDriver.prefs().getBoolean("effect", true));
		int played = sound.getPlayedEffects().size();
		d.tap(145, 392);
		assertEquals("no click once effects are off", played, sound.getPlayedEffects().size());
		assertFalse(GameDriver.prefs().getBoolean("sound", true));
		assertNull(sound.getPlayingSound());
		d.tap(145, 392);
		assertEquals(Integer.valueOf(R.raw.main), sound.getPlayingSound());
		assertTrue(go(248, 302) instanceof StartLayer);
	}

	@Test
	public void tutorialAndBack() {
		start();
		assertTrue(go(68, 107) instanceof TutorialLayer);
		assertTrue(go(27, 90) instanceof StartLayer);
		assertTrue("the menu's banner replaces the old one", bannerAtBottom());
	}

	@Test
	public void leaderboardOpensFromTheMainMenu() {
		// openedLeaderboard is a static field, so it is reset before the tap to rule out a value
		// left over from an earlier test.
		Dashboard.openedLeaderboard = null;
		start();
		// This is a plain tap with no wait, because opening the leaderboard involves no scene
		// change.
		d.tap(240, 120);
		assertEquals(GameCommon.mLeaderboardID, Dashboard.openedLeaderboard);
	}

	@Test
	public void backKeyLeavesEachScreenAndDestroyReleasesSoundsAndEndsTheDirector() {
		start();
		go(68, 156);
		go(248, 250);
		// Back from credits returns to options, and back again returns to the start menu.
		assertTrue(back() instanceof OpentionLayer);
		assertTrue(back() instanceof StartLayer);
		assertTrue(go(68, 107) instanceof TutorialLayer);
		assertTrue(back() instanceof StartLayer);

		d.finish();
		// After destroy, neither sound is preloaded any more and the director has no running
		// scene.
		assertFalse(sound.isPreloaded(R.raw.click) || sound.isPreloaded(R.raw.main));
		assertNull(CCDirector.sharedDirector().getRunningScene());
	}
}
