/*
 * Base for the game's layers: captures the window size and the shared sprite frame cache once at
 * construction, so subclasses can lay out nodes and build sprites from frames.
 */
package com.game.kongfu.jump.scene;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGSize;

public class BasicLayer extends CCLayer{
	protected CGSize windowSize;
	protected CCSpriteFrameCache cache;
	
	public BasicLayer() {
		windowSize = CCDirector.sharedDirector().winSize();
		cache = CCSpriteFrameCache.sharedSpriteFrameCache();
	}

}
