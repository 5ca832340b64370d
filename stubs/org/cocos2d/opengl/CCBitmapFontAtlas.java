// Stand-in for the cocos2d engine (no renderer): a bitmap-font label; it keeps its string, and
// the font file is not read.
package org.cocos2d.opengl;

import org.cocos2d.nodes.CCNode;

public class CCBitmapFontAtlas extends CCNode {
	private String string;

	private CCBitmapFontAtlas(String string) {
		this.string = string;
		setAnchorPoint(0.5f, 0.5f);
	}

	public static CCBitmapFontAtlas bitmapFontAtlas(String string, String fntFile) {
		return new CCBitmapFontAtlas(string);
	}

	public String getString() {
		return string;
	}

	public void setString(String s) {
		string = s;
	}
}
