// Stand-in for the cocos2d engine (no renderer): turns a node to an angle the short way round.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCRotateTo extends CCIntervalAction {
	private final float angle;
	private float from, diff;

	private CCRotateTo(float d, float a) {
		super(d);
		angle = a;
	}

	public static CCRotateTo action(float d, float a) {
		return new CCRotateTo(d, a);
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		from = aTarget.getRotation() % 360;
		diff = angle - from;
		if (diff > 180) {
			diff -= 360;
		} else if (diff < -180) {
			diff += 360;
		}
	}

	@Override
	protected void update(float t) {
		target.setRotation(from + diff * t);
	}

	@Override
	public CCRotateTo copy() {
		return new CCRotateTo(duration, angle);
	}
}
