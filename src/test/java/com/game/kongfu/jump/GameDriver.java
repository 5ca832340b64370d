package com.game.kongfu.jump;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.game.kongfu.jump.menuwin.PauseMenu;

import java.time.Duration;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives GameActivity as a player does: started as Android starts it, touches on the game view
 * at points of the 320x530 screen (origin bottom-left), and time passing on the main looper.
 */
public class GameDriver {
	public final ActivityController<GameActivity> controller;
	public final GameActivity activity;
	public final ViewGroup layout;
	private final View view;

	public GameDriver() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		view = layout.getChildAt(0);
		idle(100);
	}

	/** The settings file, also before the game starts. */
	public static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("NinjumpPerferceces", 0);
	}

	public void tap(float x, float y) {
		float px = x * view.getWidth() / 320f, py = (530 - y) * view.getHeight() / 530f;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, px, py, 0));
		idle(20);
	}

	public void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The front layer of the running scene. */
	public CCNode front() {
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	/** Ends the activity, which ends the director, so the next test starts clean. */
	public void finish() {
		controller.pause().stop().destroy();
		PauseMenu.isOnScreen = false;
	}
}
