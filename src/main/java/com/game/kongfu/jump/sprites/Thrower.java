/*
 * Enemy that falls down one side of the screen and, 0.8 s into its fall, fires either a spread of
 * stars or a bomb, all held as its own children. beginStarShow or beginBombShow records what to
 * fire and starts a CCSpawn that runs the fall and the delayed toFire call side by side. moveend
 * stops the thrower, its stars and bomb and returns it to throwerQueue, and endShow requeues it
 * early when hit.
 */
package com.game.kongfu.jump.sprites;

import com.game.kongfu.jump.R;
import com.game.kongfu.jump.commonEnum.GameCommon;
import com.game.kongfu.jump.scene.GameSence;
import com.game.kongfu.jump.sound.SoundManager;

import java.util.ArrayList;
import java.util.Random;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.instant.CCPlace;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.types.CGPoint;

public class Thrower extends GameSprite  {

	/**
	 * Four stars are created in the constructor and never replaced; toFire and beginBombExplosion
	 * index them 0 to 3.
	 */
	public ArrayList<Star> starArray = new ArrayList<Star>();
	public Bomb bomb;
	private CCSpawn sequence_left;
	private CCSpawn sequence_right;
	private boolean used=false;
	/**
	 * False while a bomb shot is set up; beginStarShow and beginBombExplosion set it back to true.
	 */
	public boolean isStarUsed = true;
	
	
	private BulletType bulletType;
	private boolean bulletisleft;//当前子弹方向
	private int bulletNumber;//当前子弹数量

	public Thrower()
	{

		super("thrower.png");

		
		
		for(int i=0;i<4;i++)
		{
			Star star=new Star();
			addChild(star);
			starArray.add(i, star);
		}
		bomb=new Bomb();
		addChild(bomb);
		
		setPosition(21.4f, windSize.height+100);
		CCCallFuncN moveend=CCCallFuncN.action(this,"moveend");
		
		float time=(windSize.height+200)/GameCommon.moveNormalSpeed;
		CCFiniteTimeAction move=CCMoveTo.action(time, CGPoint.ccp(21.4f, -100));
		CCFiniteTimeAction place=CCPlace.action(CGPoint.ccp(21.4f,windSize.height+100));
		
		CCCallFunc effect1=CCCallFunc.action(this, "toFire");
		CCFiniteTimeAction delay=CCDelayTime.action(0.8f);
		CCSequence seq=CCSequence.actions(delay,effect1);
		
		// CCSpawn runs both sequences together, so toFire fires 0.8 s after the fall starts while
		// the thrower keeps moving.
		sequence_left=CCSpawn.actions(seq, CCSequence.actions(place,move,moveend));
		
		CCFiniteTimeAction move_right=CCMoveTo.action(time, CGPoint.ccp(windSize.width-21.4f, -100));
		CCFiniteTimeAction place_right=CCPlace.action(CGPoint.ccp(windSize.width-21.4f,windSize.height+100));
		sequence_right=CCSpawn.actions(CCSequence.actions(CCDelayTime.action(0.8f),
				CCCallFunc.action(this, "toFire")), CCSequence.actions(place_right,move_right,moveend));
	}
	
	public void moveend(Object sender)
	{
		setUsed(false);
		stopAllActions();
		for(int i=0;i<4;i++)
		{
			starArray.get(i).stopAllActions();
		}
		bomb.stopAllActions();
		((GameSence)parent_).throwerQueue.add(this);
	}
	
	private enum BulletType {
	    star, bomb;
	}
	
	//触发飞悼（子弹）
	public void toFire()
	{
		
		if (bulletType==BulletType.star) {
			// Star i is launched with level i + 1, so with a count of 3 the first flies flat, the
			// second climbs and the third dips; count must not exceed 4, the size of starArray.
			for(int i=0;i<bulletNumber;i++)
			{
				Star star=starArray.get(i);
				star.beginShow(bulletisleft,i+1);
			}
		}
		else if (bulletType==BulletType.bomb) {
			
			bomb.beginShow(bulletisleft,0);
		}
	}
	
	public void beginStarShow(boolean isleft, int count)
	{
		isStarUsed = true;
		bulletType = BulletType.star;
		bulletNumber = count;
		bulletisleft = isleft;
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

	public void beginBombShow(boolean isleft)
	{   
		isStarUsed = false;
		bulletType = BulletType.bomb;
		bulletNumber = 1;
		bulletisleft = isleft;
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
	
	public void beginBombExplosion(CGPoint point){
		isStarUsed = true;
		// Each star starts at point and moves 100 points on both axes over 0.5 s: star 0 up-left,
		// 1 up-right, 2 down-right, 3 down-left.
		CCPlace place = CCPlace.action(point);
		CCCallFuncN func=CCCallFuncN.action(this,"starMoveEnd");
		CCMoveBy move1 = CCMoveBy.action(0.5f, CGPoint.ccp(-100, 100));
		CCMoveBy move2 = CCMoveBy.action(0.5f, CGPoint.ccp(100, 100));
		CCMoveBy move3 = CCMoveBy.action(0.5f, CGPoint.ccp(100, -100));
		CCMoveBy move4 = CCMoveBy.action(0.5f, CGPoint.ccp(-100, -100));
		
		for (int i = 0; i<4; i++) {
			Star star = starArray.get(i);
			star.setVisible(true);
			switch (i) {
			case 0:
				star.runAction(CCSequence.actions(place, move1, func));
				break;
			case 1:
				star.runAction(CCSequence.actions(place, move2, func));
				break;
			case 2:
				star.runAction(CCSequence.actions(place, move3, func));
				break;
			case 3:
				star.runAction(CCSequence.actions(place, move4, func));
				break;
			default:
				break;
			}
			
		}	
	}
	
	/**
	 * Receives the star that finished its scatter move, so each star hides and plays its hit sound
	 * on its own.
	 */
	public void starMoveEnd(Object sender){
		Star star = (Star)sender;
		star.endShow();
	}
	
	public void endShow()
	{
		// Stops only the spawn tagged 1; actions running on the stars and the bomb are not stopped
		// here.
		stopAction(1);
		setPosition(21.4f, windSize.height+100);
		setUsed(false);
		
		// nextInt(2) yields 0 or 1, picking one of two throw sounds with equal chance.
		int rand=new Random().nextInt(2);
		switch (rand) {
		case 0:
			SoundManager.playEffect(R.raw.throw_1);
			break;
		case 1:
			SoundManager.playEffect(R.raw.throw_2);
			break;

		default:
			break;
		}
		((GameSence)parent_).throwerQueue.add(this);
	}

	public boolean isUsed() {
		return used;
	}

	public void setUsed(boolean used) {
		this.used = used;
	}


}
