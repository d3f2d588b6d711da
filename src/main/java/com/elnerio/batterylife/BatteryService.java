package com.elnerio.batterylife;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.preference.PreferenceManager;

/**
 * Keeps the battery status notification up to date and opens MainActivity when charging starts.
 * BatteryStatusReceiver2 does the work on each battery broadcast; bound clients get a
 * BatteryServiceBinder.
 */
public class BatteryService extends Service
{
	/**
	 * Shared with BatteryStatusReceiver2, which reads the preferences again on every broadcast.
	 */
	static SharedPreferences prefs;
	static boolean soundEnabled = true;
	/**
	 * True while unplugged; BatteryStatusReceiver2 clears it when charging starts.
	 */
	static boolean enabled = false;
	static boolean taskRemoved = false;
	/**
	 * The player of the last sound; SoundCompletionListener releases it and clears the reference.
	 */
	static MediaPlayer player;

	SharedPreferences.Editor editor;
	NotificationManager notificationManager;
	// Distinct from the id 1 of the boost notification, so neither replaces the other.
	final int notificationId = 2;

	boolean startFlag;
	int mode;
	boolean modeFlag;
	String alertTitle = "";
	String alertText = "";
	int levelValue = 0;

	private BroadcastReceiver batteryReceiver;
	private final BatteryServiceBinder binder = new BatteryServiceBinder(this);

	@Override
	public void onCreate()
	{
		super.onCreate();
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		editor = prefs.edit();
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		// ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current state at once.
		batteryReceiver = new BatteryStatusReceiver2(this);
		registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	/**
	 * Each start shows the notification again from the current battery state, so a mode change
	 * appears at once.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		Intent batteryStatus = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		if (batteryStatus != null)
		{
			batteryReceiver.onReceive(this, batteryStatus);
		}
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return binder;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		unregisterReceiver(batteryReceiver);
		// The service is stopped when the notification setting is turned off.
		cancelNotification();
	}

	/**
	 * The latest percentage, or 0 before the first battery broadcast.
	 */
	final int getCurrentLevel()
	{
		return levelValue;
	}

	final void cancelNotification()
	{
		notificationManager.cancel(notificationId);
	}

	/**
	 * Plays the charging sound only when the "sound" preference (read into soundEnabled) is on.
	 */
	final void playSoundIfEnabled(Context context)
	{
		if (soundEnabled)
		{
			playSound(context);
		}
	}

	/**
	 * Plays res/raw/sound once; the player is released when it completes.
	 */
	static void playSound(Context context)
	{
		player = MediaPlayer.create(context, R.raw.sound);
		player.setOnCompletionListener(new SoundCompletionListener());
		player.start();
	}

	/**
	 * The small icon of the status notification.
	 */
	static int getBatteryDigitIcon(Context context, int level)
	{
		return R.drawable.icon_notify;
	}
}
