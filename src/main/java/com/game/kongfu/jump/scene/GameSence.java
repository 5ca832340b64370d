/*
 * The main play layer: it builds the scrolling backdrop, wall, ninja, pooled hazards and score
 * display, then runs two scheduled callbacks. One callback fires every 0.06 s and advances the
 * distance score. The other runs every frame: it tests only the oldest active hazard in enimyQueue
 * against the ninja, resolves kill or death by the ninja's state, and spawns a new hazard each
 * time distance reaches a multiple of 20. Kill counters per hazard type light up three HUD icons
 * each, and a third same-type kill in a row morphs the ninja and speeds the wall up. Pause, resume
 * and death walk every pool so that only sprites in use are frozen or restarted.
 */
package com.game.kongfu.jump.scene;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.game.kongfu.jump.GameActivity;
import com.game.kongfu.jump.R;
import com.game.kongfu.jump.commonEnum.EnenieTag;
import com.game.kongfu.jump.commonEnum.ICCSprite;
import com.game.kongfu.jump.commonEnum.NinjaState_En;
import com.game.kongfu.jump.menuwin.DeadMenu;
import com.game.kongfu.jump.menuwin.PauseMenu;
import com.game.kongfu.jump.particlesystem.NinParticleRadialSystem;
import com.game.kongfu.jump.sound.SoundManager;
import com.game.kongfu.jump.sprites.Balcony;
import com.game.kongfu.jump.sprites.Bomb;
import com.game.kongfu.jump.sprites.Climber;
import com.game.kongfu.jump.sprites.Laundry;
import com.game.kongfu.jump.sprites.NinMouse;
import com.game.kongfu.jump.sprites.Ninbird;
import com.game.kongfu.jump.sprites.NinjaSprite;
import com.game.kongfu.jump.sprites.Overhang;
import com.game.kongfu.jump.sprites.Shield;
import com.game.kongfu.jump.sprites.Star;
import com.game.kongfu.jump.sprites.Thrower;
import com.game.kongfu.jump.sprites.Wall;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

import org.cocos2d.actions.CCScheduler;
import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.instant.CCPlace;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCRotateTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCBitmapFontAtlas;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.particlesystem.CCParticleSnow;
import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.utils.CCFormatter;

public class GameSence extends CCLayer implements UpdateCallback{
	
	//元素定义
	public boolean gameisDead = false;
	/**
	 * Gates spawning in update; when false, the distance%20 check no longer calls addThread.
	 */
	public boolean isAddEnemy = true;
	/**
	 * Active hazards in spawn order. Update looks only at the head each frame, so a later hazard
	 * is never hit-tested until every hazard ahead of it has been removed.
	 */
	Queue<CCSprite> enimyQueue = new LinkedList<CCSprite>();
	/**
	 * Kills in a row per type. Killing a different type zeroes the others, except a bomb taken
	 * when starNum is 2. A value of 3 triggers the matching morph in showKilldMonster.
	 */
	int birdNum = 0,mouseNum = 0,starNum = 0,bombNum = 0;
	int morth_action_tag = 90;
	boolean enemies_isleft = true;
	/**
	 * Set on the first call to runHightScore so the banner and slow-motion effect play at most
	 * once per run.
	 */
	boolean isRunHightScore = false;
	/**
	 * Filled from getMaxScore while fields initialise, before the constructor body runs. 0 means
	 * no stored best, so no banner is shown. With -1 (no activity) the check distance >
	 * max_distance already passes on the first tick.
	 */
	int distance = 0,max_distance = getMaxScore();
	CCParticleSystem emitter;
	/**
	 * Holds the last burst of each kind, so showDispearPraciles can remove the previous burst
	 * before adding a new one.
	 */
	CCParticleSystem otherLizi,birdLizi,mouseLizi,starLizi,bombLizi,shieldLizi;
	/**
	 * Each hazard kind has an ArrayList and a Queue over the same four sprites. The list is walked
	 * by pause and resume; the queue hands out sprites in getEnemiesByType.
	 */
	private ArrayList<CCSprite> birdArray = new ArrayList<CCSprite>();
	public Queue<CCSprite> birdQueue = new LinkedList<CCSprite>();
	private ArrayList<CCSprite> laundryArray = new ArrayList<CCSprite>();
	public Queue<CCSprite> laundryQueue= new LinkedList<CCSprite>();
	private ArrayList<CCSprite> throwerArray = new ArrayList<CCSprite>();
	public Queue<CCSprite> throwerQueue= new LinkedList<CCSprite>();
	private ArrayList<CCSprite> balconyArray = new ArrayList<CCSprite>();
	public Queue<CCSprite> balconyQueue= new LinkedList<CCSprite>();
	private ArrayList<CCSprite> overhangArray= new ArrayList<CCSprite>();
	public Queue<CCSprite> overhangQueue= new LinkedList<CCSprite>();
	private ArrayList<CCSprite> climberArray= new ArrayList<CCSprite>();
	public Queue<CCSprite> climberQueue= new LinkedList<CCSprite>();
	/**
	 * Shields have no queue; getEnemiesByType scans this list for the first sprite not in use.
	 */
	private ArrayList<CCSprite> shieldArray = new ArrayList<CCSprite>();
	
	
	//KillMonsterList
	private ArrayList<CCSprite> killedbirdArray = new ArrayList<CCSprite>();
	private ArrayList<CCSprite> killedstarArray = new ArrayList<CCSprite>();
	private ArrayList<CCSprite> killedmouseArray = new ArrayList<CCSprite>();
	private ArrayList<CCSprite> killedbombArray = new ArrayList<CCSprite>();
	
	/**
	 * Built with this layer as its argument, so the ninja can reach back into the scene.
	 */
	public NinjaSprite ninja = new NinjaSprite(this);
	private Random random;
	/**
	 * Its run() is called directly from update and addEnemies, so spawning happens on the
	 * scheduler's thread, not on a separate one.
	 */
	AddEnemyThread addThread = new AddEnemyThread();
	UpdateCallback distanceFun = null;
	private PauseMenu pauseMenu;
	private CCMenu pausemenuBtn;
	private CCSprite pauseNull;
	private CCSpriteFrameCache cache;
	private CGSize windowSize;
	private CCSprite bg_up,background_2,background_1;
	private Wall walls;
	private CCSprite highScore;
	/**
	 * Template pulse action. showKilldMonster runs a copy on each icon, since one cocos2d action
	 * instance drives a single node.
	 */
	private CCRepeatForever action_morth_scale;
	/**
	 * True while a morph has the wall in fast mode. Resume uses it to restart the wall at the
	 * right speed, and the distance callback uses it to step by 2.
	 */
	private boolean isWallFast;
	//构造函数
	protected GameSence(){
		//初始化标签
		this.setTag(5);
		//暂停菜单
		pauseMenu = new PauseMenu();
		// The frame cache must already hold the frames named below; every CCSprite from
		// cache.getSpriteFrame depends on it.
		cache = CCSpriteFrameCache.sharedSpriteFrameCache();
		windowSize = CCDirector.sharedDirector().winSize();
		setIsTouchEnabled(true);
		bg_up = CCSprite.sprite("bg_up.jpg");
		bg_up.setAnchorPoint(0, 0);
		bg_up.setPosition(0, 50);
		addChild(bg_up);
		// The top backdrop slides down by its own texture height over 750 s. The two backgrounds
		// below cover the same distance in 350 s and 500 s, so the three layers drift at different
		// speeds.
		bg_up.runAction(CCMoveBy.action(750,CGPoint.ccp(0, -1.0f*bg_up.getTexture().getHeight())));
		//生成背景
		background_2 = CCSprite.sprite(cache.getSpriteFrame("background_2.png"));
		background_2.setAnchorPoint(1, 0);
		background_2.setPosition(windowSize.width, 0);
		addChild(background_2);
		background_1 = CCSprite.sprite(cache.getSpriteFrame("background_1.png"));
		background_1.setAnchorPoint(0, 0);
		background_1.setPosition(0, 0);
		addChild(background_1);
		
		background_1.runAction(CCMoveBy.action(350,CGPoint.ccp(0, -1.0f*bg_up.getTexture().getHeight())));
		background_2.runAction(CCMoveBy.action(500,CGPoint.ccp(0, -1.0f*bg_up.getTexture().getHeight())));
				
		//生成四周墙
		initWalls();
		//生成元素队列
		initKilledList();
		initList();
		//生成玩家
		this.addChild(ninja);
		ninja.beginRun();
		//生成前景和动态地板
		
		CCSprite foreground = CCSprite.sprite(cache.getSpriteFrame("foreground.png"));
		addChild(foreground);
		foreground.setPosition(windowSize.width/2,240);
		// The foreground holds for 0.5 s, then drops to y -400 in 2 s, leaving the play area
		// clear.
		foreground.runAction(CCSequence.actions(CCDelayTime.action(0.5f),CCMoveTo.action(2.0f, CGPoint.ccp(windowSize.width/2,-400))));
		//生成console
		CCSprite label_black = CCSprite.sprite(cache.getSpriteFrame("score_bar.png"));
		addChild(label_black);
		label_black.setPosition(52,28);
		final CCBitmapFontAtlas label = CCBitmapFontAtlas.bitmapFontAtlas("0","font.fnt");
		// The score label sits at z 2 with tag 100, above the score bar drawn at the same spot.
		addChild(label,2,100);
		label.setPosition(52,28);
		
		CCSprite pauseSprite = CCSprite.sprite(cache.getSpriteFrame("pause_button.png"));
		CCMenuItem pauseBtn = CCMenuItemImage.item(pauseSprite, pauseSprite,this,"showPauseMenu");
		pausemenuBtn = CCMenu.menu(pauseBtn);
		addChild(pausemenuBtn,2);
		pausemenuBtn.setPosition(CGPoint.zero());
		// The menu is placed at the origin so the item's own position is in screen coordinates;
		// the button's right edge lines up with the window edge.
		pauseBtn.setPosition(windowSize.width-pauseBtn.rect().size.width/2,28);
		
		pauseNull = CCSprite.sprite(cache.getSpriteFrame("pausenull.png"));
		// Scaled by 160 and anchored at the bottom-left, so it covers the screen as a z 4 dim
		// overlay; it stays hidden until pause or death.
		pauseNull.setScale(160);
		pauseNull.setAnchorPoint(0, 0);
		pauseNull.setPosition(CGPoint.zero());
		addChild(pauseNull,4);
		pauseNull.setVisible(false);

		
		highScore = CCSprite.sprite(cache.getSpriteFrame("new_high_score.png"));
		// The banner waits 120 above the top edge; runHightScore moves it down across the screen.
		highScore.setPosition(windowSize.width/2,windowSize.height+120);
		addChild(highScore);
		
		float time = 0.5f,scale_s = 0.4f,scale_b = 1.0f;
		CCSequence seq = CCSequence.actions(CCScaleTo.action(time, scale_s), CCScaleTo.action(time, scale_b));
		// Pulse cycle: shrink to 0.4 in 0.5 s, then grow back to 1.0 in 0.5 s, repeated forever.
		action_morth_scale = CCRepeatForever.action(seq);
		
		
		isWallFast = false;
		//距离更新
		distanceFun = new UpdateCallback() {
			
			@Override
			public void update(float d) {
				// In fast mode an odd distance is first rounded up to even, then it steps by 2
				// (7→8→10→12). This keeps it even, so the distance%20 == 0 test in update still
				// lands on every multiple of 20.
				if(isWallFast){
					if(distance%2 != 0){
						distance +=1;
					}else{
						distance +=2;
					}
				}else{
					distance +=1;
				}
				label.setString(CCFormatter.format("%d",distance));
				// Only runs when a stored best exists. runHightScore guards itself, so calling it
				// on every later tick is harmless.
				if(max_distance != 0 && distance > max_distance){
					runHightScore();
				}
			}
		};
		// At 0.06 s per tick, normal mode scores about 16–17 points per second.
		schedule(distanceFun,0.06f);
		//update回调
		schedule(this);
		
		// Shared by AddEnemyThread for side choice, spawn windows and type rolls.
		random = new Random();
		//game s 背景音乐
		if(GameActivity.getSoundEnable()){
		    SoundEngine.sharedEngine().playSound(CCDirector.sharedDirector().getActivity(),R.raw.intro,true);
		}
	}

	/**
	 * Creates four sprites of each hazard kind and adds them to the layer up front. Only the
	 * queued kinds can be handed out by polling; shields are tracked by list alone.
	 */
	private void initList(){
		//Ninbird
		for(int i = 0; i < 4; i++){
			Ninbird bird = new Ninbird();
			birdArray.add(i, bird);
			addChild(bird);
			bird.setTag(EnenieTag.Bird);
			birdQueue.add(bird);
			//Laudry
			Laundry lau = new Laundry();
			laundryArray.add(i, lau);
			laundryQueue.add(lau);
			addChild(lau);
			lau.setTag(EnenieTag.Laundry);
			//Thrower
			Thrower thr = new Thrower();
			throwerArray.add(i, thr);
			throwerQueue.add(thr);
			addChild(thr);
			thr.setTag(EnenieTag.thrower);
			//Baconcy
			Balcony bal = new Balcony();
			balconyArray.add(i, bal);
			balconyQueue.add(bal);
			addChild(bal);
			bal.setTag(EnenieTag.balcony);
			//Overhang
			Overhang ove = new Overhang();
			overhangArray.add(i, ove);
			ove.setTag(EnenieTag.overhang);
			addChild(ove);
			overhangQueue.add(ove);
			//Climber
			Climber cli = new Climber();
			climberArray.add(i, cli);
			cli.setTag(EnenieTag.climber);
			addChild(cli);
			climberQueue.add(cli);
			//shield
			Shield shield = new Shield();
			shieldArray.add(i, shield);
			shield.setTag(EnenieTag.shield);
			addChild(shield);
			
	    }
	}
	/**
	 * Icons sit at x 20, 58 and 96 (step 38) at y 60, scaled to 0.8 and hidden until a kill
	 * counter reaches their index.
	 */
	private void initKilledList(){
		for(int i = 0; i < 3 ; i++){
			Ninbird bird = new Ninbird();
			addChild(bird);
			killedbirdArray.add(i, bird);
			bird.setPosition(20 + i*38,60);
			bird.setScale(0.8f);
			bird.setVisible(false);
			
			NinMouse mouse = new NinMouse();
			addChild(mouse);
			killedmouseArray.add(i, mouse);
			mouse.setPosition(20 + i*38,60);
			mouse.setScale(0.8f);
			mouse.setVisible(false);
			
			Star star = new Star();
			addChild(star);
			killedstarArray.add(i, star);
			star.setPosition(20 + i*38,60);
			star.setScale(0.8f);
			star.setVisible(false);
			
			Bomb bomb = new Bomb();
			addChild(bomb);
			killedbombArray.add(i, bomb);
			bomb.setPosition(20 + i*38,60);
			bomb.setScale(0.8f);
			bomb.setVisible(false);
			
		}
	}
	private void initWalls(){
		// The wall is added before the ninja and the hazards, so those draw on top of it; it
		// starts climbing at normal speed.
		walls =new Wall("sprite.png",30);
		addChild(walls);
		walls.wallUpNormal();
	}
	//获取场景
	public static CCScene scene() {
		// Wraps a fresh layer in a new scene. Each call builds a complete new run, reloading the
		// best score.
		CCScene scene = CCScene.node();
		CCLayer layer = new GameSence();
		scene.addChild(layer);
		return scene;
	}
	public CCSprite getNinja(){
		return ninja;
	}

	/**
	 * Freezes every moving part, then the layer itself. That last step also stops distanceFun and
	 * the per-frame update, so no score or collisions happen while paused.
	 */
	public void pauseTheSence(){
		pausemenuBtn.setVisible(false);
		SoundManager.stopEffect(R.raw.footsteps);
		SoundEngine.sharedEngine().pauseSound();
		walls.wallStop();
		bg_up.pauseSchedulerAndActions();
		background_1.pauseSchedulerAndActions();
		background_2.pauseSchedulerAndActions();

		// One index walks all seven pools. Each list gets four entries in initList, so
		// birdArray.size() bounds them all.
		for(int i = 0; i < birdArray.size();i++){
			Ninbird bird = (Ninbird)birdArray.get(i);
			if(bird.isUsed()){
				bird.pauseSchedulerAndActions();
			}
			Laundry laundry = (Laundry)laundryArray.get(i);
			if(laundry.isUsed()){
				// A laundry's mouse and a thrower's bomb and stars run their own actions, so they
				// are paused separately from their parent.
				laundry.mouse.pauseSchedulerAndActions();
				laundry.pauseSchedulerAndActions();
			}
			Thrower thr = (Thrower)throwerArray.get(i);
			if(thr.isUsed()){
				//pauseAllStars
				thr.bomb.pauseSchedulerAndActions();
				for(int j = 0;j < thr.starArray.size();j++){
					Star star = thr.starArray.get(j);
					star.pauseSchedulerAndActions();
				}
				thr.pauseSchedulerAndActions();
			}
			Balcony bal = (Balcony)balconyArray.get(i);
			if(bal.isUsed()){
				bal.pauseSchedulerAndActions();
			}
			Overhang ove = (Overhang)overhangArray.get(i);
			if(ove.isUsed()){
				ove.pauseSchedulerAndActions();
			}
			Climber cli = (Climber)climberArray.get(i);
			if(cli.isUsed()){
				cli.pauseSchedulerAndActions();
			}
			Shield shi = (Shield)shieldArray.get(i);
			if(shi.isUsed()){
				shi.pauseSchedulerAndActions();
			}
		}
		
		ninja.pauseSchedulerAndActions();
		ninja.shield.pauseSchedulerAndActions();
		
		// Called last, so the layer's own schedules stop only after each child has been paused.
		pauseSchedulerAndActions();
	}
	/**
	 * Mirror of pauseTheSence. The wall is restarted at whatever speed isWallFast says, since
	 * wallStop keeps no speed.
	 */
	public void resumeTheSence(){
		pauseNull.setVisible(false);
		pausemenuBtn.setVisible(true);
		if(isWallFast){
			walls.wallUpFast();
		}else{
			walls.wallUpNormal();
		}
		bg_up.resumeSchedulerAndActions();
		background_1.resumeSchedulerAndActions();
		background_2.resumeSchedulerAndActions();
		
		for(int i = 0; i < birdArray.size();i++){
			Ninbird bird = (Ninbird)birdArray.get(i);
			if(bird.isUsed()){
				bird.resumeSchedulerAndActions();
			}
			Laundry laundry = (Laundry)laundryArray.get(i);
			if(laundry.isUsed()){
				laundry.mouse.resumeSchedulerAndActions();
				laundry.resumeSchedulerAndActions();
			}
			Thrower thr = (Thrower)throwerArray.get(i);
			if(thr.isUsed()){
				//resumeAllStars
				thr.bomb.resumeSchedulerAndActions();
				for(int j = 0;j < thr.starArray.size();j++){
					Star star = thr.starArray.get(j);
					star.resumeSchedulerAndActions();
				}
				thr.resumeSchedulerAndActions();
			}
			Balcony bal = (Balcony)balconyArray.get(i);
			if(bal.isUsed()){
				bal.resumeSchedulerAndActions();
			}
			Overhang ove = (Overhang)overhangArray.get(i);
			if(ove.isUsed()){
				ove.resumeSchedulerAndActions();
			}
			Climber cli = (Climber)climberArray.get(i);
			if(cli.isUsed()){
				cli.resumeSchedulerAndActions();
			}
			Shield shi = (Shield)shieldArray.get(i);
			if(shi.isUsed()){
				shi.resumeSchedulerAndActions();
			}
		}		
		ninja.resumeSchedulerAndActions();
		ninja.shield.resumeSchedulerAndActions();
		// Resuming the layer restarts both the distance tick and update, so scoring and spawning
		// continue from where they stopped.
		resumeSchedulerAndActions();
		SoundManager.playEffect(R.raw.footsteps);
		SoundEngine.sharedEngine().resumeSound();
	}
	
	public void addEnemies(float dt){
		addThread.run();
	}
	public void stopAddEnemies(float dt){
		// Cancels both selector schedules, including this one, so it acts a single time.
		unschedule("stopAddEnemies");
		unschedule("addEnemies");
	}
	//更新碰撞
	@Override
	public void update(float dt) {
		CCSprite ccSprite;
		// Computed once per frame, before any hazard is tested, and reused by every branch except
		// the thrower body check.
		CGRect ninja_rect = ninja.getBoundingBox();
		if (!enimyQueue.isEmpty()) {
			ccSprite = enimyQueue.peek();
			//怪物尚未到达忍者高度
			if(ccSprite.getPosition().y >  (ninja.getPosition().y + ninja_rect.size.height)){
				return;
			}	
			int tag = ccSprite.getTag();
			//获取信息
			CGPoint particalPosition = CGPoint.ccp(ccSprite.getPosition().x+ccSprite.getTextureRect().size.width/2,ccSprite.getPosition().y+ccSprite.getTextureRect().size.height/2);
			switch(tag){
			case EnenieTag.Bird:
				CGRect sprite_rect = ccSprite.getBoundingBox();
				// The bird's box is made 10 taller, so contact registers slightly above the
				// sprite.
				sprite_rect = CGRect.make(sprite_rect.origin, CGSize.make(sprite_rect.size.width, sprite_rect.size.height+10));
				if(CGRect.intersects(ninja_rect, sprite_rect)){
					// Running into a bird costs the shield or protection, else it kills. A jump
					// kills the bird without using the shield. Whatever the state, the bird is
					// then released and dequeued below.
					switch(ninja.getState()){
					case Ninja_RUN_LEFT:
					case Ninja_RUN_RIGHT:
						if(ninja.getShield() || ninja.isprotectedTime){
							ninja.setShield(false);
							//消灭怪物
							showDispearPraciles(particalPosition,tag);
							//其他怪兽状态
							KillMonsterType(tag);
							((ICCSprite)ccSprite).endShow();
						}else{
							ninja.dead();
							walls.wallDownNormal();
						}
						break;
					case Ninja_JUMP:
						//消灭怪物
						showDispearPraciles(particalPosition,tag);
						((ICCSprite)ccSprite).endShow();
						ninja.showBirdPricales();
						//其他怪兽状态
						KillMonsterType(tag);
						break;
					case Ninja_undefeated:
						//消灭怪物
						showDispearPraciles(particalPosition,tag);
						((ICCSprite)ccSprite).endShow();
						break;
					case Ninja_dead:
						break;
					}
					((Ninbird)ccSprite).setUsed(false);
					enimyQueue.remove();
				}else{
					// 怪物离开屏幕，更新信息
					if(ccSprite.getPosition().y < ninja.getPosition().y ){
						((Ninbird)ccSprite).setUsed(false);
						enimyQueue.remove();
					}
				}
				break;
			case EnenieTag.balcony:
				CGRect sprite_rect3 = ccSprite.getBoundingBox();
				// The empty statements fall through, so running left, jumping and running right
				// all take the same shield-or-die path; jumping gives no escape from a balcony.
				sprite_rect3 = CGRect.make(sprite_rect3.origin.x, sprite_rect3.origin.y, sprite_rect3.size.width, sprite_rect3.size.height-5);
				if(CGRect.intersects(ninja_rect,sprite_rect3)){
					
					switch(ninja.getState()){
					case Ninja_RUN_LEFT:
						;
					case Ninja_JUMP:
						;
					case Ninja_RUN_RIGHT:
						if(ninja.getShield() || ninja.isprotectedTime){
							//消灭怪物
							showDispearPraciles(particalPosition,EnenieTag.balcony);
							((Balcony)ccSprite).endShow();
							ninja.setShield(false);
						}else{
							ninja.dead();
							walls.wallDownNormal();
						}
						break;
					case Ninja_undefeated:
						//消灭怪物
						showDispearPraciles(particalPosition,EnenieTag.balcony);
						((Balcony)ccSprite).endShow();
						break;
					case Ninja_dead:
						break;
					default:
						break;
					}
					((Balcony)ccSprite).setUsed(false);
					enimyQueue.remove();
				}else{
					// Dropped once it is more than 60 below the ninja.
					if((ccSprite.getPosition().y + 60) < ninja.getPosition().y){
						((Balcony)ccSprite).setUsed(false);
						enimyQueue.remove();
					}
				}
				break;
			case EnenieTag.overhang:
				CGRect sprite_rect5 = ccSprite.getBoundingBox();
				// Fixed 99×50 hit box raised 10 from the sprite's origin, whatever the texture
				// size.
				sprite_rect5 = CGRect.make(sprite_rect5.origin.x, sprite_rect5.origin.y+10, 99,50);
				if(CGRect.intersects(ninja_rect,sprite_rect5)){
					
					switch(ninja.getState()){
					case Ninja_RUN_LEFT:
						;
					case Ninja_JUMP:
						;
					case Ninja_RUN_RIGHT:
						if(ninja.getShield() || ninja.isprotectedTime){
							showDispearPraciles(particalPosition,EnenieTag.overhang);
							((Overhang)ccSprite).endShow();
							ninja.setShield(false);
						}else{
							ninja.dead();
							walls.wallDownNormal();
						}
						break;
					case Ninja_undefeated:
						showDispearPraciles(particalPosition,EnenieTag.overhang);
						((Overhang)ccSprite).endShow();
						break;
					case Ninja_dead:
						break;
					default:
						break;
					}
					((Overhang)ccSprite).setUsed(false);
					enimyQueue.remove();
				}else{
					if((ccSprite.getPosition().y+20) < ninja.getPosition().y){
						((Overhang)ccSprite).setUsed(false);
						enimyQueue.remove();
					}
				}
				break;
			case EnenieTag.climber:
				CGRect sprite_rect2 = ccSprite.getBoundingBox();
				// Inset box of 30×46, starting 15 right and 7 up. A climber gives no particles or
				// kill count; it only triggers addThrowerEnd.
				sprite_rect2 = CGRect.make(sprite_rect2.origin.x+15, sprite_rect2.origin.y+7, 30,46);			
				if(CGRect.intersects(ninja_rect,sprite_rect2))
				{
					
					switch(ninja.getState()){
					case Ninja_RUN_LEFT:
						;
					case Ninja_JUMP:
						;
					case Ninja_RUN_RIGHT:
						if(ninja.getShield() || ninja.isprotectedTime){
							ninja.setShield(false);
							((Climber)ccSprite).endShow();
							ninja.addThrowerEnd();
						}else{
							ninja.dead();
							walls.wallDownNormal();
						}
						
						break;
					case Ninja_undefeated:
						//消灭怪物
						((Climber)ccSprite).endShow();
						ninja.addThrowerEnd();
						break;					
					case Ninja_dead:
						break;
					default:
						break;
					}
					((Climber)ccSprite).setUsed(false);
					enimyQueue.remove();
				}else{
					if(ninja.getPosition().y > ccSprite.getPosition().y + 20){
						((Climber)ccSprite).setUsed(false);
						enimyQueue.remove();
					}
				}
				break;
			case EnenieTag.shield:
				CGRect sprite_rect4 = ccSprite.getBoundingBox();
				if(CGRect.intersects(ninja_rect,sprite_rect4)){

					// First pickup grants the shield. Each MorphTag 1–4 hides the shield sprite,
					// and any other value leaves its visibility as is. Picking one up while
					// already shielded only plays the burst and sound.
					if(!ninja.getShield()){
						ninja.setShield(true);
						switch(ninja.MorphTag){
						case 1:
							ninja.setShieldVisible(false);
							break;
						case 2: 
						    ninja.setShieldVisible(false);
							break;
						case 3: 
							ninja.setShieldVisible(false);
							break;
						case 4: 
							ninja.setShieldVisible(false);
							break;
						}
					}else{
						//拾取效果
						showDispearPraciles(ninja.getPosition(),EnenieTag.shield);
						SoundManager.playEffect(R.raw.shieldpack);
					}
					((Shield)ccSprite).endShow();
					((Shield)ccSprite).setUsed(false);
					enimyQueue.remove();
				}else{
					if((ccSprite.getPosition().y+20) < ninja.getPosition().y){
						((Shield)ccSprite).setUsed(false);
						enimyQueue.remove();
					}
				}
				break;
			case EnenieTag.Laundry:
				CGPoint lau_point = ccSprite.getPosition();
				//获取mouse
				CGRect sprite_rect1 =  ((Laundry) ccSprite).mouse.getBoundingBox();
				// The mouse is a child of the laundry, so its box is in local space and is shifted
				// by the laundry's position to compare with the ninja.
				sprite_rect1 = CGRect.make( CGPoint.ccp(sprite_rect1.origin.x+lau_point.x,sprite_rect1.origin.y+lau_point.y),  sprite_rect1.size);
				if(CGRect.intersects(ninja_rect, sprite_rect1)){
					CGPoint mPoint = ((Laundry) ccSprite).mouse.getPosition();
					mPoint = CGPoint.ccp(mPoint.x+lau_point.x,mPoint.y+lau_point.y);
					switch(ninja.getState()){
					case Ninja_RUN_LEFT:
					case Ninja_RUN_RIGHT:		
						if(ninja.getShield() || ninja.isprotectedTime){
							ninja.setShield(false);
							//消灭怪物
							showDispearPraciles(mPoint, EnenieTag.mouse);
							//其他怪兽状态
							KillMonsterType(EnenieTag.mouse);
							((Laundry) ccSprite).endShow();
						}else{
							ninja.dead();
							walls.wallDownNormal();
						}
						break;
					case Ninja_JUMP:
						//消灭怪物
						showDispearPraciles(mPoint, EnenieTag.mouse);
						((Laundry) ccSprite).endShow();			
						ninja.showMousePricales();
						//其他怪兽状态
						KillMonsterType(EnenieTag.mouse);
						break;
					case Ninja_dead:
						break;
					case Ninja_undefeated:
						//消灭怪物
						showDispearPraciles(mPoint, EnenieTag.mouse);
						((Laundry) ccSprite).endShow();
						break;
					}
					((Laundry) ccSprite).setUsed(false);
					enimyQueue.remove();
				}else if((ccSprite.getPosition().y+70) < ninja.getPosition().y){
					((Laundry) ccSprite).setUsed(false);
					enimyQueue.remove();
				}
				break;
			case EnenieTag.thrower:
				CGRect sprite_rect11 = ccSprite.getBoundingBox();
				sprite_rect11 = CGRect.make(sprite_rect11.origin.x, sprite_rect11.origin.y, sprite_rect11.size.width, sprite_rect11.size.height-5);
				// Only running or undefeated states are handled. A jumping or dead ninja touching
				// the thrower body changes nothing, and it stays at the head of the queue.
				if(CGRect.intersects(ninja.getBoundingBox(),sprite_rect11)){
					switch(ninja.getState()){
					case Ninja_RUN_LEFT:
					case Ninja_RUN_RIGHT:		

						if(ninja.getShield() || ninja.isprotectedTime){
							((Thrower)ccSprite).endShow();
							ninja.setShield(false);
							ninja.addThrowerEnd();
						}else{
							ninja.dead();
							walls.wallDownNormal();
						}
						((Thrower)ccSprite).setUsed(false);
						enimyQueue.remove();
						break;
					case Ninja_undefeated:
						//消灭怪物
						showDispearPraciles(particalPosition,EnenieTag.thrower);
						((Thrower)ccSprite).endShow();
						((Thrower)ccSprite).setUsed(false);
						enimyQueue.remove();
						break;
					}
				}else if((ccSprite.getPosition().y+80) < ninja.getPosition().y){
					((Thrower)ccSprite).setUsed(false);
					enimyQueue.remove();
				}
				//star
				CGPoint thrower_point = ccSprite.getPosition();
				// A thrower carries either stars or a bomb, chosen by isStarUsed. A projectile hit
				// never dequeues the thrower.
				if(((Thrower)ccSprite).isStarUsed){
					for(int j = 0;j < ((Thrower)ccSprite).starArray.size(); j++){
						Star star =  ((Thrower)ccSprite).starArray.get(j);
						CGRect star_rect =  star.getBoundingBox();
						// Stars, like the laundry mouse, live in the thrower's local space and are
						// shifted by its position.
						star_rect = CGRect.make( CGPoint.ccp(star_rect.origin.x+thrower_point.x,star_rect.origin.y+thrower_point.y),  CGSize.make(star_rect.size.width, star_rect.size.height));
						CGPoint mPoint = star.getPosition();
						mPoint = CGPoint.ccp(mPoint.x+thrower_point.x,mPoint.y+thrower_point.y);
						if(CGRect.intersects(ninja_rect, star_rect)){

							switch(ninja.getState()){
							case Ninja_RUN_LEFT:
								;
							case Ninja_RUN_RIGHT:		
								if(ninja.getShield() || ninja.isprotectedTime){
									//消灭怪物
									showDispearPraciles(mPoint, EnenieTag.star);
									//其他怪兽状态
									KillMonsterType(EnenieTag.star);
									star.endShow();
									ninja.setShield(false);
								}else{
									ninja.dead();
									walls.wallDownNormal();
								}
								break;
							case Ninja_JUMP:
								//消灭怪物
								showDispearPraciles(mPoint, EnenieTag.star);
								star.endShow();
								ninja.showFeiboiaoPricales();
								//其他怪兽状态
								KillMonsterType(EnenieTag.star);
								break;
							case Ninja_dead:
								break;
							case Ninja_undefeated:
								//消灭怪物
								showDispearPraciles(mPoint, EnenieTag.star);
								star.endShow();
								break;
							}
						}
					}
				}else{
					Bomb bomb =  ((Thrower)ccSprite).bomb;
					CGRect bomb_rect =  bomb.getBoundingBox();
					bomb_rect = CGRect.make( CGPoint.ccp(bomb_rect.origin.x+thrower_point.x,bomb_rect.origin.y+thrower_point.y),  bomb_rect.size);
					CGPoint mPoint = bomb.getPosition();
					mPoint = CGPoint.ccp(mPoint.x+thrower_point.x,mPoint.y+thrower_point.y);
					if(CGRect.intersects(ninja_rect, bomb_rect)){
						switch(ninja.getState()){
						case Ninja_RUN_LEFT:
							;
						case Ninja_RUN_RIGHT:		
							if(ninja.getShield() || ninja.isprotectedTime){
								//消灭怪物
								showDispearPraciles(mPoint, EnenieTag.bomb);
								//其他怪兽状态
								KillMonsterType(EnenieTag.bomb);
								//移除当前实体
								bomb.endShow();
								ninja.setShield(false);
							}else{
								ninja.dead();
								walls.wallDownNormal();
							}
							break;
						case Ninja_JUMP:
							//消灭怪物
							if(starNum == 2){
								showDispearPraciles(mPoint, EnenieTag.star);
							}else{
								showDispearPraciles(mPoint, EnenieTag.bomb);
							}
							//移除当前实体
							bomb.endShow();

							ninja.showBombPricales();
							//其他怪兽状态
							KillMonsterType(EnenieTag.bomb);
							
							break;
						case Ninja_dead:
							break;
						case Ninja_undefeated:
							//消灭怪物
							showDispearPraciles(mPoint, EnenieTag.bomb);
							//移除当前实体
							bomb.endShow();
							break;
						}
					}
				}
				break;
			default:
				break;
			}
		}
		//shield
		if(ninja.isprotectedTime){
			ninja.countTime();
			if(ninja.getProtectedTime() == 0){
				ninja.setProtect(false, 30);
			}
		}
		//生成怪物
		if(distance%20 == 0 && isAddEnemy){
			distance += 2;
			addThread.run();
		}
		
	}
	/**
	 * Spawn kinds used by AddEnemyThread. Star and bomb both draw from the thrower pool; mouse
	 * draws from the laundry pool.
	 */
	enum EnemieType{
		  Bird,
		  mouse,
		  star,
		  bomb,
		  balcony,
		  overhang,
		  climber,
		  shield
	 }
	
	//生成怪物线程
	class AddEnemyThread implements Runnable{
		
		/**
		 * Called from update, distance is always 2 past a multiple of 20 (e.g. 202, 222). Each
		 * shield window (200–240, 700–740, 1200–1240, exclusive) therefore gets two shields. Above
		 * 1240 a shield comes with a 1-in-7 chance, otherwise a normal hazard.
		 */
		public void run() {
			if(distance >= 50){//判断是否需要生成怪兽
				boolean isleft = random.nextBoolean();
				//shield
				if(distance < 240 && distance > 200){
					getEnemiesByType(EnemieType.shield,isleft,1);
				}else if(distance < 740 && distance > 700){
					getEnemiesByType(EnemieType.shield,isleft,1);
				}else if(distance < 1240 && distance > 1200){
					getEnemiesByType(EnemieType.shield,isleft,1);
				}else if(distance > 1240 && random.nextInt(7) == 0){
					getEnemiesByType(EnemieType.shield,isleft,1);
				}else if(distance < 1000){
					// Below 1000: star, bird or mouse with equal odds, always a single unit.
					switch(random.nextInt(3)){//生成怪物
						case 0:									
							getEnemiesByType(EnemieType.star,isleft,1);
							break;
						case 1:
							getEnemiesByType(EnemieType.Bird,isleft,1);
							break;
						case 2:
							getEnemiesByType(EnemieType.mouse,isleft,1);
							break;
					}
				}else if(distance > 1000){
					// Above 1000: six kinds with equal odds. A mouse comes with prame 1–3 and a
					// star with prame 1–2; other kinds use 1. A distance of exactly 1000 matches
					// neither branch, but update never passes that value.
					switch(random.nextInt(6)){
						case 0:
							getEnemiesByType(EnemieType.bomb,isleft,1);
							break;
						case 1:
							getEnemiesByType(EnemieType.Bird,isleft,1);
							break;
						case 2:
							int mouse_prame = random.nextInt(3)+1;
							getEnemiesByType(EnemieType.mouse,isleft,mouse_prame);
							break;
						case 3:
							int star_prame = random.nextInt(2)+1;
							getEnemiesByType(EnemieType.star,isleft,star_prame);
							break;
						case 4:
							getEnemiesByType(EnemieType.balcony,isleft,1);
							break;
						case 5:
							getEnemiesByType(EnemieType.climber,isleft,1);
							break;
					}
				}
			}
		}
		
	}
	/**
	 * 怪兽显示方法
	 * @param type
	 * @param isleft 如果是边界怪兽 则为左边界
	 * @param prame
	 */
	public void getEnemiesByType(EnemieType type,boolean isleft,int prame){
		switch(type){
		case Bird:
			Ninbird sprite;
			synchronized(this){
				sprite = (Ninbird)birdQueue.poll();
			}
			sprite.beginShow(isleft,0);
			sprite.setUsed(true);
			synchronized(sprite){
				enimyQueue.add(sprite);
			}
			break;
		case mouse:
			Laundry sprite1;
			synchronized(this){
				sprite1 = (Laundry)laundryQueue.poll();
			}
			sprite1.beginShow(isleft,prame);
			sprite1.setUsed(true);
			synchronized(sprite1){
				enimyQueue.add(sprite1);
			}
			break;
		case star:
			Thrower sprite2;
			synchronized(this){
				sprite2 = (Thrower)throwerQueue.poll();
			}
			// prame is passed through to the thrower or laundry; bird, balcony, overhang and
			// climber ignore it and get 0.
			sprite2.beginStarShow(isleft,prame);
			sprite2.setUsed(true);
			synchronized(sprite2){
				enimyQueue.add(sprite2);
			}
			break;
		case bomb:
			Thrower sprite7;
			synchronized(this){
				sprite7 = (Thrower)throwerQueue.poll();
			}
			sprite7.beginBombShow(isleft);
			sprite7.setUsed(true);
			synchronized(sprite7){
				enimyQueue.add(sprite7);
			}
			break;
		case balcony:
			Balcony sprite3;
			synchronized(this){
				sprite3 = (Balcony)balconyQueue.poll();
			}
			sprite3.beginShow(isleft,0);
			sprite3.setUsed(true);
			synchronized(sprite3){
				enimyQueue.add(sprite3);
			}
			break;
		case overhang:
			Overhang sprite4;
			synchronized(this){
				sprite4 = (Overhang)overhangQueue.poll();
			}
			sprite4.beginShow(isleft,0);
			sprite4.setUsed(true);
			synchronized(sprite4){
				enimyQueue.add(sprite4);
			}
			break;
		case climber:
			Climber sprite5;
			synchronized(this){
				sprite5 = (Climber)climberQueue.poll();
			}
			sprite5.beginShow(isleft,0);
			sprite5.setUsed(true);
			synchronized(sprite5){
				enimyQueue.add(sprite5);
			}
			break;
		case shield:
			// Uses the first shield not in use. If all four are out, nothing spawns.
			int count = shieldArray.size();
			for(int i = 0; i < count; i++){
				Shield sprite6 = (Shield)shieldArray.get(i);
				if(!sprite6.isUsed()){
					sprite6.beginShow(isleft,0);
					sprite6.setUsed(true);
					synchronized(sprite6){
						enimyQueue.add(sprite6);
					}
					break;
				}
			}	
			break;
		}
	}
		
	//怪物类型
	public void KillMonsterType(int tag){
		switch(tag){
		case EnenieTag.Bird:
			birdNum ++;
			mouseNum = 0;
			bombNum = 0;
			starNum = 0;
			break;
		case EnenieTag.mouse:
			birdNum = 0;
			mouseNum ++;
			bombNum = 0;
			starNum = 0;
			break;
		case EnenieTag.star:
			birdNum = 0;
			mouseNum = 0;
			bombNum = 0;
			starNum ++;
			break;
		case EnenieTag.bomb:
			if(starNum == 2){
				starNum++;
			}else{
				birdNum = 0;
				mouseNum = 0;
				bombNum ++;
				starNum = 0;
			}
			break;
		}
		showKilldMonster();
	}
	/**
	 * Ends a morph: clears every chain, stops the ninja's effect, hides the icons, returns the
	 * wall to normal speed and restarts the footsteps.
	 */
	public void killMonsterNumZero(){
		birdNum = 0;mouseNum = 0;starNum = 0;bombNum = 0;
		ninja.stopPricales();//变化终止
		showKilldMonster();
		isWallFast = false;
		walls.wallUpNormal();//恢复原状
		SoundManager.playEffect(R.raw.footsteps);
	}
	/**
	 * Icon i is shown when its counter exceeds i. Each shown icon restarts from scale 0.1 (bombs
	 * 0.05) so it pops in again, and a counter above 3 still shows all three. Morph and fast wall
	 * fire only on an exact count of 3.
	 */
	public void showKilldMonster(){
		for(int i = 0; i < 3 ; i++){
			Ninbird bird =(Ninbird)killedbirdArray.get(i);
			if(i < birdNum){
				bird.stopAllActions();
				bird.setScale(0.1f);
				bird.starAnimation();
				bird.setVisible(true);
			}else{
				bird.setVisible(false);
			}
			NinMouse mouse = (NinMouse)killedmouseArray.get(i);
			if(i < mouseNum){
				mouse.stopAllActions();
				mouse.setScale(0.1f);
				mouse.starAnimation();
				mouse.setVisible(true);
			}else{
				mouse.setVisible(false);
			}
			Star star = (Star)killedstarArray.get(i);
			if(i < starNum){
				star.stopAllActions();
				star.setScale(0.1f);
				star.starAnimation();
				star.setVisible(true);
			}else{
				star.setVisible(false);
			}
			Bomb bomb = (Bomb)killedbombArray.get(i);
			if(i < bombNum){
				bomb.stopAllActions();
				bomb.setScale(0.05f);
				bomb.starAnimation();
				bomb.setVisible(true);
			}else{
				bomb.setVisible(false);
			}
		}
			if(birdNum == 3){
				ninja.MorphBird();
				for(int i = 0; i < 3; i++){
					CCSprite sprite = killedbirdArray.get(i);
					CCAction action = action_morth_scale.copy();
					sprite.runAction(action);
				}
				walls.wallUpFast();
				isWallFast = true;
			}
			if(mouseNum == 3){
				ninja.MorphMouse();
				for(int i = 0; i < 3; i++){
					CCSprite sprite = killedmouseArray.get(i);
					sprite.runAction(action_morth_scale.copy());
				}
				walls.wallUpFast();
				isWallFast = true;
			}
			if(starNum == 3){
				ninja.MorphStar();
				for(int i = 0; i < 3; i++){
					CCSprite sprite = killedstarArray.get(i);
					sprite.runAction(action_morth_scale.copy());
				}
				walls.wallUpFast();
				isWallFast = true;
			}
			if(bombNum == 3){
				ninja.MorphBomb();
				for(int i = 0; i < 3; i++){
					CCSprite sprite = killedbombArray.get(i);
					// Bomb icons pulse between 0.2 and 0.4 rather than the shared 0.4–1.0
					// template, matching their smaller base scale.
					float time = 0.5f,scale_s = 0.2f,scale_b = 0.4f;
					CCSequence seq = CCSequence.actions(CCScaleTo.action(time, scale_s), CCScaleTo.action(time, scale_b));
					CCAction action = CCRepeatForever.action(seq);
					sprite.runAction(action);
				}
				walls.wallUpFast();
				isWallFast = true;
				return;
			}
	}
	
	//distance--停止
	public void stopDistance(){
		// Stops only the score tick; the per-frame update keeps running.
		unschedule(distanceFun);
	}
	//button pause
	public void showPauseMenu(Object sender){
		// Ignored while a pause menu is up, the director is paused, or the ninja is dead; this
		// stops it stacking menus or pausing over the death screen.
		if(!PauseMenu.isOnScreen && !CCDirector.sharedDirector().getIsPaused() && !ninja.isDead){
			addChild(pauseMenu,5);
			SoundManager.playEffect(R.raw.click);
			pauseTheSence();
			pauseNull.setVisible(true);
			pauseMenu.showPauseMenu();
		}
	}
	//游戏结束，死亡回调
	public void showDeadMenu(){
		pauseNull.setVisible(true);
		// A new menu is made on each death, starting at half size and rotated 180°. It spins
		// upright and grows to full size over 0.3 s, showing the final distance.
		DeadMenu deadMenu = new DeadMenu();
		gameisDead = true;
		deadMenu.setScale(0.5f);
		deadMenu.setRotation(180);
		deadMenu.setScore(distance);
		addChild(deadMenu,5);
		CCScaleTo scaleTo = CCScaleTo.action(0.3f, 1.0f);
		CCRotateTo rotate = CCRotateTo.action(0.3f, 0.0f);
		CCSpawn sapn = CCSpawn.actions(scaleTo,rotate);
		deadMenu.runAction(sapn);
		pauseTheSence();
		SoundManager.playEffect(R.raw.die);
	}
	/**highScore
	 * ---动画过程
	 */
	public void runHightScore(){
		if(!isRunHightScore){
			isRunHightScore = true;
			// Places the banner above the screen and moves it to y -100 over 2 s. The callback
			// named at the end must keep that exact method name, since CCCallFuncN finds it by
			// string.
			CCSequence seq = CCSequence.actions(CCPlace.action(CGPoint.ccp(windowSize.width/2,windowSize.height+120)),CCMoveTo.action(2.0f, CGPoint.ccp(windowSize.width/2,-100)),CCCallFuncN.action(this, "HightScoreEnd"));
			highScore.runAction(seq);
			emitter = CCParticleSnow.node();
			addChild(emitter,10);
		    emitter.setPosition( CGPoint.ccp(160, 300) );
		    emitter.setLife(3);
		    emitter.setLifeVar(1);
		    emitter.setGravity( CGPoint.ccp(0,-50) );
		    emitter.setSpeed(150);
		    emitter.setSpeedVar(30);
		    // Emission rate is total particles divided by life, so the pool refills at about the
		    // pace particles expire.
		    emitter.setEmissionRate(emitter.getTotalParticles() / emitter.getLife());
		    CCTexture2D texture = CCTextureCache.sharedTextureCache().addImage( "spark.png" );
		    emitter.setTexture(texture);
			//慢放，一秒后恢复
		    CCScheduler.sharedScheduler().setTimeScale(0.5F);
			schedule("resumeTimeScale",1.0F);
		}
	}
	public void resumeTimeScale(float dt){
		// Unschedules itself first, so it runs once per high-score event.
		unschedule("resumeTimeScale");
		CCScheduler.sharedScheduler().setTimeScale(1.0F);
		emitter.stopAllActions();
		emitter.removeFromParentAndCleanup(true);
	}
	public void HightScoreEnd(Object sender){
		
	}
	
	
	@Override
	public boolean ccTouchesBegan(MotionEvent eventt) {
		// Any touch starts a jump unless the pause menu is on screen. It returns true so the touch
		// is claimed.
		if(!PauseMenu.isOnScreen){
			ninja.beginToJump();
		}
		return true;
	}
	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		return true;
	}
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		return true;
	}
	//显示怪物销毁特效
	public void showDispearPraciles(CGPoint point,int tag){
		switch(tag){
		case EnenieTag.Bird:
			if(birdLizi != null){
				birdLizi.removeFromParentAndCleanup(true);
			}
			if(birdNum == 2){
			    birdLizi = new NinParticleRadialSystem(100,3);
			}else{
				birdLizi = new NinParticleRadialSystem(20,1);
			}
			CCTexture2D texture1 = CCTextureCache.sharedTextureCache().addImage( "feather.png" );
			birdLizi.setTexture(texture1);
			birdLizi.setPosition(point);
			addChild(birdLizi,10);
			break;			
		case EnenieTag.mouse:
			if(mouseLizi != null){
				mouseLizi.removeFromParentAndCleanup(true);
			}
			if(mouseNum == 2){
				mouseLizi = new NinParticleRadialSystem(100,3);
			}else{
				mouseLizi = new NinParticleRadialSystem(20,1);
			}
		     CCTexture2D texture2 = CCTextureCache.sharedTextureCache().addImage( "fur.png" );
		     mouseLizi.setTexture(texture2);
		     mouseLizi.setPosition(point);
		     addChild(mouseLizi,10);
			break;
		case EnenieTag.star:
			if(starLizi != null){
				starLizi.removeFromParentAndCleanup(true);
			}
			if(starNum == 2){
				starLizi = new NinParticleRadialSystem(100,2);
			}else{
				starLizi = new NinParticleRadialSystem(40,0);
			}
		     CCTexture2D texture3 = CCTextureCache.sharedTextureCache().addImage( "sparkp.png" );
		     starLizi.setTexture(texture3);
		     starLizi.setPosition(point);
		     addChild(starLizi,10);
			break;
		case EnenieTag.bomb:
			if(bombLizi != null){
				bombLizi.removeFromParentAndCleanup(true);
			}
			if(bombNum == 2){
			    bombLizi = new NinParticleRadialSystem(100,3);
			}else{
				bombLizi = new NinParticleRadialSystem(20,1);
			}
			 CCTexture2D texture4 = CCTextureCache.sharedTextureCache().addImage( "bomb.png" );
			 bombLizi.setTexture(texture4);
			 bombLizi.setPosition(point);
			 addChild(bombLizi,10);
			break;
		case EnenieTag.climber:
		// A climber falls through to the thrower case: no particles, only addThrowerEnd.
		case EnenieTag.thrower:ninja.addThrowerEnd();break;
		case EnenieTag.shield:
			if(shieldLizi != null){
				shieldLizi.removeFromParentAndCleanup(true);
			}
			shieldLizi = new NinParticleRadialSystem(5,0);
			CCTexture2D texture5 = CCTextureCache.sharedTextureCache().addImage( "shieldp.png" );
			shieldLizi.setTexture(texture5);
			shieldLizi.setPosition(point);
			addChild(shieldLizi,10);
			break;
		default: 
			// Any tag not matched above gets a smoke burst.
			if(otherLizi != null){
				otherLizi.removeFromParentAndCleanup(true);
			}
			otherLizi = new NinParticleRadialSystem(100,4);
			CCTexture2D texture = CCTextureCache.sharedTextureCache().addImage( "smoke.png" );
			otherLizi.setTexture(texture);
			otherLizi.setPosition(point);
			addChild(otherLizi,10);
			break;
		}
		
	}
	//获取离线高分
	public int getMaxScore(){
		Context context = CCDirector.sharedDirector().getActivity();  
		if(context != null){
			SharedPreferences preference = context.getSharedPreferences("NinjumpPerferceces", Context.MODE_PRIVATE);
			int best = preference.getInt("score", 0);
		    return best;
		}
		return -1;
	}
	
	/**
	 * Stops only the wall, leaving hazards and schedules untouched.
	 */
	public void stopWalls(){
		walls.wallStop();
	}
	
	
}
