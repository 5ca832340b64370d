// Stand-in for the cocos2d engine (no renderer): runs actions side by side until the longest
// ends.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

/**
 * Stopping it does not stop its actions, and shorter ones get no padding delay, both unlike
 * cocos2d.
 */
public class CCSpawn extends CCIntervalAction {
	private final CCFiniteTimeAction[] actions;
	private boolean[] done;

	private CCSpawn(CCFiniteTimeAction[] list) {
		super(0);
		actions = list;
		for (CCFiniteTimeAction a : list) {
			duration = Math.max(duration, a.getDuration());
		}
	}

	public static CCSpawn actions(CCFiniteTimeAction... list) {
		return new CCSpawn(list);
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		done = new boolean[actions.length];
		for (CCFiniteTimeAction a : actions) {
			a.start(aTarget);
		}
	}

	@Override
	public float step(float dt) {
		float left = dt;
		boolean all = true;
		for (int i = 0; i < actions.length; i++) {
			if (!done[i]) {
				float l = actions[i].step(dt);
				if (target == null) {
					return -1;
				}
				done[i] = l >= 0;
				all &= done[i];
				left = done[i] ? Math.min(left, l) : left;
			}
		}
		return all ? left : -1;
	}

	@Override
	public CCSpawn copy() {
		CCFiniteTimeAction[] list = new CCFiniteTimeAction[actions.length];
		for (int i = 0; i < list.length; i++) {
			list[i] = actions[i].copy();
		}
		return new CCSpawn(list);
	}
}
