/*
 * Holds every texture region and sound the game uses in one lazily created instance whose public
 * fields other classes read directly. Each texture loader points the shared asset base path at its
 * folder, creates regions inside a new 1024 by 1024 atlas, packs them with the BlackPawn builder
 * and loads the atlas to the GPU. The sound loader fills its arrays from numbered files. Fields
 * stay null until their loader has run, so the splash, game texture, background and sound loaders
 * must all run before the game scene is built.
 */
package tr.com.aldato.alper.funandcolorspreschoolgame;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ResourceManager {

	public ITextureRegion mBackgroundTextureRegion;
	public Sound mFinishSound;
	public Sound mFaultSound;
	public Sound[] mPopSound = new Sound[6];
	public ITextureRegion mSplashITextureRegion;
	public Sound mAStopSound;
	public Sound mAStartSound;
	public Sound[] mNumberSounds = new Sound[10];
	public Sound[] mGreetingSounds = new Sound[10];
	public ITextureRegion mPopITextureRegion;
	public ITextureRegion[] mBlankITextureRegion = new ITextureRegion[3];
	public ITextureRegion[] mNumberTextureRegion = new ITextureRegion[10];
	/**
	 * Created on the first getInstance call and reused afterward.
	 */
	public static ResourceManager INSTANCE = null;

	private ResourceManager() {
	}

	public static ResourceManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ResourceManager();
		}
		return INSTANCE;
	}

	public synchronized void loadGameBackgroundTextures(final Engine pEngine,
	                                                    final Context pContext) {
		// The base path is a static setting of the factory, so each loader sets its own folder
		// right before creating regions.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(
				pEngine.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, pContext, "arka3.png");

		// Three interchangeable slot images; SpawnEngine picks one at random for each slot.
		mBlankITextureRegion[0] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, pContext, "1.png");
		mBlankITextureRegion[1] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, pContext, "2.png");
		mBlankITextureRegion[2] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, pContext, "3.png");

		try {
			// One pixel of border spacing, of spacing between images and of padding around each
			// image.
			mBitmapTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			// A packing failure is only printed; the atlas is still loaded below.
			e.printStackTrace();
		}

		mBitmapTextureAtlas.load();
	}

	public synchronized void loadSplashTextures(final Engine pEngine,
	                                            final Context pContext) {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(
				pEngine.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mPopITextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, pContext, "pop.png");

		mSplashITextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, pContext,
						"splashscreen.png");

		try {
			mBitmapTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}

		mBitmapTextureAtlas.load();
	}

	public synchronized void loadGameTextures(final Engine pEngine,
	                                          final Context pContext) {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/numbers/");

		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(
				pEngine.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// Files 0.png to 9.png fill indices 0 to 9, so a digit indexes its own image.
		for (int i = 0; i < mNumberTextureRegion.length; i++) {
			mNumberTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mBitmapTextureAtlas, pContext, i + ".png");
		}

		try {
			mBitmapTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}

		mBitmapTextureAtlas.load();
	}

	public synchronized void unloadGameTextures() {
		// All ten number regions live in the one atlas built by loadGameTextures; every region
		// here is dereferenced, so the splash, game and background loaders must have run first.
		for (int i = 0; i < mNumberTextureRegion.length; i++) {
			mNumberTextureRegion[i].getTexture().unload();
		}
		mPopITextureRegion.getTexture().unload();
		mBackgroundTextureRegion.getTexture().unload();

		// Only a hint to the runtime to collect.
		System.gc();
	}

	public synchronized void loadGameSound(final Engine pEngine, final Context pContext) {
		SoundFactory.setAssetBasePath("sfx/");

		try {
			// Pop files are numbered 1 to 6 for indices 0 to 5 and greetings 1 to 10 for 0 to 9,
			// while number sounds match their index from 0.
			for (int i = 0; i < mPopSound.length; i++) {
				mPopSound[i] = SoundFactory.createSoundFromAsset(pEngine
						.getSoundManager(), pContext, "pop/" + (i+1) + ".mp3");
			}

			for (int i = 0; i < mNumberSounds.length; i++) {
				mNumberSounds[i] = SoundFactory.createSoundFromAsset(pEngine
						.getSoundManager(), pContext, "numbers/" + i
						+ ".mp3");
			}

			for (int i = 0; i < mGreetingSounds.length; i++) {
				mGreetingSounds[i] = SoundFactory.createSoundFromAsset(pEngine
						.getSoundManager(), pContext, "greatings/" + (i+1)
						+ ".mp3");
			}

			mAStartSound = SoundFactory.createSoundFromAsset(pEngine
					.getSoundManager(), pContext, "astart.mp3");

			mAStopSound = SoundFactory.createSoundFromAsset(pEngine
					.getSoundManager(), pContext, "astop.mp3");

			mFinishSound = SoundFactory.createSoundFromAsset(pEngine
					.getSoundManager(), pContext, "finish.mp3");

			mFaultSound = SoundFactory.createSoundFromAsset(pEngine
					.getSoundManager(), pContext, "fault.mp3");

		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}
}
