// Stand-in for the cocos2d engine (no renderer): an action that a node runs over time.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
	protected CCNode target;
	private int tag = -1;

	/** Starts a run afresh on the given node; one instance may run again and again. */
	public void start(CCNode aTarget) {
		target = aTarget;
	}

	public void stop() {
		target = null;
	}

	/**
	 * Advances the action by dt seconds. Returns the time left over once it is done, or a
	 * negative number while it still runs.
	 */
	public abstract float step(float dt);

	public abstract CCAction copy();

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}
}
