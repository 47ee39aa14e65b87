// Stand-in for AndEngine's IBitmapTextureAtlasSource: only its type is used.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
