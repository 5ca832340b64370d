package com.game.kongfu.jump.commonEnum;

/***
 * Judge the state of enemy
 * 
 *
 */
public enum EnemyState_En {
	/** Enemy is not display */
	UnVisiable,
	/** Enemy is visiable */
	Visiable, 
	/** Enemy is dead */
	IsDead,
}
