/*
 * Main menu: shows the background and four buttons (play, options, tutorial, leaderboard), and
 * starts the looping main track when sound is enabled. scene() also posts a message with arg1 = 0
 * to the activity's handler, matching the arg1 = 1 sent when a game starts. Play goes to the game
 * scene, or to FirstPlayLayer on the first run, while the other buttons fade to their screens. The
 * best score lives in private SharedPreferences under "score"; setScore writes it only when it
 * rises, and getMaxScore reads it.
 */
package com.game.kongfu.jump.scene;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;
import android.util.Log;

import com.game.kongfu.jump.GameActivity;
import com.game.kongfu.jump.R;
import com.game.kongfu.jump.commonEnum.GameCommon;
import com.game.kongfu.jump.sound.SoundManager;
import com.openfeint.api.ui.Dashboard;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCScaleBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;

public class StartLayer extends BasicLayer {
	
	/**
	 * Copied from the preferences once in the constructor; setScore does not update it.
	 */
	private int hightScore;
    private SharedPreferences preferences;        
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCLayer layer = new StartLayer();
		scene.addChild(layer);
        // The activity is cast to GameActivity, so this scene must run under that activity.
        GameActivity activity = (GameActivity)CCDirector.sharedDirector().getActivity();
        Message msg = Message.obtain();
        msg.arg1 = 0;
        activity.gameHandler.sendMessage(msg);
		return scene;
	}
	protected StartLayer() {
		setIsTouchEnabled(false);
		// Set true here. optionsClick, helpClick and startGame (when it goes straight to the game)
		// clear it when leaving for another screen.
		GameActivity.isCanBack = true;
		CCSprite background = CCSprite.sprite("main.jpg");   			
		CCSprite play_button = CCSprite.sprite(cache.getSpriteFrame("play_button01.png"));
		CCSprite played_button = CCSprite.sprite(cache.getSpriteFrame("play_button02.png"));
		CCMenuItem playBtn = CCMenuItemImage.item(play_button,
                    played_button, this, "startGame"); 
        CCScaleBy  scaleBy  =CCScaleBy.action(0.3f, 1.1f);
        // The reverse of a scale-by-1.1 shrinks by the same factor, so each 0.6 s cycle grows the
        // button 10% and returns it to its size.
        CCScaleBy scaleBack = scaleBy.reverse();
        CCSequence sequence = CCSequence.actions(scaleBy,scaleBack);
        playBtn.runAction(CCRepeatForever.action(sequence)); 
		       
		  
		CCSprite option_button = CCSprite.sprite(cache.getSpriteFrame("options_button01.png"));
		CCSprite optioned_button = CCSprite.sprite(cache.getSpriteFrame("options_button02.png"));		 
		CCMenuItem optionsBtn = CCMenuItemImage.item(option_button,
				optioned_button, this, "optionsClick");
                
		CCSprite help_button = CCSprite.sprite(cache.getSpriteFrame("tutorial_button01.png"));
		CCSprite helped_button = CCSprite.sprite(cache.getSpriteFrame("tutorial_button02.png"));   
		CCMenuItem helpBtn = CCMenuItemImage.item(help_button,
				  helped_button, this, "helpClick");
		CCMenuItem papayaBtn = CCMenuItemImage.item("openfient.png",
				 "openfient.png", this, "papayaClick");
		papayaBtn.setPosition(240.0f, 120f);
		CCMenu menu = CCMenu.menu(playBtn,optionsBtn,helpBtn,papayaBtn);
		playBtn.setPosition(68f, 204f);
		optionsBtn.setPosition(68f, 156f);
		helpBtn.setPosition(68f, 107f);                 
		addChild(background,0);
		addChild(menu,1);
		menu.setPosition(CGPoint.zero());
		background.setPosition(windowSize.width/2, 290.0f);
		// Stores -1 if no activity is attached yet, otherwise the saved best or 0.
		setHightScore(getMaxScore());
		if(GameActivity.getSoundEnable()){
		    	SoundEngine.sharedEngine().playSound(CCDirector.sharedDirector().getActivity(), 
		    			R.raw.main, true);
		}
		
	}
	public void startGame(Object sender){
		SoundManager.playEffect(R.raw.click);
		// On the first run the tutorial layer is shown instead, and that layer clears the
		// first-play flag itself.
		if(!GameActivity.isFirstPlay()){		
			GameActivity. isCanBack = false;
			CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(1.0f, GameSence.scene()));
			GameActivity activity = (GameActivity)CCDirector.sharedDirector().getActivity();
			Message msg = Message.obtain();
			msg.arg1 = 1;
			activity.gameHandler.sendMessage(msg);
		}else{
				CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(1.0f, FirstPlayLayer.scene()));			
		}
	} 
	
	public void optionsClick(Object sender) {
		SoundManager.playEffect(R.raw.click);
		GameActivity.isCanBack = false;
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(
				0.8f,OpentionLayer.scene()));
	}
	
	public void helpClick(Object sender) {
		SoundManager.playEffect(R.raw.click);
		GameActivity.isCanBack = false;
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(
				0.8f,TutorialLayer.scene()));
	}
	
	public  void setScore(int socre){
		Context context  =  CCDirector.sharedDirector().getActivity();
		if(context !=null){
			preferences =  context.getSharedPreferences(
					"NinjumpPerferceces", Context.MODE_PRIVATE);
			// Writes only when the new score is strictly higher: with 120 stored, 90 leaves it and
			// 150 replaces it. commit() writes synchronously.
			int i = preferences.getInt("score", 0);
			if(socre > i)
			   preferences.edit().putInt("score", socre).commit();   
			Log.e("","current is " + socre + 
					"and max is " + preferences.getInt("score", 0));
		}else{
			Log.e("","You can't use context");
		}
	}
	
	public int  getMaxScore(){
        Context context  =  CCDirector.sharedDirector().getActivity();
        // -1 signals that no activity was available, distinct from 0 for no saved score.
        int i = -1;
        if(context !=null){
        	preferences =  context.getSharedPreferences(
        			"NinjumpPerferceces", Context.MODE_PRIVATE);
                i = preferences.getInt("score", 0); 
        }
		return i;
	}
	
	public void papayaClick(Object sender) {
		SoundManager.playEffect(R.raw.click);
        Dashboard.openLeaderboard(GameCommon.mLeaderboardID); 
	}
	
	public void exitClick(Object sender){	
		// Releases sounds and effects and ends the director before System.exit(0) terminates the
		// process.
		SoundEngine.sharedEngine().realesAllSounds();
		SoundEngine.sharedEngine().realesAllEffects();
		CCDirector.sharedDirector().end();
		System.exit(0);
			
	}
	public int getHightScore() {
		return hightScore;
	}
	public void setHightScore(int hightScore) {
		this.hightScore = hightScore;
	}
	
}
