/*
 * Shows the tutorial screen before the very first game. The constructor clears the first-play flag
 * and builds a pulsing play button. Pressing the button plays a click, fades into the game scene
 * and posts a message with arg1 = 1 to the activity's handler.
 */
package com.game.kongfu.jump.scene;

import android.os.Message;

import com.game.kongfu.jump.GameActivity;
import com.game.kongfu.jump.R;
import com.game.kongfu.jump.sound.SoundManager;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;

public class FirstPlayLayer extends BasicLayer{
	
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCLayer layer = new FirstPlayLayer();
		scene.addChild(layer);
		return scene;
	}
	
	protected FirstPlayLayer() {
		CCSprite tutorialBg = CCSprite.sprite("tutorial.jpg");
		// These frames come from the shared cache, so their atlas must already be loaded into it.
		CCSprite play_btn=CCSprite.sprite(cache.getSpriteFrame("play_button01.png"));
		CCSprite played_btn=CCSprite.sprite(cache.getSpriteFrame("play_button02.png"));
        CCMenuItem playBtn = CCMenuItemImage.item(play_btn,
		played_btn,this, "startGame");
        playBtn.setScale(1.5f);
        // Scaling 1.5 → 1.6 → 1.5 in 0.3 s steps makes the button pulse once every 0.6 s, forever.
        CCScaleTo scaleTo = CCScaleTo.action(0.3f,1.6f);
        CCScaleTo scaleBack = CCScaleTo.action(0.3f,1.5f);
        CCSequence sequence = CCSequence.actions(scaleTo,scaleBack);
        playBtn.runAction(CCRepeatForever.action(sequence));
        
		CCMenu menu = CCMenu.menu(playBtn);
		addChild(tutorialBg);
		menu.setPosition(CGPoint.zero());
		addChild(menu);
		menu.setPosition(CGPoint.zero());
		tutorialBg.setPosition(windowSize.width/2, 290.0f);
		playBtn.setPosition(windowSize.width/2, 173f);
		// The flag is cleared as soon as this screen is built, not when play is pressed, so
		// StartLayer skips this screen on later starts.
		GameActivity.setNOFirstPlay();
	}
	
	public void startGame(Object sender){
		SoundManager.playEffect(R.raw.click);
		GameActivity.isCanBack = false;
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(1.0f, GameSence.scene()));
        GameActivity activity = (GameActivity)CCDirector.sharedDirector().getActivity();
        // arg1 = 1 is the same value StartLayer sends when it starts a game directly;
        // StartLayer.scene() sends 0.
        Message msg = Message.obtain();
        msg.arg1 = 1;
        activity.gameHandler.sendMessage(msg);
	} 
}
