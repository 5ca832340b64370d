// Stand-in for the cocos2d engine (no renderer): a layer of buttons; a touch is hit-tested
// against its visible items in the menu's own space, and the item is activated on release.
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCMenu extends CCLayer {
	private CCMenuItem selectedItem;

	private CCMenu(CCMenuItem[] items) {
		CGSize size = CCDirector.sharedDirector().winSize();
		setPosition(size.width / 2, size.height / 2);
		for (CCMenuItem item : items) {
			addChild(item);
		}
	}

	public static CCMenu menu(CCMenuItem... items) {
		return new CCMenu(items);
	}

	/** Takes the touch when an item is under it. */
	public boolean touchBegan(CGPoint world) {
		selectedItem = itemForTouch(world);
		return selectedItem != null;
	}

	public void touchMoved(CGPoint world) {
		selectedItem = itemForTouch(world);
	}

	/** Activates the item still under the touch, unless the touch was cancelled. */
	public void touchEnded(CGPoint world, boolean cancelled) {
		CCMenuItem item = cancelled ? null : itemForTouch(world);
		if (item != null && item == selectedItem) {
			item.activate();
		}
		selectedItem = null;
	}

	private CCMenuItem itemForTouch(CGPoint world) {
		CGPoint local = convertToNodeSpace(world);
		for (CCNode child : getChildren()) {
			if (child instanceof CCMenuItem && child.getVisible() && ((CCMenuItem) child).rect().contains(local)) {
				return (CCMenuItem) child;
			}
		}
		return null;
	}
}
