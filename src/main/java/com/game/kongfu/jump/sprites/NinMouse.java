/*
 * A mouse that runs along the row y = 75 in its parent's coordinates; Laundry holds one as its
 * child. Six movement sequences, three per side, are built once. beginShow picks one by level and
 * also starts an eight-frame loop: level 1 crosses once, level 2 runs in and back, and level 3
 * runs in and then dashes back. endShow stops the tagged movement, parks the mouse at (1000, 0)
 * and plays one of three hit sounds at random.
 */
package com.game.kongfu.jump.sprites;

import com.game.kongfu.jump.R;
import com.game.kongfu.jump.commonEnum.ICCSprite;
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
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.types.CGPoint;

public class NinMouse extends GameSprite implements ICCSprite{
	private CCSequence sequence_right_1;
	private CCSequence sequence_left_1;
	private CCSequence sequence_right_2;
	private CCSequence sequence_left_2;	
	private CCSequence sequence_right_3;
	private CCSequence sequence_left_3;
	private CCAction foreverAction;
	public NinMouse(){
		super("squirrel01.png");
		initActions();
	}
	private void initActions(){
		ArrayList<CCSpriteFrame> frames=new ArrayList<CCSpriteFrame>();
		toMoreFrames("squirrel", 8, frames);
		CCAnimation anim = CCAnimation.animation("run",frames);// 建立动画对象
		CCAnimate action= CCAnimate.action(0.6f,anim, false);		
		foreverAction = CCRepeatForever.action(action);	
		
		CGPoint point_right = CGPoint.ccp(windSize.width,75);
		CGPoint point_left = CGPoint.ccp(-70,75);
		this.setPosition(point_left);
		
		 //停顿0.6秒，在动
		CCFiniteTimeAction delay5=CCDelayTime.action(0.6f);  	     
		CCFiniteTimeAction delay2=CCDelayTime.action(0.2f);
		CCFiniteTimeAction move_right1 =CCMoveBy.action(1.6f,CGPoint.ccp(-1.0f*(windSize.width+70.0f), 0.0f));
		CCFiniteTimeAction move_left1 =CCMoveBy.action(1.6f,CGPoint.ccp(windSize.width+70.0f, 0.0f));
		CCFiniteTimeAction move_right =CCMoveBy.action(1.6f,CGPoint.ccp(-1.0f*(windSize.width-20.0f), 0.0f));
		CCFiniteTimeAction move_right_fast =CCMoveBy.action(0.6f,CGPoint.ccp(-1.0f*(windSize.width+70.0f), 0.0f));
		CCFiniteTimeAction move_left =CCMoveBy.action(1.6f,CGPoint.ccp(windSize.width-20.0f, 0.0f));
		CCFiniteTimeAction move_left_fast =CCMoveBy.action(0.6f,CGPoint.ccp(windSize.width+70.0f, 0.0f));
		CCFiniteTimeAction place_right=CCPlace.action(point_right);
		CCFiniteTimeAction place_left=CCPlace.action(point_left);	
		
		CCCallFuncN setflip=CCCallFuncN.action(this,"changeFlip");
		
		
		// Level 1 places the mouse, waits 0.6 s, then crosses width+70 in 1.6 s; in a 480-wide
		// window the left run goes from -70 to 480 and the right run from 480 to -70.
		sequence_right_1 =CCSequence.actions(place_right, delay5,move_right1);
		sequence_left_1 =CCSequence.actions(place_left, delay5,move_left1);
		
		// Level 2 turns back 20 short of the far start point: with width 480, the left run goes
		// from -70 to 390, flips, and returns to -70, and the right run goes from 480 to 20 and
		// back to 480.
		sequence_right_2 =CCSequence.actions(delay2,place_right, move_right,setflip,move_left);
		sequence_left_2 =CCSequence.actions(delay2,place_left, move_left,setflip,move_right);	
		// Level 3 makes the return in 0.6 s over width+70, so it ends beyond its start: with width
		// 480, the left run ends at -160 and the right run at 570.
		sequence_right_3 =CCSequence.actions(delay2,place_right, move_right,setflip,move_left_fast);
		sequence_left_3 =CCSequence.actions(delay2,place_left, move_left,setflip,move_right_fast);
	}
	//改变方向
	public void changeFlip(Object sender){
		// The sender is the node running the sequence, so toggling its flip turns the mouse to
		// face the direction of the next move.
		CCSprite s=(CCSprite)sender;
		if (s.getFlipX()) s.setFlipX(false);
		else s.setFlipX(true);
	}
	@Override
	public void beginShow(boolean isleft,int level) {
		this.runAction(foreverAction);
		if (isleft){
			this.setFlipX(false);
			switch(level) {
				case 1:
					this.runAction(sequence_left_1);
					
					sequence_left_1.setTag(1);
					break;
				case 2:
					this.runAction(sequence_left_2);
					sequence_left_2.setTag(1);
					break;
				case 3:
					this.runAction(sequence_left_3);
					sequence_left_3.setTag(1);
					break;
				// Any other level runs only the frame loop, with no movement and nothing tagged.
				default:
					break;
			}	
			
		}
		else{
			this.setFlipX(true);
			switch(level){
				case 1:
					this.runAction(sequence_right_1);
					sequence_right_1.setTag(1);
					break;
				case 2:
					this.runAction(sequence_right_2);
					sequence_right_2.setTag(1);
					break;
				case 3:
					this.runAction(sequence_right_3);
					sequence_right_3.setTag(1);
					break;
				default:
					break;
			}	
		}	
	}

	@Override
	public void endShow() {
		// Only the tagged movement stops here; the frame loop started by beginShow is left
		// running.
		this.stopAction(1);
		this.setPosition(1000, 0);
		// nextInt(3) yields 0, 1 or 2, which selects one of the three squirrel hit sounds.
		int k=new Random().nextInt(3);
		switch(k){
		case 0:
			SoundManager.playEffect(R.raw.hit_squirrel_1);
			break;
		case 1:
			SoundManager.playEffect(R.raw.hit_squirrel_2);
			break;
		case 2:
			SoundManager.playEffect(R.raw.hit_squirrel_3);
			break;
		}
	}
	
	public void starAnimation(){
		this.runAction(foreverAction);
		this.runAction(CCScaleTo.action(0.1f, 0.8f));
	}
}
