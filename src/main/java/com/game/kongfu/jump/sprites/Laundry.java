/*
 * A laundry line that scrolls down the middle of the screen with a NinMouse as its child, so the
 * mouse moves with it. beginShow starts the descent and, on levels other than 0, the mouse's run.
 * endShow ends only the mouse and leaves the laundry to finish its trip. When the trip ends,
 * moveend stops the mouse and queues the laundry in the parent GameSence's laundryQueue.
 */
package com.game.kongfu.jump.sprites;

import com.game.kongfu.jump.commonEnum.GameCommon;
import com.game.kongfu.jump.commonEnum.ICCSprite;
import com.game.kongfu.jump.scene.GameSence;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.instant.CCPlace;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.CGPoint;

public class Laundry extends GameSprite implements ICCSprite{
	private CCSequence sequence;
	public NinMouse mouse=new NinMouse();
	private boolean used=false;
	
	public Laundry(){
		super("laundry.png");
		this.setAnchorPoint(0, 0);
		this.setPosition(windSize.width/2-140,windSize.height+100-32);			
		CCCallFuncN moveend= CCCallFuncN.action(this, "moveend");
		float time=(windSize.height+200)/GameCommon.moveNormalSpeed;
		CCFiniteTimeAction move =CCMoveTo.action(time, CGPoint.ccp(windSize.width/2-140, -100));
		CCFiniteTimeAction place=CCPlace.action(CGPoint.ccp(windSize.width/2-140, windSize.height+100));		
		// The move comes before the place, so after each trip the laundry waits above the screen
		// at height+100, ready for its next descent.
		sequence =CCSequence.actions(move, place, moveend);
		
		this.addChild(mouse);
	}
	public void moveend(Object sender){
		this.setUsed(false);
		this.stopAction(1);
		// This stops the mouse's frame loop and movement so they don't keep running while the
		// laundry sits in the queue.
		mouse.stopAllActions();
		((GameSence)this.parent_).laundryQueue.add(this);
	}
	
	@Override
	public void beginShow(boolean isleft,int level) {
		this.runAction(sequence);
		// Level 0 sends the laundry down with no mouse: the mouse is parked out of sight and reach.
		if (level!=0){
			mouse.beginShow(isleft, level);
		}else{
			mouse.setPosition(1000, 0);
		}
	}
	public boolean isUsed() {
		return used;
	}
	public void setUsed(boolean used) {
		this.used = used;
	}
	@Override
	public void endShow() {		
		mouse.endShow();
	}
}
