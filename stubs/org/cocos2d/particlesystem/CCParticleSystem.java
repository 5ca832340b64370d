// Stand-in for the cocos2d engine (no renderer): a particle emitter that keeps the settings the
// game gives it; nothing is emitted or drawn.
package org.cocos2d.particlesystem;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor4F;

/**
 * The setters here only store their values and nothing reads them back to emit, move or draw
 * particles, whereas the cocos2d particle system uses these settings to spawn and update particles
 * and to render them every frame.
 */
public class CCParticleSystem extends CCNode {
	public static final int kCCParticleModeGravity = 0;
	protected int totalParticles, emitterMode;
	protected float duration, life, lifeVar, angle, angleVar, speed, speedVar, tangentialAccel,
			radialAccel, radialAccelVar, startSize, startSizeVar, endSize, endSizeVar, endSpin,
			endSpinVar, emissionRate;
	protected CGPoint gravity = CGPoint.zero();
	protected ccColor4F startColor, endColor, startColorVar = new ccColor4F(0, 0, 0, 0),
			endColorVar = new ccColor4F(0, 0, 0, 0);
	protected CCTexture2D texture;
	protected boolean blendAdditive;

	protected CCParticleSystem(int numberOfParticles) {
		totalParticles = numberOfParticles;
	}

	public int getTotalParticles() {
		return totalParticles;
	}

	public float getLife() {
		return life;
	}

	public void setLife(float v) {
		life = v;
	}

	public void setLifeVar(float v) {
		lifeVar = v;
	}

	public void setAngle(float v) {
		angle = v;
	}

	public void setAngleVar(float v) {
		angleVar = v;
	}

	public void setSpeed(float v) {
		speed = v;
	}

	public void setSpeedVar(float v) {
		speedVar = v;
	}

	public void setGravity(CGPoint v) {
		gravity = CGPoint.ccp(v.x, v.y);
	}

	public void setTangentialAccel(float v) {
		tangentialAccel = v;
	}

	public void setRadialAccel(float v) {
		radialAccel = v;
	}

	public void setRadialAccelVar(float v) {
		radialAccelVar = v;
	}

	public void setEmitterMode(int mode) {
		emitterMode = mode;
	}

	public void setStartSize(float v) {
		startSize = v;
	}

	public void setStartSizeVar(float v) {
		startSizeVar = v;
	}

	public void setEndSize(float v) {
		endSize = v;
	}

	public void setEndSizeVar(float v) {
		endSizeVar = v;
	}

	public void setEndSpin(float v) {
		endSpin = v;
	}

	public void setEndSpinVar(float v) {
		endSpinVar = v;
	}

	public void setStartColor(ccColor4F c) {
		startColor = c;
	}

	public void setEndColor(ccColor4F c) {
		endColor = c;
	}

	public void setEmissionRate(float v) {
		emissionRate = v;
	}

	public void setTexture(CCTexture2D t) {
		texture = t;
	}

	public void setBlendAdditive(boolean additive) {
		blendAdditive = additive;
	}
}
