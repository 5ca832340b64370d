package com.game.kongfu.jump.commonEnum;

/***
 * Store ninja states 
 * 
 * 
 * 
 */
public enum NinjaState_En {
	/*** Save run state */
	Ninja_RUN_LEFT,
	/*** Save jump state */
	Ninja_JUMP,
	/**
	 * Counterpart of Ninja_RUN_LEFT. Declaration order fixes each constant's ordinal.
	 */
	Ninja_RUN_RIGHT,
	/** Save undefeated state */
	Ninja_undefeated,
	/*** Save dead state */
	Ninja_dead,
}
