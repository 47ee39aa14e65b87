// Stand-in for AndEngine's ITextureAtlasBuilder: its type and the exception that build declares.
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder<S, T> {

	class TextureAtlasBuilderException extends Exception {
	}
}
