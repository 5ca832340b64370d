/*
 * A climber that scrolls down the left or right wall while looping a 16-frame climbing animation,
 * then returns itself to the parent GameSence's climberQueue. beginShow starts the endless
 * animation and the movement together. moveend and endShow both stop every action, which also ends
 * the loop, before clearing the used flag and queuing the sprite. The parent must be a GameSence
 * for those casts to hold.
 */
package com.game.kongfu.jump.sprites;

import com.game.kongfu.jump.commonEnum.GameCommon;
import com.game.kongfu.jump.commonEnum.ICCSprite;
import com.game.kongfu.jump.scene.GameSence;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.instant.CCPlace;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.types.CGPoint;

public class Climber extends GameSprite implements ICCSprite{	
	private boolean used=false;
	private CCSequence sequence_right;
	private CCSequence sequence_left;
	CCRepeatForever foreverAction;
	public Climber(){
		super("climber01.png");
		this.initActions();
	}
	private void initActions(){	
		this.setPosition(42,windSize.height+100);
		this.setScale(0.8f);
		ArrayList<CCSpriteFrame> frames=new ArrayList<CCSpriteFrame>();
		// Loads climber01 through climber16 from the frame cache; GameSprite.toMoreFrames sets the
		// naming.
		toMoreFrames("climber", 16, frames);
		CCAnimation anim = CCAnimation.animation("run",frames);// 建立动画对象
		CCAnimate action = CCAnimate.action(0.5f,anim, false);	
		foreverAction = CCRepeatForever.action(action);
		
		CCCallFuncN moveend= CCCallFuncN.action(this, "moveend");	
	
		// Unlike the balcony, the trip takes a fixed shared time rather than a distance divided by
		// a speed.
		CCFiniteTimeAction move =CCMoveTo.action(GameCommon.spriteMoveTime, CGPoint.ccp(42, -100));
		CCFiniteTimeAction place=CCPlace.action(CGPoint.ccp(42, windSize.height+100));		
		sequence_left =CCSequence.actions(place, move, moveend);
		
		CCFiniteTimeAction move_right =CCMoveTo.action(GameCommon.spriteMoveTime, CGPoint.ccp(windSize.width-42, -100));		
		CCFiniteTimeAction place_right=CCPlace.action(CGPoint.ccp(windSize.width-42, windSize.height+100));	
		sequence_right =CCSequence.actions(place_right, move_right, moveend);
		
	}
	public void moveend(Object sender){	
		// stopAllActions is used rather than stopAction(1) because the repeating animation is a
		// separate action. It would otherwise keep running while the climber waits in the queue.
		this.stopAllActions();
		 this.setUsed(false);
		 ((GameSence)this.parent_).climberQueue.add(this);
	}
	
	@Override
	public void beginShow(boolean isleft,int level) {
		this.runAction(foreverAction);
		if (isleft){
			this.setFlipX(false);
			this.runAction(sequence_left);			
			sequence_left.setTag(1);
		}
		else{
			this.setFlipX(true);
			this.runAction(sequence_right);
			sequence_right.setTag(1);
		}	
	}
	
	@Override
	public void endShow() {
		this.stopAllActions();
		this.setPosition(1000, 0);
		this.setUsed(false);
		((GameSence)this.parent_).climberQueue.add(this);
	}
	public boolean isUsed() {
		return used;
	}
	public void setUsed(boolean used) {
		this.used = used;
	}
}
