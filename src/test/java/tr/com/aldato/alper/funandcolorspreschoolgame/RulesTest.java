/*
 * Sets the shared round state in GameResources by hand and checks the rules on it directly: the
 * random words of Words.getWord, and how LogicEngine.checkLetter treats a wrong digit and the last
 * slot.
 */
package tr.com.aldato.alper.funandcolorspreschoolgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.engine.Engine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules that the rounds rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void getWordGivesOneToFiveDigitsAndSetsTheRound() {
		// The words are random, so 200 draws are taken to cover their lengths and digits.
		for (int i = 0; i < 200; i++) {
			final String word = Words.getWord();
			assertTrue(word, word.matches("[0-9]{1,5}"));
			assertEquals(word, GameResources.word);
			assertEquals(word.length(), GameResources.size);
		}
	}

	@Test
	public void aWrongDigitClearsCheckWordAndTheRoundRunsToItsLastSlot() {
		// The activity is built only to obtain an engine for checkLetter.
		final Engine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getEngine();
		// GameResources is static, so state left by earlier tests is cleared before this round is
		// set up by hand.
		GameResources.clean();
		GameResources.word = "123";
		GameResources.size = 3;

		GameResources.order = 0;
		LogicEngine.checkLetter(9, engine);
		assertFalse(GameResources.checkWord);
		GameResources.order = 1;
		LogicEngine.checkLetter(2, engine);
		// A right digit after a wrong one leaves checkWord false.
		assertFalse(GameResources.checkWord);
		assertEquals("123", GameResources.word);

		GameResources.order = 2;
		LogicEngine.checkLetter(3, engine);
		assertTrue(GameResources.checkWord);
		// After the last slot, order ends at -1.
		assertEquals(-1, GameResources.order);
	}
}
