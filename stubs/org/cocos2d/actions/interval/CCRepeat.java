// Stand-in for the cocos2d engine (no renderer): runs an action a number of times.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCRepeat extends CCIntervalAction {
	private final CCFiniteTimeAction other;
	private final int times;
	private int count;

	private CCRepeat(CCFiniteTimeAction action, int times) {
		super(action.getDuration() * times);
		other = action;
		this.times = times;
	}

	public static CCRepeat action(CCFiniteTimeAction action, int times) {
		return new CCRepeat(action, times);
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		count = 0;
		other.start(aTarget);
	}

	@Override
	public float step(float dt) {
		while (true) {
			float left = other.step(dt);
			if (left < 0 || target == null) {
				return -1;
			}
			if (++count >= times) {
				return left;
			}
			// Restarts without other.stop(); cocos2d stops it between runs, where CCAnimate would
			// restore its frame.
			other.start(target);
			dt = left;
		}
	}

	@Override
	public CCRepeat copy() {
		return new CCRepeat(other.copy(), times);
	}
}
