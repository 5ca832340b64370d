/*
 * Sets up a continuous fountain centred on the window: by default 100 particles shoot upward under
 * strong downward gravity and fall back, with additive blending on.
 */
package com.game.kongfu.jump.particlesystem;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.particlesystem.CCQuadParticleSystem;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccBlendFunc;

public class NinParticleSystem extends CCQuadParticleSystem {
	public static CCParticleSystem node() {
		return new NinParticleSystem();
	}
	protected NinParticleSystem() {
		this(100);
	}
	protected NinParticleSystem(int p) {
		super(p);
		// A duration of -1 keeps the emitter running until it is stopped.
		duration = -1;

		setEmitterMode(CCParticleSystem.kCCParticleModeGravity);

		setGravity(CGPoint.ccp(0, -1300));

		setRadialAccel(0);
		setRadialAccelVar(0);

		setSpeed(44);
		setSpeedVar(80);


		CGSize winSize = CCDirector.sharedDirector().winSize();
		setPosition(CGPoint.ccp(winSize.width/2, winSize.height/2));
		// An angle of 90 ± 20 sends particles roughly straight up before gravity pulls them down.
		angle = 90.0f;
		angleVar = 20.0f;

		life = 3.5f;
		lifeVar = 1.0f;


		// Emitting capacity/life per second keeps the pool steady: 100 / 3.5 ≈ 28.6 particles per
		// second replace those that die.
		emissionRate = totalParticles/life;

		startColorVar.r = 0.0f;
		startColorVar.g = 0.0f;
		startColorVar.b = 0.0f;
		startColorVar.a = 0.0f;
		endColorVar.r = 0.0f;
		endColorVar.g = 0.0f;
		endColorVar.b = 0.0f;
		endColorVar.a = 0.0f;
		setBlendAdditive(true);
	}

	
	public ccBlendFunc getBlendFunc() {
		return null;
	}

	
	public void setBlendFunc(ccBlendFunc blendFunc) {

	}

}
