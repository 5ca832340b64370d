// Stand-in for the cocos2d engine (no renderer): a particle emitter drawn with quads, were
// anything drawn.
package org.cocos2d.particlesystem;

public class CCQuadParticleSystem extends CCParticleSystem {
	protected CCQuadParticleSystem(int numberOfParticles) {
		super(numberOfParticles);
	}
}
