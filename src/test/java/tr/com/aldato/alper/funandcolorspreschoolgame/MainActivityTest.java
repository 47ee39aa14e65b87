/*
 * Drives MainActivity under Robolectric and checks the splash, the rounds of flying digits,
 * touches, sounds, texture unloading and the ads through the scene graph and the log. Before each
 * test, start() resets the shared round state and builds a fresh activity. After that, idle()
 * moves the main looper's clock, and the stub engine's updates run on that looper. The helpers
 * collect the front entity's FlyingLetters, map each one to its digit through its texture region,
 * and tap one by sending an ACTION_DOWN to the game view. Sounds and the interstitial are seen
 * only as log lines tagged Sound and InterstitialAd.
 */
package tr.com.aldato.alper.funandcolorspreschoolgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The game from MainActivity as Robolectric starts it; game time moves with the main looper. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Rebuilt by start() before each test, and again inside the test that removes the network.
	 */
	private ActivityController<MainActivity> mController;

	@Before
	public void start() {
		// A new process starts with a clean round.
		GameResources.clean();
		mController = Robolectric.buildActivity(MainActivity.class).setup();
		// Runs only the tasks that are already due, such as the interstitial's posted load; the
		// engine's first update is posted 16 ms ahead, so it does not run yet.
		idle(0);
	}

	private Engine engine() {
		return mController.get().getEngine();
	}

	/**
	 * Moves the main looper's clock forward and runs every task that falls due, so the stub
	 * engine's 16 ms updates fire; idle(3100) runs about 193 of them.
	 */
	private static void idle(final long pMillis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMillis));
	}

	/**
	 * A digit's number is its index in mNumberTextureRegion, so any other texture region gives -1.
	 */
	private static int digit(final Sprite pSprite) {
		return Arrays.asList(ResourceManager.getInstance().mNumberTextureRegion).indexOf(pSprite.getTextureRegion());
	}

	/** The front entity of GameScene: after the roof, the walls, the background and the back entity. */
	private Entity front() {
		return engine().getScene().getChildByIndex(5);
	}

	private List<FlyingLetters> letters() {
		final Entity front = front();
		final List<FlyingLetters> letters = new ArrayList<FlyingLetters>();
		for (int i = 0; i < front.getChildCount(); i++) {
			if (front.getChildByIndex(i) instanceof FlyingLetters) {
				letters.add((FlyingLetters) front.getChildByIndex(i));
			}
		}
		return letters;
	}

	/** Touches the game view at the middle of a flying digit. */
	private void tap(final int pDigit) {
		final View view = mController.get().findViewById(R.id.gameSurfaceView);
		for (final FlyingLetters letter : letters()) {
			if (digit(letter) == pDigit) {
				// The +48 aims at the middle of a 96-pixel digit, and the scaling turns camera
				// units into view pixels, which the engine scales back: with a 960-pixel-wide view
				// and x 100, (148) * 960 / 480 = 296, and 296 * 480 / 960 = 148 again.
				view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
						(letter.getX() + 48) * view.getWidth() / 480, (letter.getY() + 48) * view.getHeight() / 800, 0));
				return;
			}
		}
		// Fails the test when no flying digit shows that number, for example after it has already
		// been placed.
		throw new AssertionError("no flying " + pDigit);
	}

	private static boolean played(final String pAssetPath) {
		// The stub Sound logs each played asset's path under the tag Sound, so a match means the
		// sound played at least once in this test.
		return ShadowLog.getLogsForTag("Sound").stream().anyMatch(item -> item.msg.equals(pAssetPath));
	}

	@Test
	public void startShowsTheSplashThenARoundOfFlyingDigits() {
		final Sprite splash = (Sprite) engine().getScene().getChildByIndex(0);
		assertSame(ResourceManager.getInstance().mSplashITextureRegion, splash.getTextureRegion());

		// Three seconds of splash plus a margin, since the timer only counts the elapsed time
		// handed to it in 16 ms updates.
		idle(3100);
		assertTrue(engine().getScene() instanceof GameScene);
		String digits = "";
		for (final FlyingLetters letter : letters()) {
			digits += digit(letter);
		}
		// The flying digits are joined in the order they sit under the front entity, so this also
		// checks that they were attached in the word's order.
		assertEquals(GameResources.word, digits);
	}

	@Test
	public void digitsRiseAndStayInsideTheWalls() {
		idle(3100);
		final List<FlyingLetters> letters = letters();
		final float y = letters.get(0).getY();
		// A smaller y after 300 ms means the first digit has moved up the screen.
		idle(300);
		assertTrue(letters.get(0).getY() < y);

		idle(5000);
		for (final FlyingLetters letter : letters) {
			// After five more seconds, every digit is still at or below the top and inside the
			// 480-wide camera.
			assertTrue(letter.getY() >= 0 && letter.getX() >= 0 && letter.getX() + letter.getWidth() <= 480);
		}
	}

	@Test
	public void rightNumberFillsTheSlotsAndANewRoundFollowsFourSecondsLater() {
		// Past the splash, and time for the digits to part.
		idle(4000);
		final Object scene = engine().getScene();
		final String word = GameResources.word;
		for (int i = 0; i < word.length(); i++) {
			tap(word.charAt(i) - '0');
			// The digit just placed in its slot is the front entity's newest child.
			final Sprite letter = (Sprite) front().getChildByIndex(front().getChildCount() - 1);
			assertEquals(word.charAt(i) - '0', digit(letter));
			// The slots start where the n digits of 96 pixels would be centred and lie 100 apart:
			// for three digits, (480 - 288) / 2 = 96, so they sit at 96, 196 and 296.
			assertEquals((480 - word.length() * 96) / 2 + i * 100, letter.getX(), 0);
		}
		assertTrue(letters().isEmpty());

		// 3900 ms after the last tap, the finish sound has played but the scene is the same; 200
		// ms later, 4100 ms in all, it has been replaced, so the switch falls between those two
		// times.
		idle(3900);
		assertTrue(played("sfx/finish.mp3"));
		assertSame(scene, engine().getScene());
		idle(200);
		assertNotSame(scene, engine().getScene());
		assertTrue(engine().getScene() instanceof GameScene);
	}

	@Test
	public void wrongDigitPlaysTheFaultAndANewRoundFollowsTwoSecondsLater() {
		idle(4000);
		// A word of one repeated digit reads the same in any order, so new rounds are started
		// until two digits differ, with a second each for the digits to part.
		while (GameResources.word.chars().distinct().count() < 2) {
			engine().setScene(new GameScene(engine()));
			idle(1000);
		}
		final Object scene = engine().getScene();
		final String word = GameResources.word;
		// The last digit first, then the others in order: not the number.
		tap(word.charAt(word.length() - 1) - '0');
		for (int i = 0; i < word.length() - 1; i++) {
			tap(word.charAt(i) - '0');
		}
		assertTrue(played("sfx/fault.mp3"));

		// The new round comes between 1.9 and 2.1 seconds after the wrong number.
		idle(1900);
		assertSame(scene, engine().getScene());
		idle(200);
		assertNotSame(scene, engine().getScene());
	}

	@Test
	public void destroyingTheActivityUnloadsTheGameTextures() {
		final ResourceManager resources = ResourceManager.getInstance();
		// setup() has loaded the game textures by this point.
		assertTrue(resources.mNumberTextureRegion[0].getTexture().isLoadedToHardware());
		// Destroying the activity runs onDestroy, which unloads the textures.
		mController.pause().stop().destroy();
		assertFalse(resources.mNumberTextureRegion[0].getTexture().isLoadedToHardware());
		assertFalse(resources.mPopITextureRegion.getTexture().isLoadedToHardware());
		assertFalse(resources.mBackgroundTextureRegion.getTexture().isLoadedToHardware());
	}

	private View banner() {
		final RelativeLayout root = mController.get().findViewById(R.id.rootViewGroup);
		// The banner is the last child added to the root layout.
		return root.getChildAt(root.getChildCount() - 1);
	}

	@Test
	public void bannerSitsAtTheBottomOfTheRootWithItsColourWhileANetworkIsActive() {
		assertTrue(banner() instanceof AdView);
		assertTrue(((RelativeLayout.LayoutParams) banner().getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_BOTTOM) != 0);
		assertEquals(0xFF421911, ((ColorDrawable) banner().getBackground()).getColor());
	}

	@Test
	public void bannerHasNoColourWithoutANetwork() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		mController = Robolectric.buildActivity(MainActivity.class).setup();
		assertTrue(banner() instanceof AdView);
		assertNull(banner().getBackground());
	}

	@Test
	public void interstitialIsShownOnceItHasLoaded() {
		// The stub InterstitialAd posts its load to the main looper and logs show under this tag;
		// idle(0) in start() runs that load, and exactly one line means it was shown once.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
}
