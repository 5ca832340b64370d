package com.openfeint.api.resource;

// Stand-in for an OpenFeint leaderboard: scores posted to it are kept in memory per leaderboard id,
// and the answer to a post is computed from them. No server is reached.

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Leaderboard {
	/** The scores posted so far, per leaderboard id. */
	public static final Map<String, List<Long>> posted = new HashMap<String, List<Long>>();

	public final String id;

	public Leaderboard(String id) {
		this.id = id;
	}

	/** Keeps the score and returns its rank among the scores posted here (1 is the best). */
	public int submit(long score) {
		List<Long> scores = posted.computeIfAbsent(id, k -> new ArrayList<Long>());
		scores.add(score);
		int rank = 1;
		for (long other : scores) {
			if (other > score) {
				rank++;
			}
		}
		return rank;
	}
}
