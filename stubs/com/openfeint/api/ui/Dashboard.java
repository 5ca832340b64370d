package com.openfeint.api.ui;

// Stand-in for the OpenFeint dashboard: opening a leaderboard only keeps its id, so that it can be
// read back; no screen is shown.

public class Dashboard {
	/** The id of the leaderboard last opened, or null. */
	public static String openedLeaderboard;

	public static void openLeaderboard(String leaderboardId) {
		openedLeaderboard = leaderboardId;
	}
}
