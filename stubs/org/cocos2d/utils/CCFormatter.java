// Stand-in for the cocos2d engine (no renderer): string formatting.
package org.cocos2d.utils;

public class CCFormatter {
	public static String format(String format, Object... args) {
		return String.format(format, args);
	}
}
