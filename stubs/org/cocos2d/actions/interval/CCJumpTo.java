// Stand-in for the cocos2d engine (no renderer): jumps a node to a point.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCJumpTo extends CCJumpBy {
	/**
	 * Kept apart from delta, so restarts aim here; cocos2d reuses delta.
	 */
	private final CGPoint end;

	private CCJumpTo(float d, CGPoint pos, float height, int jumps) {
		super(d, pos, height, jumps);
		end = CGPoint.ccp(pos.x, pos.y);
	}

	public static CCJumpTo action(float d, CGPoint pos, float height, int jumps) {
		return new CCJumpTo(d, pos, height, jumps);
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		delta = CGPoint.ccp(end.x - from.x, end.y - from.y);
	}

	@Override
	public CCJumpTo copy() {
		return new CCJumpTo(duration, end, height, jumps);
	}
}
