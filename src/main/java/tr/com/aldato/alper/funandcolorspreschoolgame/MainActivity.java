package tr.com.aldato.alper.funandcolorspreschoolgame;

import android.os.Bundle;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.ui.activity.SimpleLayoutGameActivity;

/**
 * Starts the game: a 480x800 portrait camera, the ads, the splash for a few seconds, then the first round.
 */
public class MainActivity extends SimpleLayoutGameActivity {
	/**
	 * The tests map touches with these two numbers, so the digits are hit only while the camera
	 * stays 480 by 800.
	 */
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;
	/**
	 * Counted in engine update time by the TimerHandler; the tests idle 3100 ms to get past it.
	 */
	private static final float SPLASH_SECONDS = 3;

	@Override
	public EngineOptions onCreateEngineOptions() {
		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		// SoundFactory needs the engine's SoundManager.
		engineOptions.getAudioOptions().setNeedsSound(true);
		return engineOptions;
	}

	@Override
	protected int getLayoutID() {
		return R.layout.main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.gameSurfaceView;
	}

	@Override
	protected void onCreateResources() {
		LoadResources.loadSplashScreenResources(mEngine, this);
		// Loaded from the start, so every texture that unloadGameTextures touches exists.
		LoadResources.loadGameSceneResources(mEngine, this);
	}

	@Override
	protected Scene onCreateScene() {
		final Scene splashScene = new Scene();
		splashScene.attachChild(new Sprite(0, 0, ResourceManager.getInstance().mSplashITextureRegion, mEngine
				.getVertexBufferObjectManager()));
		splashScene.registerUpdateHandler(new TimerHandler(SPLASH_SECONDS, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// Every round gets a new GameScene, which is how the tests tell that a new round
				// began.
				mEngine.setScene(new GameScene(mEngine));
			}
		}));
		return splashScene;
	}

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// The layout is set by now, and this is the UI thread, which alone may add the banner to it.
		AdManager.showAds(AdManager.BANNER_AND_INTERSTITIAL, this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The ResourceManager instance outlives this activity, so its game textures are unloaded
		// here and not with a scene.
		ResourceManager.getInstance().unloadGameTextures();
	}
}
