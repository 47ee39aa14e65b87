// Stand-in for AndEngine's RatioResolutionPolicy: the game view fills its layout here.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
