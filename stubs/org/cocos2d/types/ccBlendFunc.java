// Stand-in for the cocos2d engine (no renderer): a blend function; nothing is blended here.
package org.cocos2d.types;

public class ccBlendFunc {
	public int src, dst;
}
