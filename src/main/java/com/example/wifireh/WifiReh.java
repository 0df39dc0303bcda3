/*
 * Static helpers, called through UnityPlayer, that report network state for the current Unity
 * activity: whether a Wi-Fi network is connected, the current Wi-Fi SSID, and whether the hotspot
 * is on. Each method reloads the shared crntActivity from UnityPlayer.currentActivity before
 * fetching a system service from its application context, so the methods need no call order.
 */
package com.example.wifireh;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Method;

public class WifiReh 
{
	/**
	 * Shared by all three methods and overwritten on every call.
	 */
	static Activity crntActivity;

	@SuppressLint("NewApi")
	public static boolean WifiIsConnected()
	{
		Log.d("L", "===================Jestem");
		crntActivity = UnityPlayer.currentActivity;
		ConnectivityManager connManager = (ConnectivityManager)crntActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Every network is scanned, not only the default one, so Wi-Fi counts as connected even
		// while mobile data carries traffic.
		Network[] networks = connManager.getAllNetworks();
		NetworkInfo networkInfo;
		boolean Wifi_IsConnected = false;
		boolean Mob_IsConnected = false;
		for (Network network : networks) {
		    networkInfo = connManager.getNetworkInfo(network);
		    if (networkInfo == null) continue; // the network went away after getAllNetworks
			// The OR keeps the result true once any Wi-Fi entry is connected, so a later
			// disconnected entry cannot clear it.
			if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {Wifi_IsConnected |= networkInfo.isConnected();}
		    // Mobile state is only logged; the method returns the Wi-Fi result.
		    if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {Mob_IsConnected |= networkInfo.isConnected();}
		    }
		Log.d("NetworkStatusExample", "Wifi connected: " + Wifi_IsConnected);
		Log.d("NetworkStatusExample", "Mobile connected: " + Mob_IsConnected);
		return Wifi_IsConnected;
		}

	public static String GetNameSSID() {
		crntActivity = UnityPlayer.currentActivity;
		WifiManager wifiManager = (WifiManager) crntActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		Log.d("wifiInfo", wifiInfo.getSSID().intern());
		return wifiInfo.getSSID();		
		}
	
	public static boolean IsHotspotEnabled()
	{
		try {
			crntActivity = UnityPlayer.currentActivity;
			WifiManager wifiManager = (WifiManager) crntActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		    // isWifiApEnabled is a hidden API, so it is reached through reflection
		    final Method method = wifiManager.getClass().getDeclaredMethod("isWifiApEnabled");
		    method.setAccessible(true);
		    Log.d("wifiInfo", "====================moge");
		    boolean Act_Hot = (Boolean) method.invoke(wifiManager);
		    Log.d("wifiInfo", "Act Hotspot==================== " + Act_Hot);
		    if(Act_Hot)
		    {
		    	return true;
		    }
		    return false;
		}
		catch(Throwable ignored)
		{
			// Any failure, such as a missing method, blocked reflection or no current activity, is
			// reported as the hotspot being off.
			return false;
		}
	}
}
