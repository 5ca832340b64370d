/*
 * Shows the credits image with a back button. scene() wraps a new layer in a scene, and the button
 * plays a click and fades over 0.8 s back to the options scene.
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

public class CreditsLayer extends BasicLayer{
	
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCLayer layer = new CreditsLayer();
		scene.addChild(layer);
		return scene;
	}
	
	protected CreditsLayer() {
		CCSprite tutorialBg = CCSprite.sprite("credits.jpg");

		CCMenuItem backBtn  = CCMenuItemImage.item("back_button.png", 
				        "back_button.png", this, "backToOption");
		
		CCMenu menu = CCMenu.menu(backBtn);
		addChild(tutorialBg);
		// With the menu at the origin, the button position set below is in layer coordinates.
		menu.setPosition(CGPoint.zero());
		addChild(menu);
		// Tag 3 marks this layer; the options layer uses 2.
		setTag(3);
		tutorialBg.setPosition(windowSize.width/2, 290.0f);
		backBtn.setPosition(40f, 150f);
	}
	
	public void backToOption(Object sender){
		SoundManager.playEffect(R.raw.click);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.8f,OpentionLayer.scene()));
	} 
}
