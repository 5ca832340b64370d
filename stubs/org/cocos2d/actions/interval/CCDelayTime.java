// Stand-in for the cocos2d engine (no renderer): waits.
package org.cocos2d.actions.interval;

public class CCDelayTime extends CCIntervalAction {
	private CCDelayTime(float d) {
		super(d);
	}

	public static CCDelayTime action(float d) {
		return new CCDelayTime(d);
	}

	@Override
	public CCDelayTime copy() {
		return new CCDelayTime(duration);
	}
}
