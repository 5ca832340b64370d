// Stand-in for the cocos2d engine (no renderer): calls target's public method selector(Object
// sender) at once, with the node that runs the action as the sender.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.CCScheduler;

public class CCCallFuncN extends CCCallFunc {
	private CCCallFuncN(Object t, String s) {
		super(t, s);
	}

	public static CCCallFuncN action(Object target, String selector) {
		return new CCCallFuncN(target, selector);
	}

	@Override
	protected void execute() {
		CCScheduler.perform(targetCallback, selector, Object.class, target);
	}

	@Override
	public CCCallFuncN copy() {
		return new CCCallFuncN(targetCallback, selector);
	}
}
