// Stand-in for the cocos2d engine (no renderer): puts a node at a point at once.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.types.CGPoint;

public class CCPlace extends CCFiniteTimeAction {
	private final CGPoint position;

	private CCPlace(CGPoint pos) {
		position = CGPoint.ccp(pos.x, pos.y);
	}

	public static CCPlace action(CGPoint pos) {
		return new CCPlace(pos);
	}

	@Override
	public float step(float dt) {
		target.setPosition(position);
		return dt;
	}

	@Override
	public CCPlace copy() {
		return new CCPlace(position);
	}
}
