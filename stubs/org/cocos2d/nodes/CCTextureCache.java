// Stand-in for the cocos2d engine (no renderer): textures by asset file name, sized from the
// PNG or JPEG header.
package org.cocos2d.nodes;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {
	private static final CCTextureCache sharedTextureCache = new CCTextureCache();
	private final Map<String, CCTexture2D> textures = new HashMap<String, CCTexture2D>();

	public static CCTextureCache sharedTextureCache() {
		return sharedTextureCache;
	}

	/**
	 * Only the image's width and height are read from its header. The cocos2d cache loads the
	 * pixels themselves into a texture.
	 */
	public CCTexture2D addImage(String path) {
		CCTexture2D texture = textures.get(path);
		if (texture == null) {
			try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(path)) {
				texture = readSize(new DataInputStream(in));
			} catch (IOException e) {
				throw new RuntimeException("Cannot read image " + path, e);
			}
			textures.put(path, texture);
		}
		return texture;
	}

	private static CCTexture2D readSize(DataInputStream in) throws IOException {
		int magic = in.readUnsignedShort();
		if (magic == 0x8950) {
			in.skipBytes(14);
			return new CCTexture2D(in.readInt(), in.readInt());
		}
		if (magic != 0xFFD8) {
			throw new IOException("Not a PNG or JPEG image");
		}
		while (true) {
			int marker = in.readUnsignedShort(), length = in.readUnsignedShort();
			if (marker >= 0xFFC0 && marker <= 0xFFCF && marker != 0xFFC4 && marker != 0xFFC8 && marker != 0xFFCC) {
				in.skipBytes(1);
				int height = in.readUnsignedShort();
				return new CCTexture2D(in.readUnsignedShort(), height);
			}
			in.skipBytes(length - 2);
		}
	}
}
