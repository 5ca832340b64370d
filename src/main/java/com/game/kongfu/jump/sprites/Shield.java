/*
 * Shield pickup that falls down the left or right edge at the game's normal speed, drawn at 70%
 * scale, with the lane chosen by beginShow. Finishing the fall in moveend or being taken through
 * endShow stops its actions and clears the used flag; neither method adds it to a scene queue.
 */
package com.game.kongfu.jump.sprites;

import com.game.kongfu.jump.commonEnum.GameCommon;
import com.game.kongfu.jump.commonEnum.ICCSprite;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.instant.CCPlace;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.CGPoint;

public class Shield extends GameSprite implements ICCSprite {
	
	private boolean used=false;
	private CCSequence sequence_left;
	private CCSequence sequence_right;
	
	
	

	public Shield()
	{

		super("shield.png");

		// Lane offset of 43 points from either edge; the right lane sits at windSize.width - 43.
		int len=43;
		setPosition(len, windSize.height+100);
        setScale(0.7f);
		CCCallFuncN moveend=CCCallFuncN.action(this,"moveend");
		
		// A drop of windSize.height + 200 points at moveNormalSpeed, for example 680 / 200 = 3.4 s
		// for a 480-high screen at a speed of 200.
		float time=(windSize.height+200)/GameCommon.moveNormalSpeed;
		CCFiniteTimeAction move=CCMoveTo.action(time, CGPoint.ccp(len, -100));
		CCFiniteTimeAction place=CCPlace.action(CGPoint.ccp(len,windSize.height+100));
		sequence_left=CCSequence.actions(place,move,moveend);
		
		CCFiniteTimeAction move_right=CCMoveTo.action(time, CGPoint.ccp(windSize.width-len, -100));
		CCFiniteTimeAction place_right=CCPlace.action(CGPoint.ccp(windSize.width-len,windSize.height+100));
		sequence_right=CCSequence.actions(place_right,move_right,moveend);
	}
	
	public void moveend(Object sender)
	{
		setUsed(false);
		stopAllActions();
 	}

	@Override
	public void beginShow(boolean isleft,int level) {
		if(isleft)
		{
			setFlipX(false);
			runAction(sequence_left);
			
			sequence_left.setTag(1);
		}
		else
		{
			setFlipX(true);
			runAction(sequence_right);
			sequence_right.setTag(1);
		}
	}
	
	@Override
	public void endShow() {
		stopAllActions();
		// Parks the shield off screen at x 1000 until the next beginShow places it.
		setPosition(1000,0);
		setUsed(false);
	}

	/**
	 * Glides the shield to (63, 51) over 4 s, then snaps it to (20, 20); it does not touch the
	 * used flag or the lane sequences.
	 */
	public void begin_bird(){
		CCMoveTo moveTo=CCMoveTo.action(4.0f, CGPoint.ccp(63, 51));
		CCPlace place=CCPlace.action(CGPoint.ccp(20, 20));
		CCAction action=CCSequence.actions(moveTo,place);
		runAction(action);
		}
	
	// Is shield used/using 
	public boolean isUsed() {
		return used;
	}
	// Set used/using
	public void setUsed(boolean used) {
		this.used = used;
	}

}
