// Stand-in for the cocos2d engine (no renderer): runs the scenes. A frame loop on the main
// looper (about 60 frames a second, the time step from SystemClock.uptimeMillis) ticks the
// running scene's timers and actions; touches on the view map onto the screen size, y flipped.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.CCScheduler;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final long FRAME_MILLIS = 16;
	private static final CCDirector sharedDirector = new CCDirector();
	private CCGLSurfaceView view;
	private Activity activity;
	private CGSize winSize = CGSize.make(320, 480);
	private CCScene runningScene, nextScene;
	private boolean isPaused;
	private long lastTime;
	private CCMenu touchedMenu;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			mainLoop();
		}
	};

	public static CCDirector sharedDirector() {
		return sharedDirector;
	}

	public void attachInView(CCGLSurfaceView glView) {
		view = glView;
		activity = (Activity) glView.getContext();
	}

	public Activity getActivity() {
		return activity;
	}

	public void setScreenSize(float width, float height) {
		winSize = CGSize.make(width, height);
	}

	public CGSize winSize() {
		return CGSize.make(winSize.width, winSize.height);
	}

	public void runWithScene(CCScene scene) {
		runningScene = scene;
		lastTime = SystemClock.uptimeMillis();
		handler.removeCallbacks(frame);
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	/** Takes effect on the next frame, when a transition lets go of its incoming scene. */
	public void replaceScene(CCScene scene) {
		nextScene = scene;
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	public void pause() {
		isPaused = true;
	}

	public void resume() {
		isPaused = false;
	}

	public boolean getIsPaused() {
		return isPaused;
	}

	/** Stops the frame loop and forgets the scenes and the activity. */
	public void end() {
		handler.removeCallbacks(frame);
		runningScene = nextScene = null;
		view = null;
		activity = null;
		isPaused = false;
		touchedMenu = null;
		CCScheduler.sharedScheduler().setTimeScale(1);
	}

	private void mainLoop() {
		long now = SystemClock.uptimeMillis();
		float dt = (now - lastTime) / 1000f;
		lastTime = now;
		if (nextScene != null) {
			runningScene = nextScene;
			nextScene = null;
			runningScene.removeFromParentAndCleanup(false);
		}
		if (!isPaused && runningScene != null && !view.isPaused()) {
			((CCNode) runningScene).tick(dt * CCScheduler.sharedScheduler().getTimeScale());
		}
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	/**
	 * A touch goes to the topmost visible menu with an item under it; one that no item takes
	 * goes to the touch-enabled layers of the running scene.
	 */
	public void onTouchEvent(MotionEvent event) {
		if (runningScene == null) {
			return;
		}
		float w = view.getWidth() > 0 ? view.getWidth() : winSize.width;
		float h = view.getHeight() > 0 ? view.getHeight() : winSize.height;
		CGPoint point = CGPoint.ccp(event.getX() * winSize.width / w, winSize.height - event.getY() * winSize.height / h);
		int action = event.getActionMasked();
		List<CCNode> nodes = new ArrayList<CCNode>();
		collectVisible(runningScene, nodes);
		if (action == MotionEvent.ACTION_DOWN) {
			touchedMenu = null;
			for (int i = nodes.size() - 1; i >= 0 && touchedMenu == null; i--) {
				if (nodes.get(i) instanceof CCMenu && ((CCMenu) nodes.get(i)).touchBegan(point)) {
					touchedMenu = (CCMenu) nodes.get(i);
				}
			}
		} else if (touchedMenu != null) {
			if (action == MotionEvent.ACTION_MOVE) {
				touchedMenu.touchMoved(point);
			} else {
				touchedMenu.touchEnded(point, action == MotionEvent.ACTION_CANCEL);
				touchedMenu = null;
			}
			return;
		}
		if (touchedMenu != null) {
			return;
		}
		for (CCNode node : nodes) {
			if (node instanceof CCLayer && !(node instanceof CCMenu) && ((CCLayer) node).isTouchEnabled()) {
				CCLayer layer = (CCLayer) node;
				boolean claimed = action == MotionEvent.ACTION_DOWN ? layer.ccTouchesBegan(event)
						: action == MotionEvent.ACTION_MOVE ? layer.ccTouchesMoved(event) : layer.ccTouchesEnded(event);
				if (claimed) {
					return;
				}
			}
		}
	}

	private static void collectVisible(CCNode node, List<CCNode> nodes) {
		if (node.getVisible()) {
			nodes.add(node);
			for (CCNode child : node.getChildren()) {
				collectVisible(child, nodes);
			}
		}
	}
}
