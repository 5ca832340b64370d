// Stand-in for the cocos2d engine (no renderer): scales a node to a factor.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCScaleTo extends CCIntervalAction {
	protected final float scale;
	protected float from, end;

	protected CCScaleTo(float d, float s) {
		super(d);
		scale = s;
	}

	public static CCScaleTo action(float d, float s) {
		return new CCScaleTo(d, s);
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		from = aTarget.getScale();
		end = scale;
	}

	@Override
	protected void update(float t) {
		target.setScale(from + (end - from) * t);
	}

	@Override
	public CCScaleTo copy() {
		return new CCScaleTo(duration, scale);
	}
}
