// Stand-in for the cocos2d engine (no renderer): a named list of sprite frames.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCAnimation {
	private final String name;
	private final List<CCSpriteFrame> frames;

	private CCAnimation(String name, List<CCSpriteFrame> frames) {
		this.name = name;
		this.frames = new ArrayList<CCSpriteFrame>(frames);
	}

	/** The frames are copied, so the caller may reuse its list. */
	public static CCAnimation animation(String name, List<CCSpriteFrame> frames) {
		return new CCAnimation(name, frames);
	}

	public String name() {
		return name;
	}

	public List<CCSpriteFrame> frames() {
		return frames;
	}
}
