// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: reads the picture's size, so a missing picture fails as on a device.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static ITextureRegion createFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, final Context pContext, final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading " + sAssetBasePath + pAssetPath, e);
		}
		final float width = options.outWidth;
		final float height = options.outHeight;
		// The region is not added to the atlas here, unlike AndEngine, which queues it on the
		// atlas so the atlas build can pack it.
		return new ITextureRegion() {
			public BitmapTextureAtlas getTexture() {
				return pBuildableBitmapTextureAtlas;
			}

			public float getWidth() {
				return width;
			}

			public float getHeight() {
				return height;
			}
		};
	}
}
