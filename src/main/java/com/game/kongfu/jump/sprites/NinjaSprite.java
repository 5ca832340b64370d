/*
 * Drives the player's ninja sprite in a cocos2d-android scene: it runs on one side, jumps across
 * to the other, plays four timed transformations and falls when it dies. A NinjaState_En field
 * controls input, since beginToJump starts a jump only from one of the two run states. Callbacks
 * named by string (JumpEnd, BirdMorphEnd, StarMorphEnd, showDeadMenu) set the next state when an
 * action finishes. The two jump actions are built once in the constructor, while each morph builds
 * fresh actions, stops the current jump, adds a temporary shield tagged 500 and swaps the looping
 * sound. The sprite casts its parent to GameSence, so it must be in that scene before dead or
 * setShield(true) run.
 */
package com.game.kongfu.jump.sprites;

import android.util.Log;

import com.game.kongfu.jump.R;
import com.game.kongfu.jump.commonEnum.EnenieTag;
import com.game.kongfu.jump.commonEnum.NinjaState_En;
import com.game.kongfu.jump.commonEnum.PricalesTypeEnum;
import com.game.kongfu.jump.particlesystem.NinParticleSystem;
import com.game.kongfu.jump.scene.GameSence;
import com.game.kongfu.jump.sound.SoundManager;

import java.util.ArrayList;
import java.util.Random;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.instant.CCPlace;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCJumpBy;
import org.cocos2d.actions.interval.CCJumpTo;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCRepeat;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4F;

public class NinjaSprite extends GameSprite {
	private static final String LOG_TAG = GameSence.class.getSimpleName();
	private CCTexture2D  texture_spark;
	/**
	 * The morph methods set this and every morph end callback sets it back to 0.
	 */
	public int MorphTag = 0;// 0 is starting,1 is bird, 2 is squirrel, 3 is star, 4 is bomb;

	/**
	 * Type of the trail now shown; the morphs set it to null so that the next show call always
	 * builds a new emitter.
	 */
	private PricalesTypeEnum currentPraclesType;
	CCParticleSystem emitter;
	private NinjaState_En state;
	/**
	 * Seconds per jump animation cycle; five cycles (0.4 s) match the CCJumpBy duration of
	 * time_jump * 5, so the animation and the arc end together.
	 */
	private float time_jump = .08f;
	/**
	 * Built once and reused, so the morphs can stop the running jump by passing these same
	 * instances to stopAction.
	 */
	private CCAction ActionJump_left, ActionJump_right;
	boolean hasShield = false;
	public Shield shield;
	public boolean isDead = false;
	private GameSence gameSence;
	/**
	 * Starts in RUN_LEFT at (52,125), the left landing spot that the bird, mouse and bomb morphs
	 * also return to. initshield must run before initActions, because initActions starts the spin
	 * action on shield.
	 */
	public NinjaSprite(GameSence sence) {
		super("run01.png");
		this.setState(NinjaState_En.Ninja_RUN_LEFT);
		this.setPosition(52, 125);
		gameSence=sence;
		initshield();
		texture_spark = CCTextureCache.sharedTextureCache().addImage("spark.png");
		initAnimation();
		initActions();
		
		SoundManager.playEffect(R.raw.footsteps);
	
		isprotectedTime = false;
		protectedTime = 30;
	

	}

	/**
	 * The permanent shield is a child offset to (27,35) and starts hidden. setShield(false) takes
	 * the branch that never reaches the parent scene, so it can run before the sprite is added to
	 * one.
	 */
	private void initshield() {
		shield = new Shield();
		shield.setPosition(27, 35);
		addChild(shield);
		setShield(false);

	}

	/**
	 * Registers each named animation (jump, mouse, bird, star, fall, run, bomb) for later
	 * animationByName lookups; the shared frame list is cleared before it is refilled for the next
	 * one.
	 */
	private void initAnimation() {

		ArrayList<CCSpriteFrame> frames = new ArrayList<CCSpriteFrame>();

		toMoreFrames("jumping", 4, frames);
		CCAnimation  aniamtion_jump = CCAnimation.animation("jump", frames);
		addAnimation(aniamtion_jump);

		frames.clear();

		toMoreFrames("morph_squirrel", 15, frames);
		CCAnimation  aniamtion_squirrel = CCAnimation
				.animation("mouse", frames);
		addAnimation(aniamtion_squirrel);

		frames.clear();

		toMoreFrames("morph_bird", 18, frames);
		CCAnimation  aniamtion_bird = CCAnimation.animation("bird",
				frames);

		addAnimation(aniamtion_bird);

		frames.clear();

		toMoreFrames("fire", 15, frames);
		CCAnimation  aniamtion_star = CCAnimation
				.animation("star", frames);
		addAnimation(aniamtion_star);

		frames.clear();

		toMoreFrames("falling", 7, frames);
		CCAnimation  aniamtion_fall = CCAnimation.animation(
				"fall", frames);
		addAnimation(aniamtion_fall);
		frames.clear();
		toMoreFrames("run", 16, frames);
		CCAnimation  aniamtion_run = CCAnimation.animation(
				"run", frames);
		addAnimation(aniamtion_run);

		frames.clear();

		toMoreFrames("morph_bomb", 19, frames);
		// The bomb animation gets a twentieth frame appended after the 19 that toMoreFrames
		// supplies.
		frames.add(cache.getSpriteFrame("morph_bomb20.png"));
		CCAnimation  aniamtion_bomb = CCAnimation.animation(
					"bomb", frames);

		addAnimation(aniamtion_bomb);

		frames.clear();
		
		
	}
	/**
	 * Builds the emitter only when the current type differs, so repeated calls for the same type
	 * keep the running trail. Gravity mode with (0,-600) and an angle of 276 degrees throws orange
	 * sparks mostly downward from (27,15).
	 */
	public void showFeiboiaoPricales(){
		if(currentPraclesType!=PricalesTypeEnum.feibiao){
			stopPricales();
			currentPraclesType=PricalesTypeEnum.feibiao;
			emitter= NinParticleSystem.node();
        	emitter.setLifeVar(0.1f);
        	emitter.setLifeVar(0.05f);
        	emitter.setSpeed(60);
        	emitter.setSpeedVar(50);
        	emitter.setGravity(CGPoint.make(0, -600));
        	emitter.setAngle(276);
        	emitter.setAngleVar(21.6f);
        	emitter.setTangentialAccel(-26.7f);
        	emitter.setRadialAccel(1000);
        	emitter.setTexture(texture_spark);
        	emitter.setEmitterMode(CCParticleSystem.kCCParticleModeGravity);
        	emitter.setStartSize(11);
        	emitter.setEndSize(15);
        	emitter.setStartColor(ccColor4F.ccc4FFromccc3B(ccColor3B.ccORANGE));
        	emitter.setEndColor(ccColor4F.ccc4FFromccc3B(ccColor3B.ccORANGE));
        	addChild(emitter,10);
        	emitter.setPosition(CGPoint.ccp(27,15));	
		}
	}
	/**
	 * Same emitter settings as the feibiao trail, tagged as the mouse type.
	 */
	public void showMousePricales(){
		if(currentPraclesType!=PricalesTypeEnum.mouse){
			stopPricales();
			currentPraclesType=PricalesTypeEnum.mouse;
			emitter= NinParticleSystem.node();
        	emitter.setLifeVar(0.1f);
        	emitter.setLifeVar(0.05f);
        	emitter.setSpeed(60);
        	emitter.setSpeedVar(50);
        	emitter.setGravity(CGPoint.make(0, -600));
        	emitter.setAngle(276);
        	emitter.setAngleVar(21.6f);
        	emitter.setTangentialAccel(-26.7f);
        	emitter.setRadialAccel(1000);
        	emitter.setTexture(texture_spark);
        	emitter.setEmitterMode(CCParticleSystem.kCCParticleModeGravity);
        	emitter.setStartSize(11);
        	emitter.setEndSize(15);
        	emitter.setStartColor(ccColor4F.ccc4FFromccc3B(ccColor3B.ccORANGE));
        	emitter.setEndColor(ccColor4F.ccc4FFromccc3B(ccColor3B.ccORANGE));
        	addChild(emitter,10);
        	emitter.setPosition(CGPoint.ccp(27,15));
		}
	}
	/**
	 * Same as the other trails except for larger particles, 18 growing to 25 instead of 11 to 15.
	 */
	public void showBirdPricales(){
		if(currentPraclesType!=PricalesTypeEnum.bird){
			stopPricales();
			currentPraclesType=PricalesTypeEnum.bird;
			emitter= NinParticleSystem.node();
        	emitter.setLifeVar(0.1f);
        	emitter.setLifeVar(0.05f);
        	emitter.setSpeed(60);
        	emitter.setSpeedVar(50);
        	emitter.setGravity(CGPoint.make(0, -600));
        	emitter.setAngle(276);
        	emitter.setAngleVar(21.6f);
        	emitter.setTangentialAccel(-26.7f);
        	emitter.setRadialAccel(1000);
        	emitter.setTexture(texture_spark);
        	emitter.setEmitterMode(CCParticleSystem.kCCParticleModeGravity);
        	emitter.setStartSize(18);
        	emitter.setEndSize(25);
        	emitter.setStartColor(ccColor4F.ccc4FFromccc3B(ccColor3B.ccORANGE));
        	emitter.setEndColor(ccColor4F.ccc4FFromccc3B(ccColor3B.ccORANGE));
        	addChild(emitter,10);
        	emitter.setPosition(CGPoint.ccp(27,15));
		}
	}
	/**
	 * Same settings as the other trails, tagged as bomb.
	 */
	public void showBombPricales(){
		if(currentPraclesType!=PricalesTypeEnum.bomb){
			stopPricales();
			currentPraclesType=PricalesTypeEnum.bomb;
			emitter= NinParticleSystem.node();
        	emitter.setLifeVar(0.1f);
        	emitter.setLifeVar(0.05f);
        	emitter.setSpeed(60);
        	emitter.setSpeedVar(50);
        	emitter.setGravity(CGPoint.make(0, -600));
        	emitter.setAngle(276);
        	emitter.setAngleVar(21.6f);
        	emitter.setTangentialAccel(-26.7f);
        	emitter.setRadialAccel(1000);
        	emitter.setTexture(texture_spark);
        	emitter.setEmitterMode(CCParticleSystem.kCCParticleModeGravity);
        	emitter.setStartSize(11);
        	emitter.setEndSize(15);
        	emitter.setStartColor(ccColor4F.ccc4FFromccc3B(ccColor3B.ccORANGE));
        	emitter.setEndColor(ccColor4F.ccc4FFromccc3B(ccColor3B.ccORANGE));
        	emitter.setPosition(CGPoint.ccp(15,3));	
        	addChild(emitter,10);
        	// This second setPosition replaces the earlier (15,3), so the bomb trail sits at
        	// (27,15) like the others.
        	emitter.setPosition(CGPoint.ccp(27,15));
		}
		
	}
	/**
	 * Removes the emitter from the scene graph but leaves the emitter field and currentPraclesType
	 * unchanged; the show methods call it just before they assign a new type.
	 */
	public void stopPricales() {
		if (emitter != null) {
			
			emitter.removeFromParentAndCleanup(true);

		}
		
	}

	/**
	 * A jump moves 217 px sideways over 0.4 s with an 80 px arc and one hop, then calls JumpEnd.
	 * Starting at x 52 it lands at 269, the right landing spot the mouse and star morphs also use.
	 * CCSpawn runs the flapping animation in parallel with it.
	 */
	private void initActions() {
		

		CCAnimation animation = animationByName("jump");
		int height=80;
	
		
		CCAnimate action_animate = CCAnimate.action(time_jump, animation, false);
		CCAction action_Sequence1 = CCSequence.actions(CCJumpBy.action(time_jump * 5,
				CGPoint.ccp(217, 0), height, 1), CCCallFuncN.action(this,
				"JumpEnd"));
		CCAction action_Sequence2 = CCSequence.actions(CCJumpBy.action(time_jump * 5,
				CGPoint.ccp(-217, 0), height, 1), CCCallFuncN.action(this,
				"JumpEnd"));
		ActionJump_right = CCSpawn.actions(CCRepeat.action(action_animate, 5),
				(CCFiniteTimeAction) action_Sequence1);
		ActionJump_left = CCSpawn.actions(CCRepeat.action(action_animate, 5),
				(CCFiniteTimeAction) action_Sequence2);
		
		// The shield pulses from 0.6 to 1.1 scale (0.5 s each) while rotating 432 degrees over 1
		// s; both halves last 1 s, and the pair repeats forever.
		CCScaleTo scale_big = CCScaleTo.action(0.5f, 1.1f);
		CCScaleTo scale_small = CCScaleTo.action( 0.5f, 0.6f);
		CCRotateBy rotate = CCRotateBy.action(1f, 432.00003f);
		CCSequence seq1 = CCSequence.actions(scale_small, scale_big);
		CCSpawn spawn = CCSpawn.actions(seq1, rotate);
		shield.runAction(CCRepeatForever.action(spawn));

	}

	/**
	 * Four 0.7 s hops alternate between x 269 and x 52, each followed by a 0.2 s pause. The first
	 * three pauses toggle facing, so 4 × 0.9 s = 3.6 s, which matches the four 0.9 s animation
	 * cycles. It ends at x 52 and calls BirdMorphEnd.
	 */
	private CCAction initMorphMouse() {
		CCAnimation animation = animationByName("mouse");
		int height=80;
	
		CCDelayTime delay = CCDelayTime.action(0.2f);
		CCCallFuncN changeFlip = CCCallFuncN
				.action(this, "changeFlip");
		CCJumpBy jump1 = CCJumpTo.action(
				0.7f, CGPoint.ccp(269, 125), height, 1);
		CCJumpBy jump2 = CCJumpTo.action(
				0.7f, CGPoint.ccp(52, 125), height, 1);
		CCJumpBy jump3 = CCJumpTo.action(
				0.7f, CGPoint.ccp(269, 125), height, 1);
		CCJumpBy jump4 = CCJumpTo.action(
				0.7f, CGPoint.ccp(52, 125), height, 1);

		CCAction action_animate = CCRepeat.action(CCAnimate.action(
				0.9f, animation, false), 4);
		
		CCAction action_Sequence = CCSequence.actions(jump1, delay, changeFlip,
				jump2, delay, changeFlip, jump3, delay, changeFlip, jump4,
				delay,CCCallFuncN.action(this,"BirdMorphEnd"));
		CCAction MorphMouse = CCSpawn
				.actions((CCFiniteTimeAction) action_animate, (CCFiniteTimeAction) action_Sequence);
		return MorphMouse;
    
	}

	/**
	 * Five 1 s moves go from the centre up to a loop above it and back down to (52,125), lasting 5
	 * s like the five 1 s animation cycles. It then calls BirdMorphEnd, which leaves the ninja
	 * running on the left.
	 */
	private CCAction initMorphBird() {
		CCAnimation animation = animationByName("bird");
		
		CCMoveTo move1 = CCMoveTo.action(1,
				CGPoint.ccp(windSize.width / 2, 200));
		CCMoveTo move2 = CCMoveTo.action(1,
				CGPoint.ccp(windSize.width / 2 + 80, 320));
		CCMoveTo move3 = CCMoveTo.action(1,
				CGPoint.ccp(windSize.width / 2 - 80, 320));
		CCMoveTo move4 = CCMoveTo.action(1,
				CGPoint.ccp(windSize.width / 2, 200));
		CCMoveTo move5 = CCMoveTo.action(1,
				CGPoint.ccp(52, 125));

		CCAction action_animate = CCRepeat.action(CCAnimate.action(
				1, animation, false), 5);
		CCAction action_Sequence = CCSequence.actions(move1, move2,
				move3, move4,move5,CCCallFuncN.action(this,
						"BirdMorphEnd"));
		CCAction MorphBird = CCSpawn
				.actions((CCFiniteTimeAction) action_animate, (CCFiniteTimeAction) action_Sequence);
		return MorphBird;

	}

	/**
	 * flip true picks the path that ends at (269,125) and false the one ending at (52,125). Each
	 * path has four 1.2 s moves, totalling 4.8 s to match four 1.2 s animation cycles, and then
	 * calls StarMorphEnd.
	 */
	private CCAction initMorphStar(boolean flip) {

		CCAnimation animation = animationByName("star");
		
		CCMoveTo move1 = CCMoveTo.action(1.2f,
				CGPoint.ccp(windSize.width / 2 - 30, 300));
		CCMoveTo move2 = CCMoveTo.action(1.2f,
				CGPoint.ccp(windSize.width / 2 + 50, 200));
		CCMoveTo move5 = CCMoveTo.action(1.2f,
				CGPoint.ccp(52, 125));

		CCMoveTo move6 = CCMoveTo.action(1.2f,
				CGPoint.ccp(269, 125));

		CCAction action_animate = CCRepeat.action(CCAnimate.action(
				   1.2f, animation, false), 4);
		CCAction action_Sequence_left = CCSequence.actions(move2, move1,
				move2.copy(), move5,CCCallFuncN.action(this,
						"StarMorphEnd"));
		CCAction action_Sequence_right = CCSequence.actions(move1, move2,
				move1.copy(), move6,CCCallFuncN.action(this,
						"StarMorphEnd"));
		CCAction MorphStar;
		if (flip)

			MorphStar = CCSpawn.actions(
					(CCFiniteTimeAction) action_animate,
					(CCFiniteTimeAction) action_Sequence_right);

		else

			MorphStar = CCSpawn
					.actions((CCFiniteTimeAction) action_animate, (CCFiniteTimeAction) action_Sequence_left);

		return MorphStar;
	}

	/**
	 * Seven moves total 1+1+1.5+2+1.5+1+1 = 9 s, matching three 3 s animation cycles. The path
	 * ends at (52,125) and calls BirdMorphEnd, so the ninja resumes on the left whichever value
	 * flip has.
	 */
	private CCAction initMorphBomb(boolean flip) {
		CCAnimation animation = animationByName("bomb");
		CCMoveTo move1 = CCMoveTo.action(1f,
				CGPoint.ccp(windSize.width / 2, 130));

		CCMoveTo move6 = CCMoveTo.action(1f,
				CGPoint.ccp(windSize.width / 2 + 20, 170));
		CCMoveTo move2 = CCMoveTo.action(1.5f,
				CGPoint.ccp(windSize.width / 2 + 50, 210));
		CCMoveTo move4 = CCMoveTo.action(2f,
				CGPoint.ccp(windSize.width / 2, 140));
		CCMoveTo move3 = CCMoveTo.action(1.5f,
				CGPoint.ccp(windSize.width / 2 - 40, 180));
		CCMoveTo move7 = CCMoveTo.action(
				1f, CGPoint.ccp(windSize.width / 2 - 80, 160));
		CCMoveTo move5 = CCMoveTo.action(1f,
				CGPoint.ccp(52, 125));
		CCAction action_animate = CCRepeat.action(CCAnimate.action(
				3f, animation, false), 3);
		CCAction action_Sequence = CCSequence.actions(move1, move6, move2,
				move4, move3, move7,move5, CCCallFuncN.action(this,
				"BirdMorphEnd"));
		CCAction MorphBomb = CCSpawn
				.actions((CCFiniteTimeAction) action_animate, (CCFiniteTimeAction) action_Sequence);
		return MorphBomb;
	}
/**
 * Loops the run animation with a 0.5 s cycle until stopAllActions in falling or a stopAction call
 * ends it; isDead is cleared here.
 */
public void beginRun(){
	    isDead = false;
		CCAnimation animation = animationByName("run");

		CCAnimate action = CCAnimate.action(.5f, animation, false);
		runAction(CCRepeatForever.action(action));
	
	}
	
	/**
	 * Stops the distance count before falling starts, then turns off enemy spawning and resets the
	 * kill counter on the parent scene.
	 */
	public void dead() {
		isDead = true;
		
		((GameSence)parent_).stopDistance();
		falling();
		
	((GameSence)parent_).isAddEnemy=false;
		((GameSence) parent_).killMonsterNumZero();

	}

	/**
	 * The Ninja_dead state makes beginToJump ignore input, and stopAllActions cancels any jump,
	 * morph or run loop. The body slides to the screen centre at its current height in 0.5 s,
	 * waits 1.5 s, then drops to y -100 in 1 s before showDeadMenu runs, 3 s in all.
	 */
	public void falling() {

		setState(NinjaState_En.Ninja_dead);
		stopAllActions();
		CCAnimation  animation = animationByName("fall");
	
		CCAnimate action = CCAnimate.action(0.4f, animation, false );
		runAction(action);
		CGPoint point = getPosition();
		CCFiniteTimeAction move1 = CCMoveTo.action(0.5f, CGPoint
				.ccp(windSize.width / 2, point.y));
		CCFiniteTimeAction delay=CCDelayTime.action(1.5f);
		CCFiniteTimeAction move2 = CCMoveTo.action(1f, CGPoint
				.ccp(windSize.width / 2, -100));
		CCFiniteTimeAction moveend = CCCallFuncN.action(this,
		"showDeadMenu");
		CCSequence sequence = CCSequence.actions(move1,delay, move2,moveend);
		runAction(sequence);
		SoundManager.stopEffect(R.raw.footsteps);
        SoundManager.playEffect(R.raw.fall_1);
	
	}

	/**
	 * The temporary shield gets tag 500, which the morph end callbacks use to find and remove it.
	 * The bomb version hops between (49,58) and (9,58) while pulsing; each round lasts 1.2 s and
	 * ten rounds give 12 s, longer than the 9 s bomb path. The other version spins and pulses
	 * until it is removed.
	 */
	public void addShield(CGPoint point,boolean isbomb) {
		Shield shi = new Shield();
		shi.setPosition(point);
		addChild(shi, 0, 500);
		shi.setScale(1);
		if(isbomb){
		 
		
		        CCScaleTo scale_big = CCScaleTo.action(0.6f, 1.6f);
				CCScaleTo scale_small = CCScaleTo.action(0.6f, 1.2f);
				CCPlace plac1=CCPlace.action(CGPoint.ccp(49, 58));
				CCPlace plac2=CCPlace.action(CGPoint.ccp(9, 58));
				
				if(getFlipX()){
				
				
				CCRepeat repeat1 = CCRepeat.action(CCSequence.actions(plac1,scale_small,plac2,scale_big), 10);
				shi.runAction(repeat1);
				}
				else{
					
					CCRepeat repeat1 = CCRepeat.action(CCSequence.actions(plac1,scale_small,plac2,scale_big), 10);
					shi.runAction(repeat1);	
				}
			
		}
		else{
		
		CCScaleTo scale_big = CCScaleTo.action(0.6f, 1.4f);
		CCScaleTo scale_small = CCScaleTo.action(0.6f, 1.0f);
		CCRotateBy rotate = CCRotateBy.action(1.2f, 540f);
		CCSequence seq = CCSequence.actions(scale_small, scale_big);
		CCSpawn spawn = CCSpawn.actions(rotate, seq);
		shi.runAction(CCRepeatForever.action(spawn));
		}

	}

	/**
	 * Callback that removes the sender node and shows the permanent shield without checking
	 * hasShield.
	 */
	public void shieldEnd(Object sender) {
		CCSprite sprite = (CCSprite) sender;
		sprite.removeFromParentAndCleanup(true);
		shield.setVisible(true);
	}

	/**
	 * emitter must be non-null here, so a show method must have run since construction. The jump
	 * that matches the facing is stopped, since a flipped sprite is jumping right.
	 * Ninja_undefeated blocks jumps until BirdMorphEnd restores a run state.
	 */
	public void MorphBird() {
		
		MorphTag=1;
		emitter.removeFromParentAndCleanup(false);
		currentPraclesType=null;
		if(getFlipX())
		stopAction(ActionJump_right);
		else
		stopAction(ActionJump_left);
		setState(NinjaState_En.Ninja_undefeated);
		CCAction MorphBird = initMorphBird();
		runAction(MorphBird);
		addShield(shield.getPosition(), false);
		if(getShield()){
			shield.setVisible(false);
		}
		SoundManager.stopEffect(R.raw.footsteps);
	    SoundManager.playEffect(R.raw.bonus_loop_bird);

	}

	/**
	 * Faces flipped before the hops start; the three changeFlip calls inside the morph end
	 * unflipped, and BirdMorphEnd forces that as well.
	 */
	public void MorphMouse() {
		MorphTag=2;
		emitter.removeFromParentAndCleanup(false);
		currentPraclesType=null;
		
		if(getFlipX())
		stopAction(ActionJump_right);
		else
		stopAction(ActionJump_left);
		
		setState(NinjaState_En.Ninja_undefeated);

		CCAction MorphMouse = initMorphMouse();
		
		setFlipX(true);
		
		runAction(MorphMouse);
		addShield(shield.getPosition(), false);
		if(getShield()){
			Log.e("****", "*************");
			
			shield.setVisible(false);
		}
		SoundManager.stopEffect(R.raw.footsteps);
	    SoundManager.playEffect(R.raw.bonus_loop_squirrel);

	}

	/**
	 * A flipped ninja came from the left, so it gets the path back to x 52, and StarMorphEnd then
	 * sees the flip and sets RUN_LEFT unflipped. An unflipped one ends at x 269 in RUN_RIGHT.
	 */
	public void MorphStar() {
		
		MorphTag=3;
		emitter.removeFromParentAndCleanup(false);
		currentPraclesType=null;
		if (getFlipX()) {
			stopAction(ActionJump_right);

			CCAction MorphStar = initMorphStar(false);
			
			runAction(MorphStar);

		} else {
			stopAction(ActionJump_left);
			CCAction MorphStar = initMorphStar(true);
		
			runAction(MorphStar);
		}
		addShield(shield.getPosition(), false);
		setState(NinjaState_En.Ninja_undefeated);
		if(getShield()){
			shield.setVisible(false);
		}
		SoundManager.stopEffect(R.raw.footsteps);
	    SoundManager.playEffect(R.raw.bonus_loop_star);
	  
	}
	/**
	 * Passes isbomb true so that the temporary shield pulses in place instead of spinning.
	 */
	public void MorphBomb() {
		MorphTag=4;
		emitter.removeFromParentAndCleanup(false);
		currentPraclesType=null;
		if (getFlipX()) {
			stopAction(ActionJump_right);

			CCAction MorphBomb = initMorphBomb(false);
			
			runAction(MorphBomb);

		} else {
			stopAction(ActionJump_left);
			CCAction MorphBomb = initMorphBomb(true);
		
			runAction(MorphBomb);
		}
		addShield(shield.getPosition(), true);
		setState(NinjaState_En.Ninja_undefeated);
		if(getShield()){
			shield.setVisible(false);
		}
		SoundManager.stopEffect(R.raw.footsteps);
	    SoundManager.playEffect(R.raw.bonus_loop_bomb);
	  
	}

	
	/**
	 * From RUN_LEFT it flips and jumps right (+217); from RUN_RIGHT it unflips and jumps left. Any
	 * other state, including mid-jump, dead or Ninja_undefeated, leaves everything as it is.
	 */
	public void beginToJump() {
		if (state == NinjaState_En.Ninja_RUN_LEFT) {
			state = NinjaState_En.Ninja_JUMP;
			setFlipX(true);
			runAction(ActionJump_right);
			JumpMusic();
			
				
		} else if (state == NinjaState_En.Ninja_RUN_RIGHT) {
			state = NinjaState_En.Ninja_JUMP;
			setFlipX(false);
			runAction(ActionJump_left);
			JumpMusic();
				
		}
		else if(state==NinjaState_En.Ninja_JUMP){
			
		}

	}
	/**
	 * Stops the footsteps loop, then plays one of three jump clips; nextInt(3) yields 0 to 2, one
	 * for each case.
	 */
	public void JumpMusic(){
		SoundManager.stopEffect(R.raw.footsteps);
		int rand = new Random().nextInt(3);
		switch (rand) {
		case 0:
			SoundManager.playEffect(R.raw.jump_1);
			
			break;
		case 1:
			SoundManager.playEffect(R.raw.jump_2);
			
			break;
		case 2:
			SoundManager.playEffect(R.raw.jump_3);
		
			break;
		default:
			break;
		}
	}

	

	public NinjaState_En getState() {
		return state;
	}

	public void setState(NinjaState_En state) {
		this.state = state;
	}

	/**
	 * The sender is this sprite. A flipped sprite just jumped right, so from x 52 it lands at 269
	 * and switches to RUN_RIGHT; otherwise it is back on the left in RUN_LEFT. Footsteps restart.
	 */
	public void JumpEnd(Object sender) {

		NinjaSprite mysprite = (NinjaSprite) sender;
		if (mysprite.getFlipX()) {
			state = NinjaState_En.Ninja_RUN_RIGHT;

		} else {
			state = NinjaState_En.Ninja_RUN_LEFT;

		}

		shield.setPosition(30, 20);
		 SoundManager.playEffect(R.raw.land_1);
		 SoundManager.playEffect(R.raw.footsteps);
	    

	}

		
		/**
		 * Ends the bird, mouse and bomb morphs, which all finish at x 52, so it always sets
		 * RUN_LEFT unflipped. It expects the tag-500 shield from addShield to still be a child,
		 * and it turns protection on with whatever count protectedTime holds.
		 */
		public void BirdMorphEnd(Object sender) {
			NinjaSprite mysprite = (NinjaSprite) sender;
			mysprite.setFlipX(false);
			state=NinjaState_En.Ninja_RUN_LEFT;
			MorphTag=0;
						((GameSence)parent_).killMonsterNumZero();
			CCNode node=getChildByTag(500);
	        node.removeFromParentAndCleanup(true);
	       shield.setVisible(true);
	       isprotectedTime=true;
				
			
	        	
		}
		/**
		 * Reverses facing to suit the star path: flipped ends at x 52 as RUN_LEFT, and unflipped
		 * ends at x 269 as RUN_RIGHT and flipped.
		 */
		public void StarMorphEnd(Object sender) {
			NinjaSprite mysprite = (NinjaSprite) sender;
			if (mysprite.getFlipX()) {
				setFlipX(false);
				state = NinjaState_En.Ninja_RUN_LEFT;
			
			} else {
				setFlipX(true);
				state = NinjaState_En.Ninja_RUN_RIGHT;

			}
				
			MorphTag=0;
						((GameSence)parent_).killMonsterNumZero();
			CCNode node=getChildByTag(500);
	        node.removeFromParentAndCleanup(true);
	       shield.setVisible(true);
	       isprotectedTime=true;
				
			
	        	
		}
		/**
		 * Same facing logic as StarMorphEnd, plus the same cleanup of the tag-500 shield.
		 */
		public void BombMorphEnd(Object sender) {
			NinjaSprite mysprite = (NinjaSprite) sender;
			if (mysprite.getFlipX()) {
				setFlipX(false);
				state = NinjaState_En.Ninja_RUN_LEFT;
			
			} else {
				setFlipX(true);
				state = NinjaState_En.Ninja_RUN_RIGHT;

			}
				
			MorphTag=0;
						((GameSence)parent_).killMonsterNumZero();
			CCNode node=getChildByTag(500);
	        node.removeFromParentAndCleanup(true);
	       shield.setVisible(true);
	       isprotectedTime=true;
				
			
	        	
		}
	

	public boolean isIsprotectedTime() {
		return isprotectedTime;
	}

	/**
	 * Sets the flag and the count together.
	 */
	public void setProtect(boolean is, int counts) {
		isprotectedTime = is;
		protectedTime = counts;

	}

	public int getProtectedTime() {
		return protectedTime;
	}

	/**
	 * Lowers the count by one per call; nothing here clamps it or clears isprotectedTime when it
	 * reaches zero.
	 */
	public void countTime() {

		protectedTime--;
	}

	/**
	 * Both morph end callbacks set this to true; the constructor starts it false with a count of
	 * 30.
	 */
	public boolean isprotectedTime;
	public int protectedTime;

	/**
	 * Toggles facing; the mouse morph calls it between hops.
	 */
	public void changeFlip(Object sender) {

		if (getFlipX())
			setFlipX(false);
		else
			setFlipX(true);

	}

	/**
	 * Pauses the scheduler and actions of the whole running scene, then tells the scene to show
	 * its menu and stop its walls.
	 */
	public void showDeadMenu(Object sender) {
		CCDirector.sharedDirector().getRunningScene().pauseSchedulerAndActions();
		gameSence.showDeadMenu();
		gameSence.stopWalls();
		
	

	}
	/**
	 * Shows the slice image as child tag 55 for about 0.15 s; removeSlice unschedules itself, so
	 * it runs once per call.
	 */
	public void addThrowerEnd() {
		CCSprite sprite = CCSprite.sprite("slice.png");
		sprite.setPosition(20,20);
		sprite.setScale(1.5f);
		addChild(sprite,0,55);
		schedule("removeSlice",0.15f);
	}
	/**
	 * The null check covers the case where no tag-55 child exists when the timer fires.
	 */
	public void removeSlice(float dt){
	    unschedule("removeSlice");
		CCNode node=getChildByTag(55);
		if(node!=null){
			node.removeFromParentAndCleanup(true);
		}		
	}

	public boolean getShield() {
		return hasShield;
	}

	public void setShield(boolean isVisible) {

		// Requires the sprite to be a child of a GameSence. hasShield records the pickup. The morphs
		// hide the shield sprite without clearing hasShield, so getShield stays true while the
		// shield is hidden.
		if (isVisible) {
			hasShield = true;
			
			shield.setVisible(isVisible);
			SoundManager.playEffect(R.raw.shieldpack);
			((GameSence)parent_).showDispearPraciles(position_, EnenieTag.shield);
		} else {
			hasShield = false;
			
			shield.setVisible(isVisible);
		}

	}

	/**
	 * Changes only visibility and leaves hasShield as it is, unlike setShield.
	 */
	public void setShieldVisible(boolean isVisible) {
		shield.setVisible(isVisible);
	}

}
