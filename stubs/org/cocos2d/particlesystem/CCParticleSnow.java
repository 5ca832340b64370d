// Stand-in for the cocos2d engine (no renderer): a snow emitter; nothing is emitted or drawn.
package org.cocos2d.particlesystem;

public class CCParticleSnow extends CCQuadParticleSystem {
	private CCParticleSnow() {
		super(700);
		duration = -1;
		life = 4.5f;
	}

	public static CCParticleSystem node() {
		return new CCParticleSnow();
	}
}
