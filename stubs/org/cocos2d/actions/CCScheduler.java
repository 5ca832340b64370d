// Stand-in for the cocos2d engine (no renderer): the time scale of timers and actions, and the
// calls of selectors by name.
package org.cocos2d.actions;

import java.lang.reflect.InvocationTargetException;

public class CCScheduler {
	private static final CCScheduler sharedScheduler = new CCScheduler();
	private float timeScale = 1;

	public static CCScheduler sharedScheduler() {
		return sharedScheduler;
	}

	public void setTimeScale(float scale) {
		timeScale = scale;
	}

	public float getTimeScale() {
		return timeScale;
	}

	/** Calls the public method selector of target, with one argument of the given type or none. */
	public static void perform(Object target, String selector, Class<?> type, Object arg) {
		try {
			if (type == null) {
				target.getClass().getMethod(selector).invoke(target);
			} else {
				target.getClass().getMethod(selector, type).invoke(target, arg);
			}
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
