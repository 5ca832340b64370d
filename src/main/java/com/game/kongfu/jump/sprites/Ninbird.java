/*
 * Enemy bird that flaps through a looping ten-frame animation while following a fixed three-second
 * dive from above the screen down one side and then across to the other. Both paths are built once
 * in the constructor and reused on every show. Each path ends with moveend, which clears the used
 * flag and hands the bird back to the scene's birdQueue. endShow does the same early when the bird
 * is hit and also plays a sound, so a bird returns to the queue either by finishing its path or by
 * being hit.
 */
package com.game.kongfu.jump.sprites;

import com.game.kongfu.jump.R;
import com.game.kongfu.jump.commonEnum.EnemyState_En;
import com.game.kongfu.jump.commonEnum.ICCSprite;
import com.game.kongfu.jump.scene.GameSence;
import com.game.kongfu.jump.sound.SoundManager;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.instant.CCPlace;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.types.CGPoint;

public class Ninbird extends GameSprite implements ICCSprite{


	private EnemyState_En state = EnemyState_En.UnVisiable;
	private boolean used=false;
	private CCSequence movefromLeftAction = null;
	private CCSequence movefromRightAction = null;
	

	private CCAction foreverAction;
	public Ninbird() {
		super("bird01.png");
		initActions();
	}
	private void initActions()
	{

		
		ArrayList<CCSpriteFrame> frames = new ArrayList<CCSpriteFrame>();
		toMoreFrames("bird", 10, frames);
		CCAnimation animation = CCAnimation.animation("run", frames);
		// 0.3 s is the length of one pass through all ten frames, so each frame shows for about
		// 0.03 s.
		CCAnimate action = CCAnimate.action(0.3f, animation,false);
		
		foreverAction = CCRepeatForever.action(action);
		
		
		setPosition(28.8f,windSize.height+100);
		
		// One callback instance ends both paths, so moveend runs whichever path finishes.
		CCCallFuncN moveend=CCCallFuncN.action(this,"moveend");
		int len=25;
		CCFiniteTimeAction place_left=CCPlace.action(CGPoint.ccp(len,windSize.height+50));
		// Left path: drop from 50 points above the top to y 360 in 1 s, hover 1 s, swoop 1 s to
		// the right edge at y 110, then snap back above the screen before the callback.
		CCFiniteTimeAction left1=CCMoveTo.action(1.0f, CGPoint.ccp(len, 360));
		CCFiniteTimeAction left2=CCDelayTime.action(1.0f);
		CCFiniteTimeAction left3=CCMoveTo.action(1.0f, CGPoint.ccp(windSize.width, 110));
		CCFiniteTimeAction left4=CCPlace.action(CGPoint.ccp(len,windSize.height+50));
		


        movefromLeftAction=CCSequence.actions(place_left,left1,left2,left3,left4, moveend);
        
		// The right path starts windSize.width - 25 in from the left and swoops to x 0.
		CCFiniteTimeAction place_right=CCPlace.action(CGPoint.ccp(windSize.width-len,windSize.height+50));
		CCFiniteTimeAction right1=CCMoveTo.action(1.0f, CGPoint.ccp(windSize.width-len,360));
		CCFiniteTimeAction right2=CCDelayTime.action(1.0f);
		CCFiniteTimeAction right3=CCMoveTo.action(1.0f, CGPoint.ccp(0, 110));
		CCFiniteTimeAction right4=CCPlace.action(CGPoint.ccp(237,windSize.height+50));

        movefromRightAction=CCSequence.actions(place_right,right1,right2,right3,right4, moveend);
	}
	
	@Override
	public void beginShow(boolean isleft,int level) {
		state=EnemyState_En.Visiable;
		runAction(foreverAction);
		if(isleft)
		{
			setFlipX(false);
			// Sets the starting spot before the path runs; the path's first step then places the
			// bird at y windSize.height + 50.
			setPosition(28.8f,windSize.height+100);
			runAction(movefromLeftAction);
			// Tag 1 is set after runAction and marks the running path action.
			movefromLeftAction.setTag(1);
		}
		else
		{
			setPosition(237,windSize.height+100);
			setFlipX(true);
			runAction(movefromRightAction);
			movefromRightAction.setTag(1);
		}
	}

	@Override
	public void endShow()
	{
		stopAllActions();
		// Parks the bird above the screen, out of view until the next beginShow.
		setPosition(28.8f,windSize.height+100);
		setUsed(false);
		SoundManager.playEffect(R.raw.hit_bird_1);
		((GameSence)parent_).birdQueue.add(this);
	}
	
	public void killNumShow(int num)
	{
		for(int i=0;i<num;i++)
		{
		}
	}
	
	public void moveAction()
	{

		
	}
	
	public void moveend(Object sender)
	{
		setUsed(false);
		stopAllActions();
		((GameSence)parent_).birdQueue.add(this);
	}
	public EnemyState_En getState() {
		return state;
	}
	public void setState(EnemyState_En state) {
		this.state = state;
	}

	public boolean isUsed() {
		return used;
	}
	public void setUsed(boolean used) {
		this.used = used;
	}

	/**
	 * Restarts the frame loop and shrinks the bird to 80% over 0.1 s.
	 */
	public void starAnimation() {
		runAction(foreverAction);
		runAction(CCScaleTo.action(0.1f, 0.8f));
	}
	

	
	

}
