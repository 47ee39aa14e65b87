/*
 * Lays out a round from its digit string: for each character it spawns a falling FlyingLetters at
 * a random spot, a random blank slot image and, above it, the target digit image. The arguments
 * are also kept in static fields, overwritten on every call.
 */
package tr.com.aldato.alper.funandcolorspreschoolgame;

import java.util.Random;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;

public class SpawnEngine {

	private static Entity frontEntity;
	private static PhysicsWorld mPhysicsWorld;
	private static final float wordHeightFromTop = 600;
	private static Scene mScene;
	private static Engine mEngine;
	private static Random rand = new Random();

	public static void makeWord(String wordContainer, Engine pEngine, Entity pEntity,
	                            PhysicsWorld pPhysicsWorld, Scene pScene) {
		char[] number = wordContainer.toCharArray();
		mEngine = pEngine;
		frontEntity = pEntity;
		mPhysicsWorld = pPhysicsWorld;
		mScene = pScene;

		for (int i = 0; i < number.length; i++) {
			// Subtracting 48 turns '0' to '9' into 0 to 9; the string must hold only digits, or
			// texture and sound indexes go out of range.
			int digit = number[i] - 48;
			// Start x is 50 to 349 and start y 400 to 799.
			final FlyingLetters mFlyingNumber = new FlyingLetters(digit,
					rand.nextInt(300) + 50, rand.nextInt(400) + 400,
					mEngine, frontEntity, mPhysicsWorld, mScene);
			pScene.registerTouchArea(mFlyingNumber);
			frontEntity.attachChild(mFlyingNumber);
			// Lets the area that took a down event keep receiving the moves and ups that follow.
			pScene.setTouchAreaBindingOnActionDownEnabled(true);


			// Slot i sits at (480 - n * 96) / 2 + i * 100; for n = 2 that gives 144 and 244.
			Sprite blank = new Sprite(
					(480 - number.length * 96) / 2 + i * 100,
					550,
					ResourceManager.getInstance().mBlankITextureRegion[rand
							.nextInt(ResourceManager.getInstance().mBlankITextureRegion.length)], mEngine
					.getVertexBufferObjectManager());
			frontEntity.attachChild(blank);

			Sprite numberText = new Sprite((480 - number.length * 96) / 2
					+ i * 100, wordHeightFromTop, ResourceManager.getInstance().mNumberTextureRegion[digit],
					mEngine.getVertexBufferObjectManager());
			frontEntity.attachChild(numberText);
		}
	}
}
