// Stand-in for the cocos2d engine (no renderer): steps a sprite's display frame through an
// animation.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;

public class CCAnimate extends CCIntervalAction {
	private final CCAnimation animation;
	private final boolean restoreOriginalFrame;
	private CCSpriteFrame original;

	private CCAnimate(float d, CCAnimation anim, boolean restore) {
		super(d);
		animation = anim;
		restoreOriginalFrame = restore;
	}

	public static CCAnimate action(float d, CCAnimation anim, boolean restore) {
		return new CCAnimate(d, anim, restore);
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		original = ((CCSprite) aTarget).displayedFrame();
	}

	@Override
	protected void update(float t) {
		int count = animation.frames().size();
		((CCSprite) target).setDisplayFrame(animation.frames().get(Math.min(count - 1, (int) (t * count))));
	}

	@Override
	public void stop() {
		if (restoreOriginalFrame && target != null) {
			((CCSprite) target).setDisplayFrame(original);
		}
		super.stop();
	}

	@Override
	public CCAnimate copy() {
		return new CCAnimate(duration, animation, restoreOriginalFrame);
	}
}
