/*
 * Gives Unity's static activity slot a freshly set-up Robolectric Activity, then runs WifiReh's
 * three queries and prints what each returns instead of asserting it.
 */
package com.example.wifireh;

import android.app.Activity;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Sets Unity's activity, then calls the plug-in as a game would.
@RunWith(RobolectricTestRunner.class)
public class WifiRehExample {
    @Test
    public void run() {
        // This assignment has to happen before any plug-in call, since nothing else here fills
        // currentActivity.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        System.out.println("WifiIsConnected: " + WifiReh.WifiIsConnected());
        System.out.println("GetNameSSID: " + WifiReh.GetNameSSID());
        System.out.println("IsHotspotEnabled: " + WifiReh.IsHotspotEnabled());
    }
}
