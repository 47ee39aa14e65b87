// Stand-in for AndEngine's SoundManager: only its type is used.
package org.andengine.audio.sound;

public class SoundManager {
}
