/*
 * A balcony that scrolls from above the screen to below it along the left or right wall, then puts
 * itself back into the parent scene's balconyQueue for reuse. Both sequences are built once in the
 * constructor and replayed by each beginShow. The sprite must be a child of a GameSence, because
 * moveend and endShow both cast parent_ to it.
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

public class Balcony extends GameSprite implements ICCSprite{
	private CCSequence sequence_right;
	private CCSequence sequence_left;
	
	private boolean used=false;
	
	public Balcony(){
		super("balcony.png");
		this.setPosition(39.5f, windSize.height+100);	
		CCCallFuncN moveend= CCCallFuncN.action(this, "moveend");
		// The trip runs from height+100 down to -100, so dividing that distance by the speed keeps
		// balconies at the shared scroll speed; a 480-tall window gives 680 units of travel.
		float time=(windSize.height+200)/GameCommon.moveNormalSpeed;
		CCFiniteTimeAction move =CCMoveTo.action(time, CGPoint.ccp(39.5f, -100));
		CCFiniteTimeAction place=CCPlace.action(CGPoint.ccp(39.5f, windSize.height+100));		
		sequence_left =CCSequence.actions(place, move, moveend);
		
		CCFiniteTimeAction move_right =CCMoveTo.action(time, CGPoint.ccp(windSize.width-39.5f, -100));
		CCFiniteTimeAction place_right=CCPlace.action(CGPoint.ccp(windSize.width-39.5f, windSize.height+100));	
		sequence_right =CCSequence.actions(place_right, move_right, moveend);
	}
	public void moveend(Object sender){
		this.setUsed(false);
		this.stopAction(1);
		((GameSence)this.parent_).balconyQueue.add(this);
	}
	@Override
	public void beginShow(boolean isleft, int level) {
		if (isleft){
			this.setFlipX(false);
			this.runAction(sequence_left);
			// Tag 1 lets moveend and endShow stop this sequence without holding a reference to it.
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
		this.stopAction(1);
		this.setPosition(1000, 0);
		this.setUsed(false);
		SoundManager.playEffect(R.raw.hit_enemy_1);
		((GameSence)this.parent_).balconyQueue.add(this);
	}
	public boolean isUsed() {
		return used;
	}
	public void setUsed(boolean used) {
		this.used = used;
	}
}
