/*
 * Balcony obstacle that scrolls straight down one side of the screen at the game's normal speed
 * and returns itself to the scene's overhangQueue when it leaves the bottom or is hit. beginShow
 * picks the left or right lane, and moveend or endShow clears the used flag and requeues it.
 */
package com.game.kongfu.jump.sprites;

import com.game.kongfu.jump.R;
import com.game.kongfu.jump.commonEnum.GameCommon;
import com.game.kongfu.jump.commonEnum.ICCSprite;
import com.game.kongfu.jump.scene.GameSence;
import com.game.kongfu.jump.sound.SoundManager;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.instant.CCPlace;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.CGPoint;

public class Overhang extends GameSprite implements ICCSprite {

	private boolean used=false;
	private CCSequence sequence_left;
	private CCSequence sequence_right;
	
	public Overhang()
	{

		super("balcony.png");

		setPosition(50, windSize.height+100);

		CCCallFuncN moveend=CCCallFuncN.action(this,"moveend");
		
		// The travel runs from 100 above the top to 100 below the bottom, 200 more than the screen
		// height, so dividing by moveNormalSpeed gives a constant speed; with a height of 480 and
		// a speed of 200 the fall takes 680 / 200 = 3.4 s.
		float time=(windSize.height+200)/GameCommon.moveNormalSpeed;
		CCFiniteTimeAction move=CCMoveTo.action(time, CGPoint.ccp(50, -100));
		CCFiniteTimeAction place=CCPlace.action(CGPoint.ccp(50,windSize.height+100));
		sequence_left=CCSequence.actions(place,move,moveend);
		
		CCFiniteTimeAction move_right=CCMoveTo.action(time, CGPoint.ccp(windSize.width-50, -100));
		CCFiniteTimeAction place_right=CCPlace.action(CGPoint.ccp(windSize.width-50,windSize.height+100));
		sequence_right=CCSequence.actions(place_right,move_right,moveend);
	}
	
	public void moveend(Object sender)
	{
		setUsed(false);
		stopAllActions();
		((GameSence)parent_).overhangQueue.add(this);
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
		// Stops only the path sequence tagged 1 in beginShow, then parks the sprite off screen at
		// x 1000.
		stopAction(1);
		setPosition(1000,0);
		setUsed(false);
		SoundManager.playEffect(R.raw.hit_overhang_1);
		((GameSence)parent_).overhangQueue.add(this);
	}

	public boolean isUsed() {
		return used;
	}

	public void setUsed(boolean used) {
		this.used = used;
	}

}
