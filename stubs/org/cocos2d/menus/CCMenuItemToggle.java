// Stand-in for the cocos2d engine (no renderer): a button that steps through its sub-items,
// switching to the next one before it calls its selector.
package org.cocos2d.menus;

public class CCMenuItemToggle extends CCMenuItem {
	private final CCMenuItem[] subItems;
	private int selectedIndex;

	private CCMenuItemToggle(Object target, String selector, CCMenuItem[] items) {
		super(target, selector);
		subItems = items;
		setContentSize(items[0].getContentSize());
	}

	public static CCMenuItemToggle item(Object target, String selector, CCMenuItem... items) {
		return new CCMenuItemToggle(target, selector, items);
	}

	@Override
	public void activate() {
		selectedIndex = (selectedIndex + 1) % subItems.length;
		setContentSize(subItems[selectedIndex].getContentSize());
		super.activate();
	}
}
