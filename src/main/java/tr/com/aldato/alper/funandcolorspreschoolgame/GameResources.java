/*
 * Static round state: target digits, their count, last filled slot index (-1 for none) and whether
 * all taps matched so far.
 */
package tr.com.aldato.alper.funandcolorspreschoolgame;

public class GameResources {
	public static int order = -1;
	public static int size;
	public static String word;
	public static boolean checkWord = true;

	public static void clean() {
		order = -1;
		size = 0;
		word = "";
		checkWord = true;
	}
}
