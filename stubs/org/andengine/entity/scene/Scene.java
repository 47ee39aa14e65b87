// Stand-in for AndEngine's Scene: hands a touch to the first of its touch areas, front to back, that holds it.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<RectangularShape> mTouchAreas = new ArrayList<RectangularShape>();

	public void registerTouchArea(final RectangularShape pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final RectangularShape pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	/** Front to back is the only traversal here. */
	public void setOnAreaTouchTraversalFrontToBack() {
	}

	/** The game acts on ACTION_DOWN alone, so no later event is bound to an area. */
	public void setTouchAreaBindingOnActionDownEnabled(final boolean pTouchAreaBindingOnActionDownEnabled) {
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
			final RectangularShape touchArea = mTouchAreas.get(i);
			// Local coordinates are only offsets, with no rotation or scale applied.
			if (touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())
					&& touchArea.onAreaTouched(pSceneTouchEvent, pSceneTouchEvent.getX() - touchArea.getX(), pSceneTouchEvent.getY() - touchArea.getY())) {
				return true;
			}
		}
		return false;
	}
}
