// Stand-in for AndEngine's TextureManager: only its type is used.
package org.andengine.opengl.texture;

public class TextureManager {
}
