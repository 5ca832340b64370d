/*
 * Builds the tutorial screen: a background image and one back button that plays a click and fades
 * back to the start scene. scene() is the entry point and wraps a new layer in its own scene.
 */
package com.game.kongfu.jump.scene;

import com.game.kongfu.jump.R;
import com.game.kongfu.jump.sound.SoundManager;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;

public class TutorialLayer extends BasicLayer {

	
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCLayer layer = new TutorialLayer();
		scene.addChild(layer);
		return scene;
	}
	
	protected TutorialLayer() {
		CCSprite tutorialBg = CCSprite.sprite("tutorial.jpg");
		CCSprite back_btn = CCSprite.sprite(cache.getSpriteFrame("back_button1.png"));
        CCSprite backed_btn = CCSprite.sprite(cache.getSpriteFrame("back_button2.png"));
        // The button calls backToOption by name, so that public method must keep its name and its
        // single Object parameter.
        CCMenuItem backBtn = CCMenuItemImage.item(back_btn, backed_btn, this, "backToOption");
		CCMenu menu = CCMenu.menu(backBtn);

		addChild(tutorialBg);
		// With the menu at the origin, item positions such as (27, 90) below are in the layer's
		// own coordinates.
		menu.setPosition(CGPoint.zero());
		addChild(menu);
		menu.setPosition(CGPoint.zero());
		tutorialBg.setPosition(windowSize.width / 2, 290);
		this.setTag(4);
		backBtn.setPosition(27, 90);
	}
	
	public void backToOption(Object sender){
    	SoundManager.playEffect(R.raw.click);
        // The 0.8 is the fade length in seconds.
        CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.8f,StartLayer.scene()));
    }

}
