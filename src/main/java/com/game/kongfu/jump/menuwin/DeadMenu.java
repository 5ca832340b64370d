/*
 * Builds the game-over layer from named sprite frames in the shared cache and shows the current
 * and best scores on two labels. Its buttons post the best score through the ScorePoster activity,
 * open web pages, share the score by email, replay, or return to the start menu. The caller must
 * call setScore after construction to fill the labels. setScore keeps the best score in
 * SharedPreferences under the key "score", and getMaxScore reads it back for the share and post
 * buttons.
 */
package com.game.kongfu.jump.menuwin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.game.kongfu.jump.ScorePoster;
import com.game.kongfu.jump.scene.GameSence;
import com.game.kongfu.jump.scene.StartLayer;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class DeadMenu extends CCLayer{
	
/**
 * Read once at construction; only the width is used, to centre the background horizontally.
 */
private CGSize windowSize=CCDirector.sharedDirector().winSize();
	
	/**
	 * Frames are looked up by name here, so they must already have been added to the shared cache
	 * before this layer is built.
	 */
	private CCSpriteFrameCache cache=CCSpriteFrameCache.sharedSpriteFrameCache();
	
	CCLabel currentLabel;
	
	CCLabel maxLabel;
	
	private SharedPreferences preferences;
	
	@SuppressWarnings("unchecked")
	public DeadMenu() {
		
		CCSprite background=CCSprite.sprite(cache.getSpriteFrame("death_menu.png"));
		addChild(background,0);
		background.setPosition(windowSize.width/2,288f);
		
		CCSprite menu_btn=CCSprite.sprite(cache.getSpriteFrame("menu_button01.png"));
		CCSprite menued_btn=CCSprite.sprite(cache.getSpriteFrame("menu_button02.png"));
		
		CCSprite again_btn=CCSprite.sprite(cache.getSpriteFrame("replay_button01.png"));
		CCSprite agained_btn=CCSprite.sprite(cache.getSpriteFrame("replay_button02.png"));
	
		// Pulses the replay image: it scales to 1.08 over 0.3 s, then back to 1.0 over 0.3 s, a
		// 0.6 s cycle repeated forever.
		CCScaleTo scaleTo=CCScaleTo.action(0.3f,1.08f);
		CCScaleTo scaleBack=CCScaleTo.action(0.3f,1.0f);
		
		CCSequence sequence= CCSequence.actions(scaleTo,scaleBack);
		again_btn.runAction(CCRepeatForever.action(sequence));
		
		// Each item names its handler as a string on this layer, so the public click methods below
		// must keep these exact names and take one Object argument.
		CCMenuItem menuBtn=CCMenuItemImage.item(menu_btn,menued_btn,this,"menuClick");
		CCMenuItem papayaBtn=CCMenuItemImage.item("openfient.png","openfient.png",this,"papayaClick");
		CCMenuItem facebookBtn=CCMenuItemImage.item("facebook_button.png","facebook_button.png",this,"facebookClick");
		CCMenuItem twitterBtn=CCMenuItemImage.item("twitter_button.png","twitter_button.png",this,"twitterClick");
		CCMenuItem emailBtn=CCMenuItemImage.item("email_button.png","email_button.png",this,"emailClick");
		CCMenuItem replayBtn=CCMenuItemImage.item(again_btn,agained_btn,this,"replayClick");
		
		
		// Both labels show "0" until setScore is called.
		currentLabel=CCLabel.makeLabel("0",CGSize.make(114,38),CCLabel.TextAlignment.CENTER,
				"Marker Felt",28);
		maxLabel=CCLabel.makeLabel("0",CGSize.make(114,38),CCLabel.TextAlignment.CENTER,"Marker Felt",28);
		addChild(currentLabel);
		addChild(maxLabel);
		currentLabel.setPosition(210f,332f);
		currentLabel.setColor(ccColor3B.ccBLACK);
		maxLabel.setPosition(210f,295f);
		maxLabel.setColor(ccColor3B.ccBLACK);
		
		
		// With the menu at the origin, the item positions set below are in this layer's own
		// coordinates.
		CCMenu menu=CCMenu.menu(menuBtn, papayaBtn, facebookBtn, twitterBtn, emailBtn, replayBtn);
		addChild(menu,0);
		menu.setPosition(CGPoint.zero());
		
		menuBtn.setPosition(213f, 168f);
		papayaBtn.setPosition(82f, 240f);
		facebookBtn.setPosition(134f, 240f);
		twitterBtn.setPosition(186f, 240f);
		emailBtn.setPosition(238f, 240f);
		replayBtn.setPosition(107f, 168f);	
	}
	
	public void papayaClick(Object sender){
		
		// Passes the stored best score as a long extra named "maxScore", with request code 0; if
		// no activity is available, getMaxScore yields -1.
		Intent i = new Intent(CCDirector.sharedDirector().getActivity(),ScorePoster.class);
		i.putExtra("maxScore",((long)getMaxScore()));
		
		CCDirector.sharedDirector().getActivity().startActivityForResult(i,0);
	}
	
	public void facebookClick(Object sender){
		Intent intent = new Intent();
		// An ACTION_VIEW intent with a web URL lets the system choose an app to open the page.
		intent.setAction("android.intent.action.VIEW");    
        Uri content_url = Uri.parse("http://www.facebook.com");   
        intent.setData(content_url);  
        CCDirector.sharedDirector().getActivity().startActivity(intent);
	}
	
	public void twitterClick(Object sender){
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");    
        Uri content_url = Uri.parse("http://www.twitter.com");   
        intent.setData(content_url);  
        CCDirector.sharedDirector().getActivity().startActivity(intent);
	}
	
	public void emailClick(Object sender){
		// The MIME type message/rfc822 steers the chooser toward email apps, and the body carries
		// the best score read from preferences.
		Intent it = new Intent(Intent.ACTION_SEND); 
		it.putExtra(Intent.EXTRA_TEXT, "My max score is "+getMaxScore());
		it.setType("message/rfc822");
		CCDirector.sharedDirector().getActivity().startActivity(it);
	}
	
	public void replayClick(Object sender){
		// Removes the running scene before fading over one second into a new GameSence scene.
		CCDirector.sharedDirector().getRunningScene().removeFromParentAndCleanup(true);	
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.
				transition(1,
						GameSence.scene()));
	}
	
	
	public void menuClick(Object sender){
		CCScene scene=StartLayer.scene();
		// Resumes the director so the start scene runs even if play was paused.
		CCDirector.sharedDirector().resume();
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(1, scene));
	}
	/****
	 * Setting current score and max score
	 * @param socre
	 */
	public void setScore(int socre){
		
		// The current score is shown even when no activity context is available.
		currentLabel.setString(socre+"");
		
		Context context=CCDirector.sharedDirector().getActivity();
		
		if (context!=null) {
			preferences=context.getSharedPreferences("NinjumpPerferceces", Context.MODE_PRIVATE);

			int maxScore=preferences.getInt("score", 0);
				// Only a strictly higher score is written: with 120 stored, 150 saves 150, while
				// 90 or 120 leaves 120 in place.
				if (socre>maxScore) {
					preferences.edit().putInt("score", socre).commit();
				}
				// Reads the value back after the commit, so the label shows whatever best score is
				// now stored.
				maxLabel.setString(preferences.getInt("score", 0)+"");
				
				Log.e("", "current is "+socre+"and max is "+preferences.getInt("score", 0));
		}
		else {
			// In this branch the best-score label keeps its previous text.
			Log.e("","You can't use context");
		}
	}
	
	public int getMaxScore(){
		// -1 means no activity was available; a stored value of 0 means no score has been saved
		// yet.
		int i= -1;
		
		Context context=CCDirector.sharedDirector().getActivity();
		
		if (context!=null) {
			preferences=context.getSharedPreferences("NinjumpPerferceces", Context.MODE_PRIVATE);
			i= preferences.getInt("score", 0);
		}
		
		return i;
	}
}
