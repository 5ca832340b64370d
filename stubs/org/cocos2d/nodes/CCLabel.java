// Stand-in for the cocos2d engine (no renderer): a text label; it keeps its string and colour,
// and no font is read.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCNode {
	public enum TextAlignment {
		LEFT, CENTER, RIGHT
	}

	private String string;
	private ccColor3B color = new ccColor3B(255, 255, 255);

	private CCLabel(String string, CGSize dimensions) {
		this.string = string;
		setAnchorPoint(0.5f, 0.5f);
		setContentSize(dimensions);
	}

	public static CCLabel makeLabel(String string, CGSize dimensions, TextAlignment alignment, String fontName, float fontSize) {
		return new CCLabel(string, dimensions);
	}

	public String getString() {
		return string;
	}

	public void setString(String s) {
		string = s;
	}

	public ccColor3B getColor() {
		return color;
	}

	public void setColor(ccColor3B c) {
		color = c;
	}
}
