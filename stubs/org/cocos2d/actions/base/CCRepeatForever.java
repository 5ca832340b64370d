// Stand-in for the cocos2d engine (no renderer): runs an action again and again.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

/**
 * Restarts carrying leftover time, which cocos2d drops; zero-length actions stop the loop.
 */
public class CCRepeatForever extends CCAction {
	private final CCFiniteTimeAction other;

	private CCRepeatForever(CCFiniteTimeAction action) {
		other = action;
	}

	public static CCRepeatForever action(CCFiniteTimeAction action) {
		return new CCRepeatForever(action);
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		other.start(aTarget);
	}

	@Override
	public float step(float dt) {
		while (true) {
			float left = other.step(dt);
			if (left < 0 || target == null) {
				return -1;
			}
			other.start(target);
			if (other.getDuration() <= 0) {
				return -1;
			}
			dt = left;
		}
	}

	@Override
	public CCRepeatForever copy() {
		return new CCRepeatForever(other.copy());
	}
}
