/*
 * Builds one round of the game as a scene: a Box2D world stepped by the scene's updates, three
 * static walls, a background, and the digits spawned for a freshly drawn number. The constructor
 * runs these steps in order, since walls and spawned bodies need the world to exist. LogicEngine
 * builds a new GameScene for each following round.
 */
package tr.com.aldato.alper.funandcolorspreschoolgame;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;

public class GameScene extends Scene {
	private Engine mEngine;
	private PhysicsWorld mPhysicsWorld;
	public static final int MUTE = 0;
	public static final int UNMUTE = 1;

	public GameScene(Engine pEngine) {
		mEngine = pEngine;
		// Touches go to the topmost touch area first.
		setOnAreaTouchTraversalFrontToBack();
		initPhysicWorld();
		initWalls();
		populate();
	}

	private void initPhysicWorld() {
		// Gravity of 50 along negative y; registering the world as an update handler makes it step
		// with the scene.
		mPhysicsWorld = new PhysicsWorld(new Vector2(0, -50), false);
		registerUpdateHandler(mPhysicsWorld);
	}

	private void initWalls() {
		Rectangle roof = new Rectangle(0, 0, 480, 2, mEngine
				.getVertexBufferObjectManager());
		Rectangle left = new Rectangle(0, 0, 2, 800, mEngine
				.getVertexBufferObjectManager());
		Rectangle right = new Rectangle(478, 0, 2, 800, mEngine
				.getVertexBufferObjectManager());

		// Walls have no density or bounce and a friction of 6; each box body takes its rectangle's
		// size and position.
		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0,
				6);

		PhysicsFactory.createBoxBody(mPhysicsWorld, roof,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(mPhysicsWorld, left,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(mPhysicsWorld, right,
				BodyDef.BodyType.StaticBody, wallFixtureDef);

		this.attachChild(roof);
		this.attachChild(left);
		this.attachChild(right);
	}

	private void populate() {
		final Entity frontEntity = new Entity();
		final Entity backEntity = new Entity();

		Sprite mBackgroundSprite = new Sprite(0.0f, 0.0f, ResourceManager.getInstance().mBackgroundTextureRegion, mEngine
				.getVertexBufferObjectManager());
		// Attached first so it draws behind everything else.
		this.attachChild(mBackgroundSprite);

		this.attachChild(backEntity);
		this.attachChild(frontEntity);

		// Words.getWord stores the number and its length in GameResources before makeWord runs,
		// and the tap handlers later read both.
		SpawnEngine.makeWord(Words.getWord(), mEngine, frontEntity,
				mPhysicsWorld, this);
	}
}
