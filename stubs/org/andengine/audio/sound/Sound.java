// Stand-in for AndEngine's Sound: plays nothing, only logs the asset's name.
package org.andengine.audio.sound;

import android.util.Log;

public class Sound {
	private final String mAssetPath;

	Sound(final String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public void play() {
		// Logs instead of playing.
		Log.d("Sound", mAssetPath);
	}
}
