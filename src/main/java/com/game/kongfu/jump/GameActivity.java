/*
 * Runs a cocos2d game inside a full-screen Android activity. onCreate builds a RelativeLayout
 * holding the GL surface view, attaches the shared director, loads the sprite-frame atlases and
 * music, and then runs the start scene. The lifecycle and back-key callbacks treat the running
 * scene's first child as the front layer and branch on its tag. A Handler lets game code request a
 * banner ad: arg1 0 places it at the bottom and any other value at the top. Static helpers keep
 * the sound, effect and first-play flags in one preferences file.
 */
package com.game.kongfu.jump;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.game.kongfu.jump.scene.CreditsLayer;
import com.game.kongfu.jump.scene.GameSence;
import com.game.kongfu.jump.scene.OpentionLayer;
import com.game.kongfu.jump.scene.StartLayer;
import com.game.kongfu.jump.scene.TutorialLayer;
import com.game.kongfu.jump.sound.SoundManager;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.openfeint.api.OpenFeint;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

public class GameActivity extends Activity {

	private CCGLSurfaceView mGLSurfaceView;
	/**
	 * Created in onCreate on the main thread, so posted messages build ad views on that thread.
	 */
	public myhandler gameHandler;
	private float effectVolum;
	private AdView adView;
	/**
	 * The root view. The GL view is its first child, so ad views added later draw above the game.
	 */
	RelativeLayout layout;
	public static boolean isCanBack=false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		 
		mGLSurfaceView = new CCGLSurfaceView(this);

		layout = new RelativeLayout(this);
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		setContentView(layout);
		layout.addView(mGLSurfaceView);

		gameHandler=new myhandler();
		
		// attach the director to the GL view
		CCDirector.sharedDirector().attachInView(mGLSurfaceView);
		// resolution
		CCDirector.sharedDirector().setScreenSize(320, 530);

		// cache memory
		CCSpriteFrameCache frame = CCSpriteFrameCache.sharedSpriteFrameCache();
		// Atlases are cached before any scene runs, so layers can look up frames by name.
		frame.addSpriteFrames("menu.plist");
		frame.addSpriteFrames("morphbird.plist");
		frame.addSpriteFrames("morphbirds.plist");
		frame.addSpriteFrames("morphlong.plist");
		frame.addSpriteFrames("morphlongs.plist");
		frame.addSpriteFrames("backgroundwall.plist");
		frame.addSpriteFrames("sprite.plist");

		SoundManager.loadMusic();

		// set sence
		CCScene scene = StartLayer.scene();
		// Runs last, after the frames and music it relies on are loaded.
		CCDirector.sharedDirector().runWithScene(scene);

	}
	
	 /**
	  * Removes and destroys any earlier banner first, so at most one ad view sits in the layout.
	  */
	 public void showAdonBottom() {

			// Create a banner ad, replacing any previous one
			 if(adView!=null){
			 layout.removeView(adView);
			 adView.destroy();}
		 
				adView=new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

			// Add the bottom of bannerView
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			adView.setLayoutParams(params);
			layout.addView(adView);

			// Initiate a generic request to load it with an ad
			AdRequest re = new AdRequest();
			// Asks for test ads rather than live ones.
			re.setTesting(true);
			adView.loadAd(re);

		}

		/**
		 * Same steps as showAdonBottom, except that the banner is pinned to the parent's top edge.
		 */
		public void showAdonTop() {
			 if(adView!=null){
				 layout.removeView(adView);
				 adView.destroy();}
			 
					adView=new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

			// Add the top of the banner view
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			adView.setLayoutParams(params);
			layout.addView(adView);

			// Initiate a generic request to load it with an ad
			AdRequest re = new AdRequest();
			re.setTesting(true);
			adView.loadAd(re);
		}

	@Override
	public void onStart(){
		super.onStart();
	}

	@Override
	public void onPause() {
		// Tag 5 marks the game scene. A live ninja pauses through the scene's own method. After
		// death the whole director is paused and the fall and footsteps effects are stopped
		// directly.
		if (CCDirector.sharedDirector().getRunningScene() != null) {
			CCNode frontScene = CCDirector.sharedDirector()
					.getRunningScene().getChildren().get(0);
			// tag 5: game scene
			if (frontScene.getTag() == 5) {
				GameSence gameSence = (GameSence) frontScene;
				if (!gameSence.ninja.isDead) {
					gameSence.pauseTheSence();
				} else {
					CCDirector.sharedDirector().pause();
					SoundManager.stopEffect(R.raw.fall_1);
					SoundManager.stopEffect(R.raw.footsteps);
				}
			}
		}
		SoundEngine.sharedEngine().pauseSound();
		OpenFeint.onPause();
		mGLSurfaceView.onPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		// The GL surface resumes before the scene is inspected. A live game shows its pause menu
		// instead of carrying on, so play restarts only when the player chooses. A finished game
		// simply resumes the director.
		mGLSurfaceView.onResume();
		if (CCDirector.sharedDirector().getRunningScene() != null) {
			CCNode frontScene = CCDirector.sharedDirector()
					.getRunningScene().getChildren().get(0);
			// tag 5: game scene
			if (frontScene.getTag() == 5) {
				GameSence gameSence = (GameSence) frontScene;
				if (!gameSence.ninja.isDead) {
					gameSence.showPauseMenu(null);
				} else {
					CCDirector.sharedDirector().resume();
				}
			}
		}
		SoundEngine.sharedEngine().resumeSound();
		OpenFeint.onResume();
		super.onResume();
	}
	 
	@Override
	public void onDestroy() {
		// Sounds are released before the director ends and before the ad view is destroyed.
		SoundEngine.sharedEngine().realesAllEffects();
		SoundEngine.sharedEngine().realesAllSounds();
		CCDirector.sharedDirector().end();
		OpenFeint.onExit();
		if(adView!=null){
			adView.destroy();
		}
		
		super.onDestroy();

	}
	@Override
	public void onBackPressed(){
		// Back does nothing when there is no scene or it has no children. Tags 4, 3 and 2 return
		// from tutorial, credits and options. The game scene opens its pause menu only while
		// gameisDead is false.
		if(CCDirector.sharedDirector().getRunningScene()!=null){
			if(CCDirector.sharedDirector().getRunningScene().getChildren().size()>0){
				CCNode frontSence=CCDirector.sharedDirector().getRunningScene().getChildren().get(0);	
				// tags: 5 game, 4 tutorial, 3 credits, 2 options
				if(frontSence.getTag()==5){
					if(!((GameSence)frontSence).gameisDead){
						((GameSence)frontSence).showPauseMenu(null);
					}
				}else if(frontSence.getTag()==4){
					((TutorialLayer)frontSence).backToOption(null);
				}else if(frontSence.getTag()==3){
					((CreditsLayer)frontSence).backToOption(null);
				}else if(frontSence.getTag()==2){
					((OpentionLayer)frontSence).backToStart(null);
				}else{
					// Any other tag, such as the start screen, frees audio, finishes the activity
					// and ends the process with System.exit.
					SoundEngine.sharedEngine().realesAllSounds();
					SoundEngine.sharedEngine().realesAllEffects();
					super.onBackPressed();
					
					System.exit(0);
				}
			}
		}
	
	}
	

	// save and read the set

	public static boolean getSoundEnable() {
		// Every preference helper reaches the file through the director's activity, so each needs
		// attachInView to have run. Sound defaults to true when it was never saved.
		SharedPreferences preferences = CCDirector.sharedDirector()
				.getActivity().getSharedPreferences("NinjumpPerferceces",
						MODE_PRIVATE);
		boolean isPlay = preferences.getBoolean("sound", true);
		return isPlay;
	}

	public static void setSoundEnable(boolean isEnable) {
		SharedPreferences preferences = CCDirector.sharedDirector()
				.getActivity().getSharedPreferences("NinjumpPerferceces",
						MODE_PRIVATE);
		preferences.edit().putBoolean("sound", isEnable).commit();
	}

	public static boolean isFirstPlay() {
		SharedPreferences preferences = CCDirector.sharedDirector()
				.getActivity().getSharedPreferences("NinjumpPerferceces",
						MODE_PRIVATE);
		// Stays true until setNOFirstPlay stores false.
		boolean isPlay = preferences.getBoolean("firstplay", true);
		return isPlay;
	}

	public static void setNOFirstPlay() {
		SharedPreferences preferences = CCDirector.sharedDirector()
				.getActivity().getSharedPreferences("NinjumpPerferceces",
						MODE_PRIVATE);
		// commit writes synchronously, so the flag is saved before the call returns.
		preferences.edit().putBoolean("firstplay", false).commit();
	}

	public static boolean getEffectEnable() {
		SharedPreferences preferences = CCDirector.sharedDirector()
				.getActivity().getSharedPreferences("NinjumpPerferceces",
						MODE_PRIVATE);
		boolean isPlay = preferences.getBoolean("effect", true);
		return isPlay;
	}

	public static void setEffectEnable(boolean isEnable) {
		SharedPreferences preferences = CCDirector.sharedDirector()
				.getActivity().getSharedPreferences("NinjumpPerferceces",
						MODE_PRIVATE);
		preferences.edit().putBoolean("effect", isEnable).commit();
	}

	public class myhandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			// An arg1 of 0 means bottom, and any other value means top.
			if (msg.arg1 == 0) {
				showAdonBottom();
			} else {

				showAdonTop();
			}
		}

	}
	
}
