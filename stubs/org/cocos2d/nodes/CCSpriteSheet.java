// Stand-in for the cocos2d engine (no renderer): a node whose child sprites share one texture.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;

public class CCSpriteSheet extends CCNode {
	private final CCTexture2D texture;

	public CCSpriteSheet(String file, int capacity) {
		texture = CCTextureCache.sharedTextureCache().addImage(file);
	}

	public CCTexture2D getTexture() {
		return texture;
	}
}
