// Stand-in for the cocos2d engine (no renderer): runs actions one after another; the time left
// over when one ends passes on to the next.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCIntervalAction {
	private final CCFiniteTimeAction[] actions;
	private int current;

	private CCSequence(CCFiniteTimeAction[] list) {
		super(0);
		actions = list;
		for (CCFiniteTimeAction a : list) {
			duration += a.getDuration();
		}
	}

	public static CCSequence actions(CCFiniteTimeAction... list) {
		return new CCSequence(list);
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		current = 0;
		actions[0].start(aTarget);
	}

	@Override
	public float step(float dt) {
		while (true) {
			float left = actions[current].step(dt);
			if (left < 0 || target == null) {
				return -1;
			}
			if (++current == actions.length) {
				return left;
			}
			actions[current].start(target);
			dt = left;
		}
	}

	@Override
	public CCSequence copy() {
		CCFiniteTimeAction[] list = new CCFiniteTimeAction[actions.length];
		for (int i = 0; i < list.length; i++) {
			list[i] = actions[i].copy();
		}
		return new CCSequence(list);
	}
}
