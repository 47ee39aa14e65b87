// Stand-in for AndEngine's BitmapTextureAtlas: records whether it is loaded; holds no pixels.
package org.andengine.opengl.texture.atlas.bitmap;

public class BitmapTextureAtlas {
	private boolean mLoadedToHardware;

	public void load() {
		mLoadedToHardware = true;
	}

	public void unload() {
		mLoadedToHardware = false;
	}

	public boolean isLoadedToHardware() {
		return mLoadedToHardware;
	}
}
