package com.game.kongfu.jump.scene;

import com.game.kongfu.jump.GameDriver;

import java.util.LinkedList;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.junit.After;

/** Starts a game through the main menu's Play and places enemies on the ninja. */
abstract class InGame {
	GameDriver driver;
	GameSence g;

	GameSence play() {
		GameDriver.prefs().edit().putBoolean("firstplay", false).commit();
		driver = new GameDriver();
		driver.tap(68, 204);
		driver.idle(1100);
		return g = (GameSence) driver.front();
	}

	/** Sends an enemy of this kind, stops it and puts it on the ninja for the next frame's hit test. */
	CCSprite hit(GameSence.EnemieType type) {
		g.getEnemiesByType(type, true, 1);
		CCSprite e = ((LinkedList<CCSprite>) g.enimyQueue).getLast();
		e.stopAllActions();
		e.setPosition(g.ninja.getPosition());
		driver.idle(20);
		return e;
	}

	<T> T child(CCNode parent, Class<T> type) {
		for (CCNode c : parent.getChildren()) {
			if (type.isInstance(c)) {
				return type.cast(c);
			}
		}
		return null;
	}

	@After
	public void finish() {
		driver.finish();
	}
}
