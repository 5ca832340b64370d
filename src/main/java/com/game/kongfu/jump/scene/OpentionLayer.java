/*
 * Builds the options screen: a back button, a credits button, two on/off toggles and a label with
 * the stored best score. The static isEffect and isSound are reloaded from GameActivity on each
 * construction. Each toggle is built with the image matching the current setting first, so it
 * opens in the right state. The toggle handlers flip the setting kept by GameActivity rather than
 * reading the toggle, and the music toggle also pauses or restarts the looping main track.
 */
package com.game.kongfu.jump.scene;

import android.content.Context;
import android.content.SharedPreferences;

import com.game.kongfu.jump.GameActivity;
import com.game.kongfu.jump.R;
import com.game.kongfu.jump.sound.SoundManager;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class OpentionLayer extends BasicLayer {
	String BestScoreFontName = "Marker Felt";
	float  bestscoreFontSize = 32;
	
	CCMenuItem soundControlBtn ;
	CCMenuItem musicControlBtn ;
	
	
	protected OpentionLayer() {
		CCSprite optionBg = CCSprite.sprite("options.jpg");  
		CCSprite back_btn = CCSprite.sprite(cache.getSpriteFrame("back_button1.png"));
		CCSprite backed_btn = CCSprite.sprite(cache.getSpriteFrame("back_button2.png"));
		CCMenuItem backBtn = CCMenuItemImage.item(back_btn,backed_btn, 
				                  this, "backToStart");
		
		setTag(2);
		// Snapshots the settings only to pick each toggle's starting image; later clicks read
		// GameActivity again.
		isSound = GameActivity.getSoundEnable();
		isEffect = GameActivity.getEffectEnable();
        CCSprite on_button = CCSprite.sprite(cache.getSpriteFrame("on_button.png"));
        CCSprite off_button = CCSprite.sprite(cache.getSpriteFrame("off_button.png"));
        // This toggle drives the effect setting. A CCMenuItemToggle shows its first item at start,
        // so when effects are on it opens on the on image and a click swaps it to off.
        CCMenuItemToggle soundControlBtn;
        if(isEffect){
            soundControlBtn =CCMenuItemToggle.item(
            		this,"soundControlBtnClick" , 
            		CCMenuItemImage.item(on_button, on_button, this, null), 
            		CCMenuItemImage.item(off_button, off_button, this, null));
        }else{
            soundControlBtn =CCMenuItemToggle.item(
            		this,"soundControlBtnClick" , 
            		CCMenuItemImage.item(off_button, off_button, this, null), 
            		CCMenuItemImage.item(on_button, on_button, this, null));        	
        }
        // Same scheme for the music setting.
        CCMenuItemToggle musicControlBtn;
        if(isSound){
            musicControlBtn = CCMenuItemToggle.item(
            		this,"musicControlBtnClick" ,
            		CCMenuItemImage.item(on_button, on_button, this, null), 
            		CCMenuItemImage.item(off_button, off_button, this, null));    	
        }else{
            musicControlBtn =CCMenuItemToggle.item(
            		this,"musicControlBtnClick" , 
            		CCMenuItemImage.item(off_button, off_button, this, null), 
            		CCMenuItemImage.item(on_button, on_button, this, null)); 
        }
	
		Context context  =  CCDirector.sharedDirector().getActivity();
		SharedPreferences preferences = context.getSharedPreferences(
	    		"NinjumpPerferceces", Context.MODE_PRIVATE); 
		// Reads the same "score" entry that StartLayer.setScore writes only when a new score beats
		// it; the value is 0 when nothing is stored yet.
		int score  = preferences.getInt("score", 0);
		CCLabel bestScore = CCLabel.makeLabel(
				String.valueOf(score),CGSize.make(114.0f, 38.0f),
		        CCLabel.TextAlignment.CENTER,BestScoreFontName,
		        bestscoreFontSize);
		bestScore.setColor(ccColor3B.ccBLACK);	
		// A (0,0) anchor makes the position set below the label's lower-left corner.
		bestScore.setAnchorPoint(0f, 0f);

			
		CCMenuItem creditsBtn = CCMenuItemImage.item("credits_button.png",
				"credits_button.png", this, "creditsClick");
		CCMenu menu = CCMenu.menu(backBtn,soundControlBtn,musicControlBtn,creditsBtn);
		addChild(optionBg,0);
		addChild(menu,0);
		addChild(bestScore,0);
		// The menu sits at the origin so its item positions are layer coordinates.
		menu.setPosition(CGPoint.zero());
		optionBg.setPosition(windowSize.width/2, 290.0f);
		backBtn.setPosition(248f, 302f);
		bestScore.setPosition(184.0f, 468.0f);
		soundControlBtn.setPosition(145f, 438f);
		musicControlBtn.setPosition(145f, 392f);		
		creditsBtn.setPosition(248f, 250f);
	
				
	}
	
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		CCLayer layer = new OpentionLayer();
		scene.addChild(layer);
		return scene;
	}
	
	public void backToStart(Object sender){
		SoundManager.playEffect(R.raw.click);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.8f,StartLayer.scene()));
	} 
	
	public void creditsClick(Object sender){
		SoundManager.playEffect(R.raw.click);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.8f,CreditsLayer.scene()));
	}
	
    public void musicControlBtnClick(Object sender) {
		SoundManager.playEffect(R.raw.click);
        // Decides from the stored setting, not the toggle's index, so the two stay in step only
        // because the toggle started on the matching image.
        if(GameActivity.getSoundEnable()){
        	GameActivity.setSoundEnable(false);
        	SoundEngine.sharedEngine().pauseSound();
        }else{
        	GameActivity.setSoundEnable(true);
        	// Restarts the main track looping, as StartLayer does on entry.
        	SoundEngine.sharedEngine().playSound(CCDirector.sharedDirector().getActivity(), 
        			R.raw.main, true);
        }
    }

    public void soundControlBtnClick(Object sender) {
		SoundManager.playEffect(R.raw.click);
        // Only the effect flag changes here; no sound is started or stopped.
        if(GameActivity.getEffectEnable()){
        	GameActivity.setEffectEnable(false);
           isEffect = false;
        }else{
        	GameActivity.setEffectEnable(true);
           isEffect = true;
        }
    }
    /**
     * Static, so shared by every instance and kept between visits; the constructor overwrites both
     * from GameActivity.
     */
    static boolean isEffect;
    static boolean isSound;
}
