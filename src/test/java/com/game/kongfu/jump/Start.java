/*
 * A runnable walkthrough rather than a check: it prints what a player would see. It waits out the
 * splash in real time, builds GameActivity from the intent the splash started and runs the main
 * looper for 3 s. It then lists the front layer's buttons and labels, and the best score when the
 * start menu is showing.
 */
package com.game.kongfu.jump;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.game.kongfu.jump.scene.StartLayer;

import java.time.Duration;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game as Android does, with Robolectric as the host: the splash, its hand-over to
 * GameActivity, a few seconds of the director running, then the screen that shows.
 * Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Six seconds of real sleep outlast the splash worker's wait, and idle() then runs what
		// the worker posted. If the splash has not started the game by then, next is null and the
		// following line throws.
		Thread.sleep(6000);
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("Splash finished: " + splash.isFinishing() + ", started " + next.getComponent().getClassName());
		Robolectric.buildActivity(GameActivity.class, next).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		CCNode layer = CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
		System.out.println("Screen: " + layer.getClass().getSimpleName() + " " + CCDirector.sharedDirector().winSize().width
				+ "x" + CCDirector.sharedDirector().winSize().height);
		print(layer, "  ");
		if (layer instanceof StartLayer) {
			System.out.println("Best score: " + ((StartLayer) layer).getHightScore());
		}
	}

	/**
	 * Walks one level of children and recurses only into CCMenu nodes, so buttons inside a menu
	 * print with the same indent and other nested nodes are skipped.
	 */
	private static void print(CCNode node, String indent) {
		for (CCNode child : node.getChildren()) {
			if (child instanceof CCMenuItem) {
				System.out.println(indent + "button " + ((CCMenuItem) child).getSelector() + " at (" + child.getPosition().x + ", " + child.getPosition().y + "), "
						+ child.getContentSize().width + "x" + child.getContentSize().height);
			} else if (child instanceof CCLabel) {
				System.out.println(indent + "label \"" + ((CCLabel) child).getString() + "\"");
			}
			if (child instanceof CCMenu) {
				print(child, indent);
			}
		}
	}
}
