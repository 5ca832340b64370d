/*
 * Tests the run itself on a GameSence entered through Play. It covers the jump across the screen,
 * the distance counter and when enemies begin. It also checks what a hit does in each ninja state,
 * the shield, protection, the bird count that morphs the ninja, the star and bomb chain, and the
 * new-best banner with its slow motion. Most tests turn isAddEnemy off and place enemies by hand
 * with hit().
 */
package com.game.kongfu.jump.scene;

import static com.game.kongfu.jump.commonEnum.NinjaState_En.*;
import static com.game.kongfu.jump.scene.GameSence.EnemieType.*;
import static org.junit.Assert.*;

import com.game.kongfu.jump.GameDriver;
import com.game.kongfu.jump.sprites.NinjaSprite;
import com.game.kongfu.jump.sprites.Thrower;

import org.cocos2d.actions.CCScheduler;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.cocos2d.particlesystem.CCParticleSnow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RunTest extends InGame {

	@Test
	public void distanceRisesEnemiesComeFromFiftyAndATapJumpsAcross() {
		NinjaSprite ninja = play().ninja;
		// A tap anywhere starts a jump from x 52, and within 400 ms the ninja lands at x 269 on
		// the other side, now running right.
		assertEquals(52, ninja.getPosition().x, 0.1);
		driver.tap(160, 300);
		assertEquals(Ninja_JUMP, ninja.getState());
		driver.idle(400);
		assertEquals(269, ninja.getPosition().x, 0.1);
		assertEquals(Ninja_RUN_RIGHT, ninja.getState());

		int before = g.distance;
		driver.idle(1000);
		// The label under tag 100 shows the distance and may trail the field by up to 2, as the
		// check allows.
		CCBitmapFontAtlas label = (CCBitmapFontAtlas) g.getChildByTag(100);
		int shown = Integer.parseInt(label.getString());
		assertTrue(g.distance > before + 10 && shown >= g.distance - 2 && shown <= g.distance);
		// Enemies only come once the distance passes 50: the queue is empty below that, and after
		// 1.5 s more, past 62, it is not.
		assertTrue(g.distance < 50 && g.enimyQueue.isEmpty());
		driver.idle(1500);
		assertTrue(g.distance > 62 && !g.enimyQueue.isEmpty());
	}

	@Test
	public void aJumpKillsARunningNinjaDiesAndAShieldSavesOnce() {
		play().isAddEnemy = false;
		driver.tap(160, 300);
		CCSprite bird = hit(Bird);
		// A bird hit during a jump is killed: it moves to birdQueue, leaves enimyQueue and is
		// counted once.
		assertTrue(g.birdQueue.contains(bird) && g.enimyQueue.isEmpty() && !g.ninja.isDead);
		assertEquals(1, g.birdNum);
		driver.idle(400);

		// A shield item sets the shield, the next bird only takes it away, and the bird after that
		// kills.
		hit(shield);
		assertTrue(g.ninja.getShield());
		hit(Bird);
		assertFalse(g.ninja.getShield() || g.ninja.isDead);
		hit(Bird);
		assertTrue(g.ninja.isDead);
		assertEquals(Ninja_dead, g.ninja.getState());
	}

	@Test
	public void threeBirdsKilledInJumpsMorphTheNinjaThenItRunsProtected() {
		play().isAddEnemy = false;
		// The taps are 400 ms apart, the time the first test shows a jump takes to land.
		for (int i = 0; i < 3; i++) {
			driver.idle(400);
			driver.tap(160, 300);
			hit(Bird);
		}
		assertEquals(Ninja_undefeated, g.ninja.getState());
		assertNotNull(g.ninja.getChildByTag(500));
		// The morph ends between 4.8 s and 5.1 s. The ninja then runs left under protection, the
		// child under tag 500 is gone and the bird count is back at 0.
		driver.idle(4800);
		assertEquals(Ninja_undefeated, g.ninja.getState());
		driver.idle(300);
		assertEquals(Ninja_RUN_LEFT, g.ninja.getState());
		assertTrue(g.ninja.isprotectedTime);
		assertNull(g.ninja.getChildByTag(500));
		assertEquals(0, g.birdNum);
	}

	@Test
	public void passingTheBestShowsTheBannerWithSnowAndOneSecondOfSlowMotion() {
		GameDriver.prefs().edit().putInt("score", 25).commit();
		play().isAddEnemy = false;
		CCSprite banner = null;
		for (CCNode c : g.getChildren()) {
			if (c instanceof CCSprite
					&& ((CCSprite) c).displayedFrame() == CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame("new_high_score.png")) {
				banner = (CCSprite) c;
			}
		}
		float top = banner.getPosition().y;
		assertNull(child(g, CCParticleSnow.class));
		// The time scale lives on the shared scheduler, so it is checked to be 1 before the slow
		// motion starts.
		assertEquals(1, CCScheduler.sharedScheduler().getTimeScale(), 0);
		driver.idle(500);
		// With a best of 25, the banner moves down once the distance passes 25, and snow and half
		// speed begin at the same moment.
		assertTrue(g.distance > 25 && banner.getPosition().y < top);
		assertNotNull(child(g, CCParticleSnow.class));
		assertEquals(0.5, CCScheduler.sharedScheduler().getTimeScale(), 0);
		// one second of game time at half speed: two seconds of the clock
		driver.idle(1500);
		assertEquals(0.5, CCScheduler.sharedScheduler().getTimeScale(), 0);
		driver.idle(500);
		assertEquals(1, CCScheduler.sharedScheduler().getTimeScale(), 0);
		assertNull(child(g, CCParticleSnow.class));
		// the restore runs once: it does not undo a later change of speed
		CCScheduler.sharedScheduler().setTimeScale(0.5f);
		driver.idle(2100);
		assertEquals(0.5, CCScheduler.sharedScheduler().getTimeScale(), 0);
	}

	@Test
	public void hitOutcomeFollowsTheNinjasState() {
		play().isAddEnemy = false;
		// undefeated (a morph): kills without counting
		g.ninja.setState(Ninja_undefeated);
		CCSprite bird = hit(Bird);
		assertTrue(g.birdQueue.contains(bird) && !g.ninja.isDead);
		assertEquals(0, g.birdNum);
		// protection: saves, for its 30 frames
		g.ninja.setState(Ninja_RUN_LEFT);
		g.ninja.setProtect(true, 30);
		hit(Bird);
		assertFalse(g.ninja.isDead);
		// Unlike the undefeated state, a kill under protection still counts the bird.
		assertEquals(1, g.birdNum);
		// 600 ms is longer than the 30 frames of protection, so the protection has ended by then.
		driver.idle(600);
		assertFalse(g.ninja.isprotectedTime);
		// a jump does not get past a balcony
		driver.tap(160, 300);
		hit(balcony);
		assertTrue(g.ninja.isDead);
	}

	@Test
	public void aBombAfterTwoStarsIsTheThirdStarOtherKindsResetTheChain() {
		play().isAddEnemy = false;
		// The star enemy arrives as a Thrower, which is frozen at (300, 150) so that its
		// children's positions can be set relative to it.
		g.getEnemiesByType(star, false, 1);
		Thrower thrower = (Thrower) g.enimyQueue.peek();
		thrower.stopAllActions();
		thrower.setPosition(300, 150);
		driver.tap(160, 300);
		// stars and the bomb are the thrower's children: the hit test adds the thrower's position
		for (CCSprite shot : new CCSprite[] {thrower.starArray.get(0), thrower.starArray.get(1), thrower.bomb}) {
			// The flag is false only for the bomb; coming after two stars, the bomb still counts
			// as the third star, as the checks below show.
			thrower.isStarUsed = shot != thrower.bomb;
			shot.setPosition(g.ninja.getPosition().x - 300, g.ninja.getPosition().y - 150);
			driver.idle(20);
		}
		assertEquals(3, g.starNum);
		assertEquals(0, g.bombNum);
		assertEquals(3, g.ninja.MorphTag);

		// KillMonsterType(0) counts a bird and clears the star chain, and KillMonsterType(3)
		// counts a bomb and clears the bird count.
		g.KillMonsterType(0);
		assertEquals(0, g.starNum);
		assertEquals(1, g.birdNum);
		g.KillMonsterType(3);
		assertEquals(0, g.birdNum);
		assertEquals(1, g.bombNum);
	}
}
