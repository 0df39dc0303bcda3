/*
 * Checks WifiReh's three queries against Robolectric's shadowed Android services. Each test first
 * checks the default answer, then changes a service reached through UnityPlayer.currentActivity
 * and expects the plug-in to report the change. setUp runs before every test, so each test starts
 * with a fresh activity and unchanged services.
 */
package com.example.wifireh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.*;
import android.net.wifi.*;
import com.unity3d.player.UnityPlayer;
import java.lang.reflect.Proxy;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WifiRehTest {
    @Before
    public void setUp() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Looks the service up through the application context of the activity setUp created, so tests
     * edit the same instances the plug-in is expected to see.
     */
    private <T> T service(Class<T> type) {
        return UnityPlayer.currentActivity.getApplicationContext().getSystemService(type);
    }

    @Test
    public void wifiIsConnectedOnlyForConnectedWifi() {
        assertFalse(WifiReh.WifiIsConnected());
        // Adds network id 9 as a connected Wi-Fi network; the check just before shows false while
        // no such network exists.
        shadowOf(service(ConnectivityManager.class)).addNetwork(ShadowNetwork.newInstance(9), ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(WifiReh.WifiIsConnected());
    }

    @Test
    public void getNameSSIDGivesWifiInfoSSID() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(service(WifiManager.class)).setConnectionInfo(info);
        // The bare name given to setSSID comes back wrapped in quotation marks, as
        // WifiInfo.getSSID returns a UTF-8 SSID.
        assertEquals("\"Home\"", WifiReh.GetNameSSID());
    }

    @Test
    public void isHotspotEnabledReadsHiddenApState() {
        assertFalse(WifiReh.IsHotspotEnabled());
        // Swaps WifiManager's private mService for an IWifiManager proxy whose every method
        // returns WIFI_AP_STATE_ENABLED, so any hidden access-point state call now reports
        // enabled.
        ReflectionHelpers.setField(service(WifiManager.class), "mService", Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {IWifiManager.class}, (proxy, method, args) -> WifiManager.WIFI_AP_STATE_ENABLED));
        assertTrue(WifiReh.IsHotspotEnabled());
    }
}
