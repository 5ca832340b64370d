// Stand-in for the cocos2d engine (no renderer): a node showing a texture or a sprite frame; its
// content size is the frame's size.
package org.cocos2d.nodes;

import java.util.HashMap;
import java.util.Map;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
	private CCSpriteFrame frame;
	private boolean flipX;
	private final Map<String, CCAnimation> animations = new HashMap<String, CCAnimation>();

	public CCSprite(CCSpriteFrame frame) {
		setAnchorPoint(0.5f, 0.5f);
		setDisplayFrame(frame);
	}

	public static CCSprite sprite(CCSpriteFrame frame) {
		return new CCSprite(frame);
	}

	public static CCSprite sprite(String file) {
		CCTexture2D texture = CCTextureCache.sharedTextureCache().addImage(file);
		return new CCSprite(new CCSpriteFrame(texture, CGRect.make(0, 0, texture.getWidth(), texture.getHeight())));
	}

	public void setDisplayFrame(CCSpriteFrame newFrame) {
		frame = newFrame;
		setContentSize(CGSize.make(frame.rect.size.width, frame.rect.size.height));
	}

	public CCSpriteFrame displayedFrame() {
		return frame;
	}

	public CCTexture2D getTexture() {
		return frame.texture;
	}

	public CGRect getTextureRect() {
		return CGRect.make(frame.rect.origin, frame.rect.size);
	}

	public boolean getFlipX() {
		return flipX;
	}

	/**
	 * Only the flag is stored here, whereas the cocos2d sprite also mirrors its drawn texture
	 * horizontally.
	 */
	public void setFlipX(boolean flip) {
		flipX = flip;
	}

	public void addAnimation(CCAnimation animation) {
		animations.put(animation.name(), animation);
	}

	public CCAnimation animationByName(String name) {
		return animations.get(name);
	}
}
