/*
 * A bomb that flies horizontally across the screen, either leftward from the right side or
 * rightward from the left side. It stays hidden and parked at (1000, 0) when it is not in play.
 * beginShow shows it and starts the prebuilt sequence for that side under tag 1. endShow hides it,
 * stops that sequence, parks it and plays the bomb-hit sound. Unlike the balcony and climber, it
 * is not returned to any queue.
 */
package com.game.kongfu.jump.sprites;

import com.game.kongfu.jump.R;
import com.game.kongfu.jump.commonEnum.ICCSprite;
import com.game.kongfu.jump.sound.SoundManager;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.instant.CCPlace;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.CGPoint;

public class Bomb extends GameSprite implements ICCSprite{
	private CCSequence sequence_right_1;
	private CCSequence sequence_left_1;
	public Bomb(){
		super("bomb_b.png");
		initActions();
		this.setVisible(false);
	}
	private void initActions(){		
		this.setPosition(CGPoint.ccp(1000, 0));		
		CGPoint point_right = CGPoint.ccp(13,18);
		CGPoint point_left = CGPoint.ccp(50,18);
		    
	    CCCallFuncN callback =CCCallFuncN.action(this,"Explosion");	   
		// A move of width+80 carries it past the far edge from either start point.
		CCFiniteTimeAction move_right1 =CCMoveBy.action(1.6f,CGPoint.ccp(-1.0f*(windSize.width+80.0f), 0));
		CCFiniteTimeAction move_left1 =CCMoveBy.action(1.6f,CGPoint.ccp(windSize.width+80.0f, 18.0f));
		CCFiniteTimeAction place_right=CCPlace.action(point_right);
		CCFiniteTimeAction place_left=CCPlace.action(point_left);
			
		sequence_right_1 =CCSequence.actions(place_right, move_right1,callback);
		sequence_left_1 =CCSequence.actions(place_left, move_left1,callback);
	}

	@Override
	public void beginShow(boolean isleft,int level) {
		this.setVisible(true);
		if (isleft){
			this.setFlipX(false);
			this.runAction(sequence_left_1);
			sequence_left_1.setTag(1);
		}
		else{
			this.setFlipX(true);
			this.runAction(sequence_right_1);
			sequence_right_1.setTag(1);
		}	
	}

	public void Explosion(Object sender){

	}
	@Override
	public void endShow() {	
		this.setVisible(false);
		this.stopAction(1);
		this.setPosition(1000, 0);
		SoundManager.playEffect(R.raw.hit_bomb_1);
	}
	
	public void starAnimation(){
		this.runAction(CCScaleTo.action(0.1f, 0.4f));
	}
}
