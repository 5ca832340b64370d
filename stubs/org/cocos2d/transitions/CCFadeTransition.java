// Stand-in for the cocos2d engine (no renderer): a scene that holds the incoming scene, already
// running, for t seconds and then hands it to the director. Nothing fades on screen.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

public class CCFadeTransition extends CCScene {
	private final CCScene inScene;

	private CCFadeTransition(float t, CCScene scene) {
		inScene = scene;
		addChild(scene);
		schedule("finish", t);
	}

	public static CCFadeTransition transition(float t, CCScene scene) {
		return new CCFadeTransition(t, scene);
	}

	public void finish(float dt) {
		unschedule("finish");
		CCDirector.sharedDirector().replaceScene(inScene);
	}
}
