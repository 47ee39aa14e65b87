// Stand-in for AndEngine's Box2D extension PhysicsWorld: steps a real Box2D World on each update, then moves
// the connected shapes to their bodies.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import java.util.HashSet;

import org.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {
	private static final int VELOCITY_ITERATIONS = 8;
	private static final int POSITION_ITERATIONS = 8;

	static {
		Box2D.init();
	}

	private final World mWorld;
	private final ArrayList<PhysicsConnector> mPhysicsConnectors = new ArrayList<PhysicsConnector>();
	private final HashSet<Body> mDestroyedBodies = new HashSet<Body>();

	public PhysicsWorld(final Vector2 pGravity, final boolean pAllowSleep) {
		mWorld = new World(pGravity, pAllowSleep);
	}

	public Body createBody(final BodyDef pBodyDef) {
		final Body body = mWorld.createBody(pBodyDef);
		// Box2D reuses the Body objects of destroyed bodies.
		mDestroyedBodies.remove(body);
		return body;
	}

	public void registerPhysicsConnector(final PhysicsConnector pPhysicsConnector) {
		mPhysicsConnectors.add(pPhysicsConnector);
	}

	public void unregisterPhysicsConnector(final PhysicsConnector pPhysicsConnector) {
		mPhysicsConnectors.remove(pPhysicsConnector);
	}

	/** As in AndEngine, its connectors stay registered. */
	public void destroyBody(final Body pBody) {
		mDestroyedBodies.add(pBody);
		mWorld.destroyBody(pBody);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		mWorld.step(pSecondsElapsed, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
		for (final PhysicsConnector physicsConnector : mPhysicsConnectors) {
			// A device reads freed native memory here.
			if (mDestroyedBodies.contains(physicsConnector.getBody())) {
				throw new IllegalStateException("a registered connector reads a destroyed body");
			}
			physicsConnector.onUpdate();
		}
	}
}
