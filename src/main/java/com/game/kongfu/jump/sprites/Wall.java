/*
 * Builds two wall borders, one at each side of the screen, and scrolls them vertically as an
 * endless conveyor. Each side has two container sprites, each stacking five wall tiles into one
 * column, and the two columns of a side take turns: one travels off screen while the other follows
 * it, then jumps back to the far end. Each mode method (normal up, fast up, normal down) first
 * stops all running actions and resets positions, and its first pass ends in a callback that
 * switches each container to a repeat-forever loop; wallStop only stops and resets. initdata must
 * run before initWalls because the layout uses its values.
 */
package com.game.kongfu.jump.sprites;

import com.game.kongfu.jump.commonEnum.GameCommon;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.instant.CCPlace;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * As a sprite sheet built from fileName with capacity num, it is the parent of the four
 * containers; the frames used below are read from the shared frame cache, so they must be loaded
 * there before construction.
 */
public class Wall extends CCSpriteSheet{
	/**
	 * Columns 1 and 2 of each side take turns while scrolling; the right ones carry the wallRight
	 * tag so the callbacks can tell the sides apart.
	 */
	private CCSprite wall_left_1, wall_left_2, wall_right_1, wall_right_2;
	private CGSize windowSize;
	//标记右侧墙的tag
	private static final int wallRight=2;
	//墙距离屏幕左右边角的偏移量
	private float walloffset;
	//墙的重复次数
	private int repeatWall;
	//墙的长度
	private float walllength, wallslength;
	/**
	 * Seconds for one column length minus overlap at each GameCommon speed; the second column's
	 * first trip and every looped trip take twice as long because they cover twice that distance.
	 */
	private float moveNormalTime, moveFastTime, moveSlowTime;
	/**
	 * How far the two columns of a side overlap while scrolling, so no gap shows at the seam.
	 */
	private float overlap;
	public Wall(String fileName, int num){
		super(fileName, num);
		// Read once here; every right-side x position is computed from this width.
		windowSize = CCDirector.sharedDirector().winSize();
		initdata();
		initWalls();
	}
	private void initdata(){
		walloffset = 4;
		repeatWall = 5;
		walllength = 150;
		// Five tiles of 150 make a column 750 tall.
		wallslength =  repeatWall*walllength;
		overlap = 20;
		// The distance is 750 - 20 = 730, so each duration keeps a column moving at exactly its
		// GameCommon speed.
		moveNormalTime = (wallslength-overlap)/GameCommon.moveNormalSpeed;
		moveFastTime = (wallslength-overlap)/GameCommon.moveFastSpeed;
		moveSlowTime = (wallslength-overlap)/GameCommon.moveSlowSpeed;	
	}
	private void initWalls(){
		CGPoint point = CGPoint.zero();
		CCSpriteFrameCache spriteFrameCache = CCSpriteFrameCache.sharedSpriteFrameCache();
		CCSpriteFrame wallnull = spriteFrameCache.getSpriteFrame("wallnull.png");
		CCSpriteFrame wall = spriteFrameCache.getSpriteFrame("wall.png");

		// Containers use the wallnull frame and serve as movable parents for the tiles.
		wall_left_1 = CCSprite.sprite(wallnull);
		wall_left_2 = CCSprite.sprite(wallnull);
		wall_right_1 = CCSprite.sprite(wallnull);
		wall_right_2 = CCSprite.sprite(wallnull);
		
		// A bottom-left anchor puts the left edge of the left columns at walloffset.
		wall_left_1.setAnchorPoint(point);
		wall_left_2.setAnchorPoint(point);
		
		// A bottom-right anchor lets the right columns be placed by their right edge at width
		// minus walloffset.
		wall_right_1.setAnchorPoint(1, 0);
		wall_right_2.setAnchorPoint(1, 0);
		
		wall_left_1.setPosition(walloffset, 0);
		// At rest the second column sits directly on top of the first, with no overlap.
		wall_left_2.setPosition(walloffset, wallslength);
		
		wall_right_1.setPosition(windowSize.width-walloffset, 0);
		wall_right_2.setPosition(windowSize.width-walloffset, wallslength);
		
		// Only the right containers are tagged; the move-end callbacks use this to choose the x of
		// the loop.
		wall_right_1.setTag(wallRight);
		wall_right_2.setTag(wallRight);
		
		this.addChild(wall_left_1);
		this.addChild(wall_left_2);
		this.addChild(wall_right_1);
		this.addChild(wall_right_2);
		
		for(int i=0;i<repeatWall;i++){
			CCSprite s1 = CCSprite.sprite(wall);
			CCSprite s2 = CCSprite.sprite(wall);
			s1.setAnchorPoint(point);
			s2.setAnchorPoint(point);
			// Tiles sit at 0, 150, ... 600 relative to their container, filling its 750 height.
			s1.setPosition(0, i*walllength);
			s2.setPosition(0, i*walllength);
			// Flipped so the right tiles mirror the left ones.
			s1.setFlipX(true);
			s2.setFlipX(true);
			wall_right_1.addChild(s1);
			wall_right_2.addChild(s2);
		}
		
		for(int i=0;i<repeatWall;i++){
			CCSprite s1 = CCSprite.sprite(wall);
			CCSprite s2 = CCSprite.sprite(wall);
			s1.setAnchorPoint(point);
			s2.setAnchorPoint(point);
			s1.setPosition(0, i*walllength);
			s2.setPosition(0, i*walllength);
			wall_left_1.addChild(s1);
			wall_left_2.addChild(s2);
		}
		
	}
	/**
	 * Column 1 goes from 0 to -730 in one period while column 2 goes from 730 to -730 in two, so
	 * both move at the same speed; when column 1 arrives it is placed back at 730, just above
	 * column 2, which is then at 0, and the callback loops each column over the full 1460 range.
	 */
	public void wallUpNormal(){
		// Stopping first removes any loop from an earlier mode, which would otherwise keep moving
		// the containers alongside the new actions.
		wall_left_1.stopAllActions();
		wall_left_2.stopAllActions();
		wall_right_1.stopAllActions();
		wall_right_2.stopAllActions();
		
		wall_left_1.setPosition(walloffset, 0);
		// Starting 20 below the top of column 1 overlaps the two columns by the overlap value.
		wall_left_2.setPosition(walloffset, wallslength-overlap);
		
		wall_right_1.setPosition(windowSize.width-walloffset, 0);
		wall_right_2.setPosition(windowSize.width-walloffset, wallslength-overlap);
		CCFiniteTimeAction moveLeft = CCMoveTo.action(moveNormalTime, CGPoint.ccp(walloffset, -wallslength+overlap));
		CCFiniteTimeAction moveLeftLong = CCMoveTo.action(moveNormalTime*2, CGPoint.ccp(walloffset, -wallslength+overlap));
		CCFiniteTimeAction placeLeft = CCPlace.action(CGPoint.ccp(walloffset, wallslength-overlap));
		// CCCallFuncN calls the named method by reflection with the finished sprite as sender, so
		// renaming wallMoveEndUp1 breaks this link.
		CCCallFuncN moveEnd = CCCallFuncN.action(this, "wallMoveEndUp1");
		CCFiniteTimeAction moveRight = CCMoveTo.action(moveNormalTime, CGPoint.ccp(windowSize.width-walloffset, -wallslength+overlap));
		CCFiniteTimeAction moveRightLong = CCMoveTo.action(moveNormalTime*2, CGPoint.ccp(windowSize.width-walloffset, -wallslength+overlap));
		CCFiniteTimeAction placeRight = CCPlace.action(CGPoint.ccp(windowSize.width-walloffset, wallslength-overlap));
		wall_left_1.runAction(CCSequence.actions(moveLeft, placeLeft, moveEnd));
		// copy gives each sequence its own place action instead of sharing one instance between
		// two sprites.
		wall_left_2.runAction(CCSequence.actions(moveLeftLong, placeLeft.copy(), moveEnd));
		wall_right_1.runAction(CCSequence.actions(moveRight, placeRight, moveEnd));
		wall_right_2.runAction(CCSequence.actions(moveRightLong, placeRight.copy(), moveEnd));
	}
	/**
	 * Halts scrolling and restores the constructor's layout, with column 2 at 750 rather than the
	 * overlapped 730.
	 */
	public void wallStop(){
		wall_left_1.stopAllActions();
		wall_left_2.stopAllActions();
		wall_right_1.stopAllActions();
		wall_right_2.stopAllActions();
		
		wall_left_1.setPosition(walloffset, 0);
		wall_left_2.setPosition(walloffset, wallslength);
		
		wall_right_1.setPosition(windowSize.width-walloffset, 0);
		wall_right_2.setPosition(windowSize.width-walloffset, wallslength);

	}
	/**
	 * Same alternating cycle as wallUpNormal, but timed by moveFastTime and ending in
	 * wallMoveEndUp2, so the loop keeps the fast period.
	 */
	public void wallUpFast(){
		wall_left_1.stopAllActions();
		wall_left_2.stopAllActions();
		wall_right_1.stopAllActions();
		wall_right_2.stopAllActions();
		
		wall_left_1.setPosition(walloffset, 0);
		wall_left_2.setPosition(walloffset, wallslength-overlap);
		
		wall_right_1.setPosition(windowSize.width-walloffset, 0);
		wall_right_2.setPosition(windowSize.width-walloffset, wallslength-overlap);
		CCFiniteTimeAction moveLeft = CCMoveTo.action(moveFastTime, CGPoint.ccp(walloffset, -wallslength+overlap));
		CCFiniteTimeAction moveLeftLong = CCMoveTo.action(moveFastTime*2, CGPoint.ccp(walloffset, -wallslength+overlap));
		CCFiniteTimeAction placeLeft = CCPlace.action(CGPoint.ccp(walloffset, wallslength-overlap));
		CCCallFuncN moveEnd = CCCallFuncN.action(this, "wallMoveEndUp2");
		CCFiniteTimeAction moveRight = CCMoveTo.action(moveFastTime, CGPoint.ccp(windowSize.width-walloffset, -wallslength+overlap));
		CCFiniteTimeAction moveRightLong = CCMoveTo.action(moveFastTime*2, CGPoint.ccp(windowSize.width-walloffset, -wallslength+overlap));
		CCFiniteTimeAction placeRight = CCPlace.action(CGPoint.ccp(windowSize.width-walloffset, wallslength-overlap));
		wall_left_1.runAction(CCSequence.actions(moveLeft, placeLeft, moveEnd));
		wall_left_2.runAction(CCSequence.actions(moveLeftLong, placeLeft.copy(), moveEnd));
		wall_right_1.runAction(CCSequence.actions(moveRight, placeRight, moveEnd));
		wall_right_2.runAction(CCSequence.actions(moveRightLong, placeRight.copy(), moveEnd));

	}
	/**
	 * Mirror of the upward cycle: column 2 starts at -730 below column 1, both rise to 730, and a
	 * column that reaches the top is placed back at -730. Durations come from moveSlowTime, so
	 * this mode runs at GameCommon.moveSlowSpeed.
	 */
	public void wallDownNormal(){
		wall_left_1.stopAllActions();
		wall_left_2.stopAllActions();
		wall_right_1.stopAllActions();
		wall_right_2.stopAllActions();
		
		wall_left_1.setPosition(walloffset, 0);
		wall_left_2.setPosition(walloffset, overlap-wallslength);
		
		wall_right_1.setPosition(windowSize.width-walloffset, 0);
		wall_right_2.setPosition(windowSize.width-walloffset, overlap-wallslength);
		
		CCFiniteTimeAction moveLeft = CCMoveTo.action(moveSlowTime, CGPoint.ccp(walloffset, wallslength-overlap));
		CCFiniteTimeAction moveLeftLong = CCMoveTo.action(moveSlowTime*2, CGPoint.ccp(walloffset, wallslength-overlap));
		CCFiniteTimeAction placeLeft = CCPlace.action(CGPoint.ccp(walloffset, overlap-wallslength));
		CCCallFuncN moveEnd = CCCallFuncN.action(this, "wallMoveEndDown");
		CCFiniteTimeAction moveRight = CCMoveTo.action(moveSlowTime, CGPoint.ccp(windowSize.width-walloffset, wallslength-overlap));
		CCFiniteTimeAction moveRightLong = CCMoveTo.action(moveSlowTime*2, CGPoint.ccp(windowSize.width-walloffset, wallslength-overlap));
		CCFiniteTimeAction placeRight = CCPlace.action(CGPoint.ccp(windowSize.width-walloffset, overlap-wallslength));

		wall_left_1.runAction(CCSequence.actions(moveLeft, placeLeft, moveEnd));
		wall_left_2.runAction(CCSequence.actions(moveLeftLong, placeLeft.copy(), moveEnd));
		wall_right_1.runAction(CCSequence.actions(moveRight, placeRight, moveEnd));
		wall_right_2.runAction(CCSequence.actions(moveRightLong, placeRight.copy(), moveEnd));
	}
	
	/**
	 * Runs when a column ends its first pass of the normal upward cycle and starts an endless move
	 * from 730 to -730 over twice moveNormalTime, since that distance is 1460. The place step has
	 * already put the column at 730, so the loop starts from where it stands.
	 */
	public void wallMoveEndUp1(Object sender){
		CCSprite wallSprite = (CCSprite)sender;
		// The tag picks the x: the right edge at width minus walloffset, otherwise walloffset.
		if(wallSprite.getTag()==wallRight){
			CCFiniteTimeAction moveRightLong = CCMoveTo.action(moveNormalTime*2, CGPoint.ccp(windowSize.width-walloffset, -wallslength+overlap));
			CCFiniteTimeAction placeRight = CCPlace.action(CGPoint.ccp(windowSize.width-walloffset, wallslength-overlap));
			CCSequence sequence = CCSequence.actions(moveRightLong, placeRight);
			CCAction repeat = CCRepeatForever.action(sequence);
			wallSprite.runAction(repeat);
		}else{
			CCFiniteTimeAction moveLeftLong = CCMoveTo.action(moveNormalTime*2, CGPoint.ccp(walloffset, -wallslength+overlap));
			CCFiniteTimeAction placeLeft = CCPlace.action(CGPoint.ccp(walloffset, wallslength-overlap));
			CCSequence sequence = CCSequence.actions(moveLeftLong, placeLeft);
			CCAction repeat = CCRepeatForever.action(sequence);
			wallSprite.runAction(repeat);
		}
	}
	/**
	 * Fast counterpart of wallMoveEndUp1; its period must match moveFastTime*2 in wallUpFast, or
	 * the two columns would move at different speeds, drift apart and open a gap.
	 */
	public void wallMoveEndUp2(Object sender){
		CCSprite wallSprite = (CCSprite) sender;
		if(wallSprite.getTag()==wallRight){
			CCFiniteTimeAction moveRightLong = CCMoveTo.action(moveFastTime*2, CGPoint.ccp(windowSize.width-walloffset, -wallslength+overlap));
			CCFiniteTimeAction placeRight = CCPlace.action(CGPoint.ccp(windowSize.width-walloffset, wallslength-overlap));
			CCSequence sequence = CCSequence.actions(moveRightLong, placeRight);
			CCAction repeat = CCRepeatForever.action(sequence);
			wallSprite.runAction(repeat);
		}else{
			CCFiniteTimeAction moveLeftLong = CCMoveTo.action(moveFastTime*2, CGPoint.ccp(walloffset, -wallslength+overlap));
			CCFiniteTimeAction placeLeft = CCPlace.action(CGPoint.ccp(walloffset, wallslength-overlap));
			CCSequence sequence = CCSequence.actions(moveLeftLong, placeLeft);
			CCAction repeat = CCRepeatForever.action(sequence);
			wallSprite.runAction(repeat);
		}
	}
	/**
	 * Loop for the downward cycle: each column rises from -730 to 730 over twice moveSlowTime,
	 * then is placed back at the bottom.
	 */
	public void wallMoveEndDown(Object sender){
		CCSprite wallSprite = (CCSprite) sender;
		if(wallSprite.getTag()==wallRight){
			CCFiniteTimeAction moveRightLong = CCMoveTo.action(moveSlowTime*2, CGPoint.ccp(windowSize.width-walloffset, wallslength-overlap));
			CCFiniteTimeAction placeRight = CCPlace.action(CGPoint.ccp(windowSize.width-walloffset, overlap-wallslength));
			CCSequence sequence = CCSequence.actions(moveRightLong, placeRight);
			CCAction repeat = CCRepeatForever.action(sequence);
			wallSprite.runAction(repeat);
		}else{
			CCFiniteTimeAction moveLeftLong = CCMoveTo.action(moveSlowTime*2, CGPoint.ccp(walloffset, wallslength-overlap));
			CCFiniteTimeAction placeLeft = CCPlace.action(CGPoint.ccp(walloffset, overlap-wallslength));
			CCSequence sequence = CCSequence.actions(moveLeftLong, placeLeft);
			CCAction repeat = CCRepeatForever.action(sequence);
			wallSprite.runAction(repeat);
		}
	}
}
