// Stand-in for the cocos2d engine (no renderer): scales a node by a factor.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCScaleBy extends CCScaleTo {
	private CCScaleBy(float d, float s) {
		super(d, s);
	}

	public static CCScaleBy action(float d, float s) {
		return new CCScaleBy(d, s);
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		end = from * scale;
	}

	public CCScaleBy reverse() {
		return new CCScaleBy(duration, 1 / scale);
	}

	@Override
	public CCScaleBy copy() {
		return new CCScaleBy(duration, scale);
	}
}
