/*
 * Throwing star fired by a Thrower, which owns four of them as children, so all positions here are
 * in the thrower's local space. The constructor starts the seven-frame loop, hides the star, parks
 * it at x 1000 and builds six flight sequences, one per side for each of three levels. beginShow
 * shows the star and runs the sequence for its side and level. endShow stops everything, hides it
 * again and plays the hit sound.
 */
package com.game.kongfu.jump.sprites;

import com.game.kongfu.jump.R;
import com.game.kongfu.jump.commonEnum.ICCSprite;
import com.game.kongfu.jump.sound.SoundManager;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCPlace;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.types.CGPoint;

public class Star extends GameSprite  implements ICCSprite{

	
	
	
	/**
	 * Right and left sets of flights, picked 1 to 3 by the level passed to beginShow.
	 */
	private CCSequence sequence_right_1;
	private CCSequence sequence_right_2;
	private CCSequence sequence_right_3;
	private CCSequence sequence_left_1;
	private CCSequence sequence_left_2;
	private CCSequence sequence_left_3;
	
	public Star() {
		super("star01.png");
		initActions();
		setVisible(false);
				
	}
	private CCAction foreverAction;
	private void initActions()
	{
		ArrayList<CCSpriteFrame> frames = new ArrayList<CCSpriteFrame>();
		toMoreFrames("star", 7, frames);
		CCAnimation animation = CCAnimation.animation("run", frames);

		CCAnimate action = CCAnimate.action(0.3f, animation, false);
		
		foreverAction = CCRepeatForever.action(action);
		runAction(foreverAction);

		
		setPosition(CGPoint.ccp(1000, 0));
		// Flights going right to left begin at x 22 and those going left to right at x 52, both at
		// y 21.
		CGPoint point_right=CGPoint.ccp(22,21);
		CGPoint point_left=CGPoint.ccp(52,21);
		
		int len=110;
		float time1=1.4f;
		// Each flight crosses windSize.width + 70 points in 1.4 s; level 1 sinks by 10, level 2
		// rises by len and level 3 drops by len, so on a 320-wide screen level 2 on the right
		// moves by (-390, 110).
		CCFiniteTimeAction move_right=CCMoveBy.action(time1, CGPoint.ccp(-1*(windSize.width+70), -10));
		CCFiniteTimeAction move_right_up=CCMoveBy.action(time1, CGPoint.ccp(-1*(windSize.width+70), len));
		CCFiniteTimeAction move_right_down=CCMoveBy.action(time1, CGPoint.ccp(-1*(windSize.width+70), len*-1));
		CCFiniteTimeAction move_left=CCMoveBy.action(time1, CGPoint.ccp(windSize.width+70, -10));
		CCFiniteTimeAction move_left_up=CCMoveBy.action(time1, CGPoint.ccp(windSize.width+70, len));
		CCFiniteTimeAction move_left_down=CCMoveBy.action(time1, CGPoint.ccp(windSize.width+70, len*-1));
		
		// Each place action is shared by the three sequences of its side, so every flight on a
		// side starts from the same point.
		CCFiniteTimeAction place_right=CCPlace.action(point_right);
		CCFiniteTimeAction place_left=CCPlace.action(point_left);
		
        sequence_right_1=CCSequence.actions(place_right,move_right);
        sequence_left_1=CCSequence.actions(place_left,move_left);

        sequence_right_2=CCSequence.actions(place_right, move_right_up);
        sequence_left_2=CCSequence.actions(place_left, move_left_up);
        sequence_right_3=CCSequence.actions(place_right, move_right_down);
        sequence_left_3=CCSequence.actions(place_left, move_left_down);
	}
	
	@Override
	public void beginShow(boolean isleft, int level) {
		setVisible(true);
		// The constructor already runs the frame loop; stop it so it is not running twice.
		stopAction(foreverAction);
		runAction(foreverAction);

		if(isleft)
		{
			setFlipX(false);
			// A level outside 1 to 3 matches no case: the star becomes visible and animates but
			// does not move.
			switch(level){
			case 1:
				runAction(sequence_left_1);
				sequence_left_1.setTag(1);
				break;
			case 2:
				runAction(sequence_left_2);
				sequence_left_2.setTag(1);
				break;
			case 3:
				runAction(sequence_left_3);
				sequence_left_3.setTag(1);
				break;
			default:
				break;
			}
		}
		else
		{

			setFlipX(true);
			switch(level){
			case 1:
				runAction(sequence_right_1);
				sequence_right_1.setTag(1);
				break;		
			case 2:
				runAction(sequence_right_2);
				sequence_right_2.setTag(1);
				break;			
			case 3:
				runAction(sequence_right_3);
				sequence_right_3.setTag(1);
			default:
				break;
			}

		}
		
	}

	@Override
	public void endShow() {
		stopAllActions();
		// Returns to the same off-screen parking spot the constructor uses.
		setPosition(1000,0);
		setVisible(false);
		SoundManager.playEffect(R.raw.hit_star_1);      

	}

	
	/**
	 * Restarts the frame loop and shrinks the star to 80% over 0.1 s.
	 */
	public void starAnimation(){
		runAction(foreverAction);
		runAction(CCScaleTo.action(0.1f, 0.8f));
		
	}
	

}
