// Stand-in for the game engine's activity: a plain Activity, so that notifications have a
// screen to open and the app has one to launch.
package com.unity3d.player;

import android.app.Activity;

/**
 * Unlike Unity's, starts no player.
 */
public class UnityPlayerActivity extends Activity {
}
