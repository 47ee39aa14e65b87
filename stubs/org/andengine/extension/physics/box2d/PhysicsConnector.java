// Stand-in for AndEngine's PhysicsConnector: puts its shape where its body is, 32 pixels a metre; nothing is
// drawn, so the rotation is not kept.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.shape.RectangularShape;

public class PhysicsConnector {
	/**
	 * Fixed here; in AndEngine the world sets the ratio.
	 */
	static final float PIXEL_TO_METER_RATIO = 32;

	private final RectangularShape mShape;
	private final Body mBody;
	private final boolean mUpdatePosition;

	public PhysicsConnector(final RectangularShape pShape, final Body pBody, final boolean pUpdatePosition, final boolean pUpdateRotation) {
		mShape = pShape;
		mBody = pBody;
		mUpdatePosition = pUpdatePosition;
	}

	public Body getBody() {
		return mBody;
	}

	void onUpdate() {
		if (mUpdatePosition) {
			final Vector2 position = mBody.getPosition();
			mShape.setPosition(position.x * PIXEL_TO_METER_RATIO - mShape.getWidth() / 2,
					position.y * PIXEL_TO_METER_RATIO - mShape.getHeight() / 2);
		}
	}
}
