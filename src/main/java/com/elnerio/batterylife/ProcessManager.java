package com.elnerio.batterylife;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Lists the running app processes read from /proc. Each numbered folder there is a process, and
 * its cmdline holds the process name up to the first NUL.
 */
public class ProcessManager {

	/**
	 * An app process is named like a package, e.g. "com.example.app", optionally with a suffix
	 * such as ":remote". Paths and daemon names do not match.
	 */
	private static final Pattern APP_PROCESS_NAME = Pattern
			.compile("[A-Za-z_]\\w*(\\.[A-Za-z_]\\w*)+(:[\\w.]+)?");

	public static class Process {
		public final int pid;
		public final String processName;

		Process(int pid, String processName) {
			this.pid = pid;
			this.processName = processName;
		}
	}

	public static List<Process> getRunningProcesses() {
		List<Process> processes = new ArrayList<Process>();
		File[] files = new File("/proc").listFiles();
		if (files == null)
			return processes;
		for (File file : files) {
			int pid;
			try {
				pid = Integer.parseInt(file.getName());
			} catch (NumberFormatException e) {
				continue;
			}
			String name = readProcessName(pid);
			if (name != null && APP_PROCESS_NAME.matcher(name).matches())
				processes.add(new Process(pid, name));
		}
		return processes;
	}

	/**
	 * Returns null when the cmdline cannot be read, e.g. the process ended after /proc was
	 * listed.
	 */
	private static String readProcessName(int pid) {
		try (FileInputStream in = new FileInputStream("/proc/" + pid + "/cmdline")) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[256];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			String cmdline = out.toString("UTF-8");
			int end = cmdline.indexOf('\0');
			return end >= 0 ? cmdline.substring(0, end) : cmdline;
		} catch (IOException e) {
			return null;
		}
	}
}
