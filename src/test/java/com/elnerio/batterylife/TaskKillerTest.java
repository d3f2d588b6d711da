/*
 * Exercises the task killer screen against real processes. runApp starts a sleeping process named
 * after an app, installs that app in the shadow package manager and registers its size, which
 * SizeShadow later reports from a separate thread after a delay. Tests open the screen, wait for
 * its load task, read rows bound through the adapter, and check kills through the activity manager
 * shadow's last background package. The static PROCESSES and SIZES lists are shared with
 * OptimizeBoostTest, and endApps must run after each test to stop the processes and forget the
 * sizes. idleUntil is the common wait: it polls while running main looper tasks.
 */
package com.elnerio.batterylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ApplicationPackageManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageStats;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.gc.materialdesign.views.CheckBox;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Every test here uses SizeShadow for package size queries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TaskKillerTest.SizeShadow.class)
public class TaskKillerTest {
	/**
	 * The last update time given to each installed app; the rows must show it through the screen's
	 * date format.
	 */
	static final long UPDATED = 1700000000000L;
	/**
	 * Processes started by runApp from any test class; endApps destroys and forgets them.
	 */
	static final List<Process> PROCESSES = new ArrayList<>();

	/**
	 * The phone's size service: answers a little later on another thread (as a binder thread
	 * would, not on the main looper) with the size a test gave; for any other package it refuses
	 * the call, as Android 8+ does.
	 */
	@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
	public static class SizeShadow extends ShadowApplicationPackageManager {
		/**
		 * Maps a package name to its total size in bytes; a package missing here gets a refusal.
		 */
		static final Map<String, Long> SIZES = new HashMap<>();

		@Implementation
		@Override
		protected void getPackageSizeInfoAsUser(String name, int uid,
				@ClassName("android.content.pm.IPackageStatsObserver") Object observer) {
			Long size = SIZES.get(name);
			// A package without a size fails the way a refused query does, which drives the
			// screen's failure path.
			if (size == null)
				throw new UnsupportedOperationException("package sizes refused");
			PackageStats stats = new PackageStats(name);
			// Splits the total so that code plus data equals it: 5000 gives 2500 and 2500, and 3
			// MiB gives 1.5 MiB each.
			stats.codeSize = size / 2;
			stats.dataSize = size - size / 2;
			// Every answered package gets a fixed 4096-byte cache.
			stats.cacheSize = 4096;
			// Answers 100 ms later from a new thread, so callers cannot rely on the result
			// arriving on the main looper or before the call returns.
			new Thread(() -> {
				try {
					Thread.sleep(100);
					((IPackageStatsObserver) observer).onGetStatsCompleted(stats, true);
				} catch (InterruptedException | RemoteException e) {
					// Rethrown as a RuntimeException on the helper thread, not on the test thread.
					throw new RuntimeException(e);
				}
			}).start();
		}
	}

	/**
	 * Starts a real process under the given name and installs the app it belongs to (the name up
	 * to any ':'); size null: query refused.
	 */
	static void runApp(String name, String label, Long size) throws Exception {
		// exec -a replaces bash with sleep under the given argv[0], so the process lists under
		// that name; it lives for 60 s unless endApps stops it.
		Process process = new ProcessBuilder("bash", "-c", "exec -a " + name + " sleep 60").start();
		PROCESSES.add(process);
		// A remote service name such as com.example.tkrow:remote installs the app
		// com.example.tkrow.
		String packageName = name.split(":")[0];
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.lastUpdateTime = UPDATED;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		info.applicationInfo.nonLocalizedLabel = label;
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		packages.installPackage(info);
		// Gives each app an icon so the list rows can draw one.
		packages.setApplicationIcon(packageName, new ColorDrawable(Color.GREEN));
		if (size != null)
			SizeShadow.SIZES.put(packageName, size);
		// Waits until /proc shows the new argv[0]. cmdline holds NUL-separated arguments, so a
		// prefix of name plus NUL means exec has replaced bash; read errors count as not yet.
		idleUntil(() -> {
			try {
				return new String(Files.readAllBytes(Paths.get("/proc/" + process.pid() + "/cmdline")))
						.startsWith(name + "\0");
			} catch (Exception e) {
				return false;
			}
		});
	}

	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// The limit is 20 s. The condition is checked before any idle, and between checks the main
		// looper runs its pending tasks after a 20 ms sleep.
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static ActivityManager activityManager() {
		return (ActivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.ACTIVITY_SERVICE);
	}

	@After
	public void endApps() {
		// Destroys forcibly so no sleeping process outlives the test, and empties both static
		// lists for the next test.
		for (Process process : PROCESSES)
			process.destroyForcibly();
		PROCESSES.clear();
		SizeShadow.SIZES.clear();
	}

	private static BT_Task_Killer openTaskKiller() throws Exception {
		BT_Task_Killer activity = Robolectric.buildActivity(BT_Task_Killer.class).setup().get();
		// The screen is ready only after its load task finishes, which needs the looper runs that
		// idleUntil provides.
		idleUntil(() -> activity.loadAppsTask.getStatus() == AsyncTask.Status.FINISHED);
		return activity;
	}

	/** The bound list row showing the given label. */
	private static View row(BT_Task_Killer activity, String label) {
		// Binds a fresh view for each position, so a row reflects the adapter's current state; a
		// missing label fails the test.
		for (int i = 0; i < activity.appListAdapter.getCount(); i++) {
			View row = activity.appListAdapter.getView(i, null, activity.listView);
			if (label.equals(text(row, R.id.row_txtAppName)))
				return row;
		}
		throw new AssertionError(label + " not listed");
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static boolean checked(View row) {
		return ((CheckBox) row.findViewById(R.id.imgIcon_checkbox)).isCheck();
	}

	@Test
	public void listsRunningAppsSelectsAllAndKillsTheSelectedThenRescans() throws Exception {
		// refused first, so the next app's size query waits for the permit it left
		runApp("com.example.tkfail", "Fail App", null);
		runApp("com.example.tkone", "One App", 3L * 1024 * 1024);
		// the app's own process is spared
		runApp(RuntimeEnvironment.getApplication().getPackageName(), "Own App", null);
		BT_Task_Killer activity = openTaskKiller();
		// Own App is left out, so only Fail App and One App are listed.
		assertEquals(2, activity.appListAdapter.getCount());
		assertEquals(activity.getString(R.string.Running) + ": 2",
				((TextView) activity.segmentControl.getChildAt(0)).getText().toString());

		View one = row(activity, "One App");
		// The update time comes from UPDATED through the screen's own formatter.
		assertEquals(activity.dateFormat.format(UPDATED), text(one, R.id.row_txtupdateTime));
		// 3 MiB reads as 3 MB, while the refused Fail App shows 0 KB.
		assertEquals("3 MB", text(one, R.id.row_txtCodeSize));
		assertEquals("0 KB", text(row(activity, "Fail App"), R.id.row_txtCodeSize));
		// The rows and the select-all box start checked.
		assertTrue(checked(one) && activity.selectAllCheckBox.isCheck());

		// Select-all clears every row, and a second click checks them all again.
		activity.selectAllCheckBox.performClick();
		assertFalse(checked(row(activity, "One App")) || checked(row(activity, "Fail App")));
		activity.selectAllCheckBox.performClick();
		assertTrue(checked(row(activity, "One App")) && checked(row(activity, "Fail App")));
		// Unchecking One App leaves only Fail App selected for the kill.
		row(activity, "One App").findViewById(R.id.imgIcon_checkbox).performClick();

		// Fail App is listed first: killing One App too would leave its name as the last kill
		RunningAppsAdapter before = activity.appListAdapter;
		activity.killSelectedText.performClick();
		// The activity manager shadow keeps the last package passed to killBackgroundProcesses.
		assertEquals("com.example.tkfail", shadowOf(activityManager()).getBackgroundPackage());
		idleUntil(() -> activity.scanTask.getStatus() == AsyncTask.Status.FINISHED);
		// The rescan replaces the adapter instead of reusing it.
		assertNotSame(before, activity.appListAdapter);
		// The toast reports the 4096-byte cache that SizeShadow gives: 4096 / 1000 rounds to 4.10
		// kB.
		assertEquals("4.10 kB Cache released", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rowKillsItsAppAndItsMenuLaunchesShowsDetailsAndUninstalls() throws Exception {
		String app = "com.example.tkrow";
		// a remote service process: its app is looked up by the name before the ':'
		runApp(app + ":remote", "Row App", 5000L);
		// A launcher activity for the app, so the row menu's launch item has an intent to resolve.
		ResolveInfo launcher = new ResolveInfo();
		launcher.activityInfo = new ActivityInfo();
		launcher.activityInfo.packageName = app;
		launcher.activityInfo.name = app + ".Main";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app),
				launcher);
		BT_Task_Killer activity = openTaskKiller();

		assertEquals("4 KB", text(row(activity, "Row App"), R.id.row_txtCodeSize));
		// The row's close button kills only that app and starts a rescan, which the test awaits
		// before using the menu.
		row(activity, "Row App").findViewById(R.id.close).performClick();
		assertEquals(app, shadowOf(activityManager()).getBackgroundPackage());
		idleUntil(() -> activity.scanTask.getStatus() == AsyncTask.Status.FINISHED);

		Intent[] started = new Intent[3];
		// Menu items 0, 1 and 2 launch the app, open its details settings and ask to uninstall it;
		// the intent each pick starts is collected.
		for (int which = 0; which < 3; which++) {
			row(activity, "Row App").findViewById(R.id.llitem_task).performClick();
			AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			shadowOf(menu).clickOnItem(which);
			started[which] = shadowOf(activity).getNextStartedActivity();
		}
		assertEquals(app + ".Main", started[0].getComponent().getClassName());
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started[1].getAction());
		assertEquals("package:" + app, started[1].getDataString());
		assertEquals(Intent.ACTION_DELETE, started[2].getAction());
		assertEquals("package:" + app, started[2].getDataString());
	}

	@Test
	public void tabsOpenTheirScreens() throws Exception {
		BT_Task_Killer activity = openTaskKiller();
		// Tabs and target screens pair by index.
		int[] tabs = { R.id.llBattery, R.id.llCharge, R.id.llMode, R.id.llbatttery_Details };
		Class<?>[] screens = { MainActivity.class, BT_Charge.class, BT_Mode_Setting_List.class,
				BT_Details.class };
		for (int i = 0; i < tabs.length; i++) {
			activity.findViewById(tabs[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		// Leaving through a tab also finishes the task killer screen.
		assertTrue(activity.isFinishing());
	}
}
