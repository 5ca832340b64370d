/*
 * Builds a short one-shot burst of particles in cocos2d gravity mode, picking one of five
 * hard-coded presets from updateCode. Codes 0 and 2 differ only in duration and lifetime, while
 * codes 1, 3 and any other value add end-size variation and an end spin. Every preset fires in all
 * directions at 360 particles per second, zeroes the colour variances and turns additive blending
 * off, so the look comes from sizes, speeds and colours set elsewhere.
 */
package com.game.kongfu.jump.particlesystem;

import org.cocos2d.particlesystem.CCParticleSystem;
import org.cocos2d.particlesystem.CCQuadParticleSystem;

public class NinParticleRadialSystem extends CCQuadParticleSystem{
	/**
	 * The first argument goes straight to the CCQuadParticleSystem constructor as its particle
	 * capacity; updateCode only selects the preset below.
	 */
	public NinParticleRadialSystem(int key, int updateCode) {
		super(key);
		if(updateCode == 0){
			// Emission stops after duration seconds, so at 360 per second this preset releases
			// roughly 0.05 × 360 = 18 particles, or fewer if the capacity is lower.
			duration = 0.05f;
			setEmitterMode(CCParticleSystem.kCCParticleModeGravity);
			setRadialAccel(90.0f);
			setRadialAccelVar(00.0f);
			setSpeed(250.0f);
			setSpeedVar(50.6f);
			setStartSize(0.0f);
			setStartSizeVar(5.0f);
			
			setEndSize(13.0f);


			angle = 0.0f;
			// An angle variance of 360 around 0 lets each particle leave in any direction, which
			// gives the radial burst.
			angleVar = 360.0f;

			life = 0.35f;
			// Each particle lives 0.35 ± 0.04 s, so between 0.31 and 0.39 s.
			lifeVar = 0.04f;

			// Zero colour variance gives every particle the same start and end colour.
			startColorVar.a = 0.0f;
			startColorVar.r = 0.0f;
			startColorVar.g = 0.0f;
			startColorVar.b = 0.0f;
			endColorVar.a = 0.0f;
			endColorVar.r = 0.0f;
			endColorVar.g = 0.0f;
			endColorVar.b = 0.0f;

			emissionRate = 360;
		}else if(updateCode == 1){
            // Same burst length as code 0, but the particles are slower (140 ± 50), grow to 25 ±
            // 10, spin, and live about 0.4 s.
            duration = 0.05f;
            setEmitterMode(CCParticleSystem.kCCParticleModeGravity);
            setRadialAccelVar(0.0f);
            setSpeed(140.0f);
            setSpeedVar(50.0f);
            setStartSize(0.0f);
            setStartSizeVar(5.0f);
            setEndSize(25.0f);
            setEndSizeVar(10.0f);
            angle = 0.0f;
            angleVar = 360.0f;

            life = 0.4f;
            lifeVar = 0.05f;
            setEndSpin(90f);
            setEndSpinVar(300f);
            setRadialAccel(90);
            startColorVar.a = 0.0f;
            startColorVar.r = 0.0f;
            startColorVar.g = 0.0f;
            startColorVar.b = 0.0f;
            endColorVar.a = 0.0f;
            endColorVar.r = 0.0f;
            endColorVar.g = 0.0f;
            endColorVar.b = 0.0f;

            emissionRate = 360;
        }else if(updateCode == 2){
			// A 0.7 s duration releases roughly 0.7 × 360 = 252 particles, a much longer spray
			// than code 0 with the same look.
			duration = 0.7f;
			setEmitterMode(CCParticleSystem.kCCParticleModeGravity);
			setRadialAccel(90.0f);
			setRadialAccelVar(00.0f);
			setSpeed(250.0f);
			setSpeedVar(50.6f);
			setStartSize(0.0f);
			setStartSizeVar(5.0f);
			
			setEndSize(13.0f);


			angle = 0.0f;
			angleVar = 360.0f;

			life = 0.5f;
			lifeVar = 0.1f;

			startColorVar.a = 0.0f;
			startColorVar.r = 0.0f;
			startColorVar.g = 0.0f;
			startColorVar.b = 0.0f;
			endColorVar.a = 0.0f;
			endColorVar.r = 0.0f;
			endColorVar.g = 0.0f;
			endColorVar.b = 0.0f;


			emissionRate = 360;
		}else if(updateCode == 3){
            // Like code 1 but at speed 250 and for 0.7 s, so roughly 252 particles.
            duration = 0.7f;
            setEmitterMode(CCParticleSystem.kCCParticleModeGravity);
            setRadialAccelVar(0.0f);
            setSpeed(250.0f);
            setSpeedVar(50.0f);
            setStartSize(0.0f);
            setStartSizeVar(5.0f);
            setEndSize(25.0f);
            setEndSizeVar(10.0f);
            angle = 0.0f;
            angleVar = 360.0f;

            life = 0.5f;
            lifeVar = 0.1f;
            setEndSpin(90f);
            setEndSpinVar(300f);
            setRadialAccel(90);
            startColorVar.a = 0.0f;
            startColorVar.r = 0.0f;
            startColorVar.g = 0.0f;
            startColorVar.b = 0.0f;
            endColorVar.a = 0.0f;
            endColorVar.r = 0.0f;
            endColorVar.g = 0.0f;
            endColorVar.b = 0.0f;


            emissionRate = 360;
        }else{
            // Any other code, including negative ones, gets a 0.1 s burst of about 36 particles
            // with the code 1 look and a 0.5 s life.
            duration = 0.1f;
            setEmitterMode(CCParticleSystem.kCCParticleModeGravity);
            setRadialAccelVar(0.0f);
            setSpeed(140.0f);
            setSpeedVar(50.0f);
            setStartSize(0.0f);
            setStartSizeVar(5.0f);
            setEndSize(25.0f);
            setEndSizeVar(10.0f);
            angle = 0.0f;
            angleVar = 360.0f;

            life = 0.5f;
            lifeVar = 0.05f;
            setEndSpin(90f);
            setEndSpinVar(300f);
            setRadialAccel(90);
            startColorVar.a = 0.0f;
            startColorVar.r = 0.0f;
            startColorVar.g = 0.0f;
            startColorVar.b = 0.0f;
            endColorVar.a = 0.0f;
            endColorVar.r = 0.0f;
            endColorVar.g = 0.0f;
            endColorVar.b = 0.0f;


            emissionRate = 360;
        }
		// Applies to every preset because it runs after the branch.
		setBlendAdditive(false);

	}

}
