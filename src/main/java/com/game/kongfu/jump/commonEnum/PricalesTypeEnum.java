/*
 * Names four particle kinds, each as a plain enum constant.
 */
package com.game.kongfu.jump.commonEnum;

public enum PricalesTypeEnum {
	feibiao,
	mouse,
	bird,
	bomb
}
