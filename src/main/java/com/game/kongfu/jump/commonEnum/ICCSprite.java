/*
 * Declares the show and hide calls that a sprite exposes.
 */
package com.game.kongfu.jump.commonEnum;

public interface ICCSprite {
	public void beginShow(boolean animated,int actionTag);
	public void endShow();
	
}
