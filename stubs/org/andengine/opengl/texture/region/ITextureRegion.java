// Stand-in for AndEngine's ITextureRegion: a picture's size and the atlas that holds it.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public interface ITextureRegion {
	/**
	 * AndEngine's returns ITexture here.
	 */
	BitmapTextureAtlas getTexture();

	float getWidth();

	float getHeight();
}
