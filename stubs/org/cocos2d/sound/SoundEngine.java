// Stand-in for the cocos2d engine's sound engine: there is no audio device, so it keeps what the
// game asked of it (what is preloaded, which background sound plays or is paused, the effects
// played and stopped) to be read back.
package org.cocos2d.sound;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SoundEngine {
	private static final SoundEngine sharedEngine = new SoundEngine();
	private final Set<Integer> sounds = new HashSet<Integer>(), effects = new HashSet<Integer>(),
			playingEffects = new HashSet<Integer>();
	private final List<Integer> playedEffects = new ArrayList<Integer>();
	private Integer sound;
	private boolean isSoundPaused;

	public static SoundEngine sharedEngine() {
		return sharedEngine;
	}

	public void preloadSound(Context context, int resId) {
		sounds.add(resId);
	}

	public void preloadEffect(Context context, int resId) {
		effects.add(resId);
	}

	public void playSound(Context context, int resId, boolean loop) {
		sound = resId;
		isSoundPaused = false;
	}

	public void pauseSound() {
		isSoundPaused = true;
	}

	public void resumeSound() {
		isSoundPaused = false;
	}

	public void playEffect(Context context, int resId) {
		playingEffects.add(resId);
		playedEffects.add(resId);
	}

	public void stopEffect(Context context, int resId) {
		playingEffects.remove(resId);
	}

	public void realesAllSounds() {
		sounds.clear();
		sound = null;
	}

	public void realesAllEffects() {
		effects.clear();
		playingEffects.clear();
	}

	/** The background sound that plays, or null when none plays or it is paused. */
	public Integer getPlayingSound() {
		return isSoundPaused ? null : sound;
	}

	public boolean isPreloaded(int resId) {
		return sounds.contains(resId) || effects.contains(resId);
	}

	public boolean isEffectPlaying(int resId) {
		return playingEffects.contains(resId);
	}

	/** Every effect played so far, in order. */
	public List<Integer> getPlayedEffects() {
		return playedEffects;
	}
}
