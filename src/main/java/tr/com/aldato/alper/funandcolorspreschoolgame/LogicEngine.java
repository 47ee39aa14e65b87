/*
 * Judges each placed digit against GameResources and ends the round when the last slot is filled.
 */
package tr.com.aldato.alper.funandcolorspreschoolgame;

import java.util.Random;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

public class LogicEngine {
	
	public static void checkLetter(int pLetter, final Engine pEngine) {
		char[] word = GameResources.word.toCharArray();

		// Character codes for '0' to '9' are 48 to 57, so digit 4 matches '4' (52). Once a
		// mismatch clears checkWord, later taps skip the comparison.
		if (GameResources.checkWord
				&& word[GameResources.order] != (pLetter + 48)) {
			GameResources.checkWord = false;
		}

		// Success at the last slot: greeting at 1.3 s, finish sound at 2.5 s and a new round at 4
		// s, all timed by the current scene. For "42", tapping 4 then 2 reaches order 1 = size - 1
		// with checkWord still true.
		if (GameResources.checkWord && GameResources.order == GameResources.size - 1) {
			GameResources.clean();
			pEngine.getScene().registerUpdateHandler(new TimerHandler(1.3f, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					ResourceManager.getInstance().mGreetingSounds[new Random().nextInt(ResourceManager.getInstance().mGreetingSounds.length)].play();
				}
			}));
			pEngine.getScene().registerUpdateHandler(new TimerHandler(2.5f, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					ResourceManager.getInstance().mFinishSound.play();
				}
			}));
			pEngine.getScene().registerUpdateHandler(new TimerHandler(4.0f, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					pEngine.setScene(new GameScene(pEngine));
				}
			}));
		}

		// After clean, order and size - 1 are both -1, so this block stays skipped after a success
		// only because clean resets checkWord to true.
		if (!GameResources.checkWord
				&& GameResources.order == GameResources.size - 1) {
			GameResources.clean();
			ResourceManager.getInstance().mFaultSound.play();
			pEngine.getScene().registerUpdateHandler(new TimerHandler(2.0f, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					pEngine.setScene(new GameScene(pEngine));
				}
			}));
		}
	}
}
