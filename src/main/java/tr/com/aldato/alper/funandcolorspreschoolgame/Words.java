package tr.com.aldato.alper.funandcolorspreschoolgame;

import java.util.Random;

public class Words {
	/**
	 * Returns a number string of 1 to 5 digits and stores it and its length in GameResources.
	 */
	public static String getWord() {
		Random rnd = new Random();
		// max is 10^3 to 10^6, so the modulo keeps at most that many digits; 100000 % 10^6 leaves
		// the value unchanged.
		int max = (int) Math.pow(10, rnd.nextInt(4) + 3);
		String word = Integer.toString(rnd.nextInt(100000) % max);
		GameResources.word = word;
		GameResources.size = word.length();
		return word;
	}
}
