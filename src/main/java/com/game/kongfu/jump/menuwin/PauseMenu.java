/*
 * Slides a pause panel in and out from below the screen, with continue, menu and replay buttons.
 * showPauseMenu moves the layer up to y = -60 and then stops the footsteps sound. Continue moves
 * it back to its hidden offset, and then hidePause calls resumeTheSence on the parent and detaches
 * the layer, so the layer must be a child of a GameSence. The static isOnScreen flag, shared by
 * all instances, is set true on show and false by every button.
 */
package com.game.kongfu.jump.menuwin;

import com.game.kongfu.jump.R;
import com.game.kongfu.jump.scene.GameSence;
import com.game.kongfu.jump.scene.StartLayer;
import com.game.kongfu.jump.sound.SoundManager;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class PauseMenu extends CCLayer {

	/**
	 * Static, so every instance and any other class reading it see one shared value.
	 */
	public static boolean isOnScreen=false;
	
	private CGSize windowSize=CCDirector.sharedDirector().winSize();
	
	private CCSpriteFrameCache cache=CCSpriteFrameCache.sharedSpriteFrameCache();
	
	@SuppressWarnings("unchecked")
	public PauseMenu() {
		CCSprite background=CCSprite.sprite(cache.getSpriteFrame("pausemnu_bg.png"));
		// Centres the background inside the window height minus 50.
		background.setPosition(windowSize.width/2f,(windowSize.height-50)/2f);
		addChild(background);
		
		CCSprite con_btn=CCSprite.sprite(cache.getSpriteFrame("continue_button01.png"));
		CCSprite coned_btn=CCSprite.sprite(cache.getSpriteFrame("continue_button02.png"));
		CCMenuItem continueBtn=CCMenuItemImage.item(con_btn,coned_btn,this,"continueClick");
		
		CCSprite main_btn=CCSprite.sprite(cache.getSpriteFrame("menu_button01.png"));
		CCSprite mained_btn=CCSprite.sprite(cache.getSpriteFrame("menu_button02.png"));
		CCMenuItem menuBtn=CCMenuItemImage.item(main_btn,mained_btn,this,"menuClick");
		
		CCSprite again_btn=CCSprite.sprite(cache.getSpriteFrame("replay_button01.png"));
		CCSprite agained_btn=CCSprite.sprite(cache.getSpriteFrame("replay_button02.png"));
		CCMenuItem againBtn=CCMenuItemImage.item(again_btn,agained_btn,this,"againClick");
		
		CCMenu menu=CCMenu.menu(continueBtn,menuBtn,againBtn);
		// The menu is a child of the background, so the button positions below are relative to the
		// background sprite.
		background.addChild(menu);
		menu.setPosition(CGPoint.zero());
		continueBtn.setPosition(159f,195f);
		menuBtn.setPosition(160f,128f);
		againBtn.setPosition(160, 74f);
		
		// start hidden below the screen
		setPosition(0f,-(windowSize.height-50));
	}
	
	public void hidePauseMenu(){
		
	}
	
	public void continueClick(Object sender){
		
		// Cleared at once, before the slide-out animation finishes.
		isOnScreen=false;
		
		// Returns to the constructor's hidden offset: with a window height of 480, the layer moves
		// to y = -430 over 0.3 s.
		CCMoveTo ccHide=CCMoveTo.action(0.3f, 
				CGPoint.ccp(0, -(windowSize.height-50)));
	
		CCCallFuncN function=CCCallFuncN.action(this, "hidePause");
	
		// After the move and a 0.1 s delay, hidePause runs, and only then is the game resumed.
		CCSequence seq=CCSequence.actions(ccHide, CCDelayTime.action(0.1f),function);
		runAction(seq);
		
	}
	
	public void menuClick(Object sender){
		isOnScreen=false;
		
		CCScene scene=StartLayer.scene();
		// Resumes the director before switching, so the new scene runs even if the game was
		// paused.
		CCDirector.sharedDirector().resume();
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(1, scene));
	}
	
	public void againClick(Object sender){
		isOnScreen=false;
		
		CCDirector.sharedDirector().resume();
		// Removes the running scene, then fades over one second into a new GameSence scene.
		CCDirector.sharedDirector().getRunningScene().removeFromParentAndCleanup(true);	
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.
				transition(1, 
						GameSence.scene()));
	}
	
	
	public void showPauseMenu(){
		isOnScreen=true;
		
		// With a window height of 480, the layer rises from -430 to -60 over 0.3 s.
		CCMoveTo ccshow=CCMoveTo.action(0.3f,
				CGPoint.ccp(0, -60f));
	
		CCCallFuncN function=CCCallFuncN.action(this, "pauseGame");
	
		CCSequence seq=CCSequence.actions(ccshow, CCDelayTime.action(0.1f),function);
		runAction(seq);
	}
	
	public void pauseGame(Object sender){
		// Runs from the show sequence once the panel is in place, to stop the footsteps effect.
		SoundManager.stopEffect(R.raw.footsteps);
	}
	
	/**
	 * Casts the parent to GameSence and resumes it, then detaches this layer with cleanup false,
	 * so its actions are not stopped by the removal.
	 */
	public void hidePause(Object sender){

		((GameSence)getParent()).resumeTheSence();
		removeFromParentAndCleanup(false);
	}

}
