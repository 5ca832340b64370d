/*
 * Static helpers around the shared cocos2d sound engine, and each one passes the director's
 * current activity as the context. loadMusic preloads the background track and the listed effects.
 * playEffect and stopEffect act only while GameActivity reports effects as enabled, so callers
 * never need to check that setting themselves.
 */
package com.game.kongfu.jump.sound;

import com.game.kongfu.jump.GameActivity;
import com.game.kongfu.jump.R;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;

public class SoundManager {

  public static void loadMusic() {
    // The main track goes through preloadSound, the music path, while every other sound goes
    // through loadEffect.
    SoundEngine.sharedEngine().preloadSound(
        CCDirector.sharedDirector().getActivity(), R.raw.main);
    loadEffect(R.raw.bonus_loop_bird);
    loadEffect(R.raw.bonus_loop_bomb);
    loadEffect(R.raw.bonus_loop_squirrel);
    loadEffect(R.raw.bonus_loop_star);
    loadEffect(R.raw.die);
    loadEffect(R.raw.fall_1);
    loadEffect(R.raw.hit_bird_1);
    loadEffect(R.raw.hit_bomb_1);
    loadEffect(R.raw.hit_enemy_1);
    loadEffect(R.raw.hit_overhang_1);
    loadEffect(R.raw.hit_squirrel_1);
    loadEffect(R.raw.hit_squirrel_2);
    loadEffect(R.raw.hit_squirrel_3);
    loadEffect(R.raw.hit_star_1);
    loadEffect(R.raw.jump_1);
    loadEffect(R.raw.jump_2);
    loadEffect(R.raw.jump_3);
    loadEffect(R.raw.land_1);
    loadEffect(R.raw.throw_1);
    loadEffect(R.raw.throw_2);
    loadEffect(R.raw.click);
    loadEffect(R.raw.shieldpack);
    loadEffect(R.raw.footsteps); // 脚步声
  }

  public static void loadEffect(int resId) {
    SoundEngine.sharedEngine().preloadEffect(
        CCDirector.sharedDirector().getActivity(), resId);
  }

  public static void playEffect(int resId) {
    // With effects turned off the call does nothing, and the engine is never reached.
    if (GameActivity.getEffectEnable()) {
      SoundEngine.sharedEngine().playEffect(
          CCDirector.sharedDirector().getActivity(), resId);
    }
  }

  public static void stopEffect(int resId) {
    if (GameActivity.getEffectEnable()) {
      SoundEngine.sharedEngine().stopEffect(
          CCDirector.sharedDirector().getActivity(), resId);
    }
  }
}
