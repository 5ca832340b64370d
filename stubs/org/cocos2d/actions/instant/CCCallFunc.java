// Stand-in for the cocos2d engine (no renderer): calls target's public method selector() at once.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.CCScheduler;
import org.cocos2d.actions.base.CCFiniteTimeAction;

public class CCCallFunc extends CCFiniteTimeAction {
	protected final Object targetCallback;
	protected final String selector;

	protected CCCallFunc(Object t, String s) {
		targetCallback = t;
		selector = s;
	}

	public static CCCallFunc action(Object target, String selector) {
		return new CCCallFunc(target, selector);
	}

	@Override
	public float step(float dt) {
		execute();
		return dt;
	}

	/**
	 * Finds the method each run; cocos2d finds it once, at creation.
	 */
	protected void execute() {
		CCScheduler.perform(targetCallback, selector, null, null);
	}

	@Override
	public CCCallFunc copy() {
		return new CCCallFunc(targetCallback, selector);
	}
}
