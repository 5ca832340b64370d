package com.game.kongfu.jump.commonEnum;

/***
 * Here define the tag of enemies
 * 
 *
 */
public interface EnenieTag {
	/***
	 * Bird tag
	 */
	public static final int Bird=0;
	/***
	 * Mouse tag
	 */
	public static final int mouse=1;
	/***
	 * Star tag
	 */
	public static final int star=2;
	/***
	 * Bomb tag
	 */
	public static final int bomb=3;
	/***
	 * Balcony tag
	 */
	public static final int balcony=4;
	/***
	 * Overhang tag
	 */
	public static final int overhang=5;
	/***
	 * climber tag
	 */
	public static final int climber=6;
	/***
	 * Shield tag
	 */
	public static final int shield=7;
	/***
	 * Laundry tag
	 */
	public static final int Laundry=8;
	/**
	 * Thrower tag
	 */
	public static final int thrower=9;
}
