/*
 * A tappable digit sprite that falls under physics and, when touched, moves into the next answer
 * slot and reports its digit for checking. The constructor takes the digit's image from
 * ResourceManager, gives the sprite a dynamic circle body tied to it by a PhysicsConnector, and
 * keeps the engine, scene, entity and world for the touch handler. A tap tears down the body,
 * plays sounds, flashes a pop image, removes the sprite and its touch area, draws a copy in the
 * slot given by GameResources.order, then calls LogicEngine.checkLetter, which reads that order.
 */
package tr.com.aldato.alper.funandcolorspreschoolgame;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.Random;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;

public class FlyingLetters extends Sprite{
	
	private static Random rand = new Random();
	private Body body;
	private Engine mEngine;
	private Scene mScene;
	private Entity mEntity;
	private PhysicsWorld mPhysicsWorld;
	private PhysicsConnector mPhysicsConnector;
	private int mLetter;
	
	public FlyingLetters(int pLetter, float pX, float pY, Engine pEngine,
	                     Entity pEntity, PhysicsWorld pPhysicsWorld, Scene pScene) {
		// pLetter must be 0 to 9, the size of the number region array; the same index later picks
		// the digit's sound.
		super(pX, pY, ResourceManager.getInstance().mNumberTextureRegion[pLetter], pEngine
				.getVertexBufferObjectManager());
		mLetter = pLetter;
		mEngine = pEngine;
		mScene = pScene;
		mEntity = pEntity;
		mPhysicsWorld = pPhysicsWorld;
		initPhysic();
		fly();
	}
	

	/**
	 * These instance fields are set after the super call but before the constructor body runs, so
	 * FIXTURE_DEF is ready when initPhysic uses it.
	 */
	private final float density = 0.5f;
	private final float elasticity = 0.5f;
	private final float friction = 0.5f;
	private final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(density, elasticity,
			friction);

	private void initPhysic() {
		body = PhysicsFactory.createCircleBody(mPhysicsWorld, this,
				BodyDef.BodyType.DynamicBody, FIXTURE_DEF);
		// With both flags set, the connector copies the body's position and rotation onto the
		// sprite on each physics step.
		mPhysicsConnector = new PhysicsConnector(this, body,
				true, true);
		mPhysicsWorld.registerPhysicsConnector(mPhysicsConnector);
	}

	private void finishPhysics() {
		mPhysicsWorld.unregisterPhysicsConnector(mPhysicsConnector);
		mPhysicsWorld.destroyBody(body);
	}
	
	private void fly() {
		
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
	                             float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean handled = false;

		// Only the down action is handled, and the touch area is unregistered afterwards, so each
		// sprite reacts to a single tap.
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			// The connector and body are removed before the sprite is detached so the physics world
			// no longer moves a removed sprite or reads a destroyed body.
			finishPhysics();
			popSoundPlay();
			popSpriteAppearAndDisappear();
			detachSelf();
			mScene.unregisterTouchArea(this);
			putLetter();
			LogicEngine.checkLetter(mLetter, mEngine);
			handled = true;
		}
		return handled;
	}
	
	private void putLetter() {
		// Slot x is the centred start plus 100 per slot: with GameResources.size 3 the start is
		// (480 - 288) / 2 = 96, so the first tap (order -1) lands at 96 and the second at 196. The
		// increment comes before checkLetter, which then reads order as this tap's index.
		Sprite letter = new Sprite(
				(480 - GameResources.size * 96) / 2
						+ (GameResources.order + 1) * 100, 450, ResourceManager
						.getInstance().mNumberTextureRegion[mLetter], mEngine
						.getVertexBufferObjectManager());
		GameResources.order++;
		mEntity.attachChild(letter);
	}
	
	private void popSoundPlay() {
		// Picks one of the pop sounds at random.
		int popSoundIndex = rand.nextInt(ResourceManager.getInstance().mPopSound.length);
		ResourceManager.getInstance().mPopSound[popSoundIndex].play();
		ResourceManager.getInstance().mNumberSounds[mLetter].play();
	}

	private void popSpriteAppearAndDisappear() {
		// Uses this sprite's current position, so it must run before detachSelf; the pop image is
		// removed after 0.2 seconds.
		final Sprite popSprite = new Sprite(this.getX(), this.getY(),
				ResourceManager.getInstance().mPopITextureRegion, mEngine
				.getVertexBufferObjectManager());
		mEntity.attachChild(popSprite);
		mEntity.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() {
			public void onTimePassed(TimerHandler pTimerHandler) {
			mEntity.detachChild(popSprite);
			}
		}));
	}
	
}
