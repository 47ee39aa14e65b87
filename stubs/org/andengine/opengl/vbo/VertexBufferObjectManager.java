// Stand-in for AndEngine's VertexBufferObjectManager: nothing is drawn, so only its type is used.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
