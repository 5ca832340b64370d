package com.game.kongfu.jump.commonEnum;

/***
 * Note:This class is for storing game setting
 * like speed ect 
 * 
 * 
 *
 */
public class GameCommon {
	/***
	 * Sprite move time
	 */
	public static float spriteMoveTime=1.8f;
	/** The normal speed */
	public static float moveNormalSpeed=300f;
	/*** The fast speed */
	public static float moveFastSpeed=1000f;
	/*** The slow speed */
	public static float moveSlowSpeed=150f;
	
	/*** Leaderboard ID*/
	public static String mLeaderboardID="YOUR_LEADERBOARD_ID";
}
