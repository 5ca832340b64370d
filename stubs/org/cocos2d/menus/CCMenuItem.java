// Stand-in for the cocos2d engine (no renderer): a menu button that calls target's public
// method selector(Object sender) when it is activated; a null selector calls nothing.
package org.cocos2d.menus;

import org.cocos2d.actions.CCScheduler;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGRect;

public class CCMenuItem extends CCNode {
	private final Object targetCallback;
	private final String selector;

	protected CCMenuItem(Object target, String selector) {
		targetCallback = target;
		this.selector = selector;
		setAnchorPoint(0.5f, 0.5f);
	}

	/** The item's area in its menu's space, unscaled. */
	public CGRect rect() {
		return CGRect.make(position_.x - contentSize_.width * anchorPoint_.x,
				position_.y - contentSize_.height * anchorPoint_.y, contentSize_.width, contentSize_.height);
	}

	public String getSelector() {
		return selector;
	}

	public void activate() {
		if (selector != null) {
			CCScheduler.perform(targetCallback, selector, Object.class, this);
		}
	}
}
