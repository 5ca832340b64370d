package com.openfeint.api;

// Stand-in for the OpenFeint service's lifecycle calls: it only keeps whether the app is paused
// and whether it has exited. Nobody is signed in and no server is reached.

public class OpenFeint {
	public static boolean paused, exited;

	public static void onPause() {
		paused = true;
	}

	public static void onResume() {
		paused = false;
	}

	public static void onExit() {
		exited = true;
	}
}
