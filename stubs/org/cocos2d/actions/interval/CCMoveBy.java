// Stand-in for the cocos2d engine (no renderer): moves a node by an offset.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

/**
 * Has no reverse(), which cocos2d's CCMoveBy offers.
 */
public class CCMoveBy extends CCIntervalAction {
	protected CGPoint delta;
	protected CGPoint from;

	protected CCMoveBy(float d, CGPoint offset) {
		super(d);
		delta = CGPoint.ccp(offset.x, offset.y);
	}

	public static CCMoveBy action(float d, CGPoint offset) {
		return new CCMoveBy(d, offset);
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		from = aTarget.getPosition();
	}

	@Override
	protected void update(float t) {
		target.setPosition(from.x + delta.x * t, from.y + delta.y * t);
	}

	@Override
	public CCMoveBy copy() {
		return new CCMoveBy(duration, delta);
	}
}
