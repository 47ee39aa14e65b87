// Stand-in for AndEngine's SimpleLayoutGameActivity: makes the engine, sets the layout, gives the game view's
// touches to the engine, loads the resources, sets the first scene and starts the engine.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public abstract class SimpleLayoutGameActivity extends Activity {
	protected Engine mEngine;

	public abstract EngineOptions onCreateEngineOptions();

	protected abstract int getLayoutID();

	protected abstract int getRenderSurfaceViewID();

	protected abstract void onCreateResources();

	protected abstract Scene onCreateScene();

	public Engine getEngine() {
		return mEngine;
	}

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		setContentView(getLayoutID());
		findViewById(getRenderSurfaceViewID()).setOnTouchListener(mEngine);
		// Runs inside onCreate; AndEngine waits for the GL surface.
		onCreateResources();
		mEngine.setScene(onCreateScene());
		mEngine.start();
	}

	@Override
	protected void onDestroy() {
		mEngine.stop();
		super.onDestroy();
	}
}
