// Stand-in for the cocos2d engine (no renderer): a timer callback, given the time step in seconds.
package org.cocos2d.actions;

public interface UpdateCallback {
	public void update(float d);
}
