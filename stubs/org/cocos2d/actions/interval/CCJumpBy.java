// Stand-in for the cocos2d engine (no renderer): moves a node by an offset in arcs of the given
// height.
package org.cocos2d.actions.interval;

import org.cocos2d.types.CGPoint;

public class CCJumpBy extends CCMoveBy {
	protected final float height;
	protected final int jumps;

	protected CCJumpBy(float d, CGPoint pos, float height, int jumps) {
		super(d, pos);
		this.height = height;
		this.jumps = jumps;
	}

	public static CCJumpBy action(float d, CGPoint offset, float height, int jumps) {
		return new CCJumpBy(d, offset, height, jumps);
	}

	@Override
	protected void update(float t) {
		float frac = (t * jumps) % 1f;
		float y = height * 4 * frac * (1 - frac) + delta.y * t;
		target.setPosition(from.x + delta.x * t, from.y + y);
	}

	@Override
	public CCJumpBy copy() {
		return new CCJumpBy(duration, delta, height, jumps);
	}
}
