// Stand-in for the cocos2d engine (no renderer): a node whose child sprites share one texture.
package org.cocos2d.nodes;

public class CCSpriteSheet extends CCNode {
	public CCSpriteSheet(String file, int capacity) {
		CCTextureCache.sharedTextureCache().addImage(file);
	}
}
