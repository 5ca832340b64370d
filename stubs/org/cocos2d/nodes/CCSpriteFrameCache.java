// Stand-in for the cocos2d engine (no renderer): sprite frames by name, read from frame-sheet
// plists in the assets (each frame's rect in the sheet's image, and that image's file name).
package org.cocos2d.nodes;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGRect;

public class CCSpriteFrameCache {
	private static final CCSpriteFrameCache sharedSpriteFrameCache = new CCSpriteFrameCache();
	private static final Pattern FRAME = Pattern.compile(
			"<key>([^<]+)</key>\\s*<dict>\\s*<key>frame</key>\\s*<string>\\{\\{(-?[\\d.]+),(-?[\\d.]+)\\},\\{([\\d.]+),([\\d.]+)\\}\\}</string>");
	private static final Pattern TEXTURE = Pattern.compile(
			"<key>textureFileName</key>\\s*<string>([^<]+)</string>");
	private final Map<String, CCSpriteFrame> frames = new HashMap<String, CCSpriteFrame>();

	public static CCSpriteFrameCache sharedSpriteFrameCache() {
		return sharedSpriteFrameCache;
	}

	public void addSpriteFrames(String plist) {
		String text;
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(plist);
				Scanner scanner = new Scanner(in, "UTF-8")) {
			text = scanner.useDelimiter("\\A").next();
		} catch (IOException e) {
			throw new RuntimeException("Cannot read frame sheet " + plist, e);
		}
		Matcher texture = TEXTURE.matcher(text);
		if (!texture.find()) {
			throw new RuntimeException("No textureFileName in " + plist);
		}
		CCTexture2D image = CCTextureCache.sharedTextureCache().addImage(texture.group(1));
		Matcher m = FRAME.matcher(text);
		while (m.find()) {
			frames.put(m.group(1), new CCSpriteFrame(image, CGRect.make(Float.parseFloat(m.group(2)),
					Float.parseFloat(m.group(3)), Float.parseFloat(m.group(4)), Float.parseFloat(m.group(5)))));
		}
	}

	/** Null for a name that no sheet holds. */
	public CCSpriteFrame getSpriteFrame(String name) {
		return frames.get(name);
	}
}
