/*
 * Groups ResourceManager loads per screen. The pop image shown when a digit is tapped comes from
 * the splash loader, so that loader must run before play.
 */
package tr.com.aldato.alper.funandcolorspreschoolgame;

import android.content.Context;

import org.andengine.engine.Engine;

public class LoadResources {
	
	public static void loadGameSceneResources(Engine pEngine, Context context){
		ResourceManager.getInstance().loadGameTextures(pEngine, context);
		ResourceManager.getInstance().loadGameBackgroundTextures(pEngine, context);
		ResourceManager.getInstance().loadGameSound(pEngine, context);
	}
	
	public static void loadSplashScreenResources(Engine pEngine, Context context){
		ResourceManager.getInstance().loadSplashTextures(pEngine, context);
	}
}
