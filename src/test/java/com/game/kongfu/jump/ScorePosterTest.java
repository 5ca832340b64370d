/*
 * Runs ScorePoster with a maxScore extra against the in-memory Leaderboard. One earlier score of
 * 9000 is seeded, so 4321 gets rank 2: the rank starts at 1, and 9000 is the only higher score.
 */
package com.game.kongfu.jump;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.game.kongfu.jump.commonEnum.GameCommon;
import com.openfeint.api.resource.Leaderboard;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScorePosterTest {

	@Test
	public void showsTheScoreAndPostsItToTheLeaderboard() {
		// posted is static and shared across tests, so it is cleared before seeding.
		Leaderboard.posted.clear();
		Leaderboard.posted.put(GameCommon.mLeaderboardID, new ArrayList<Long>(Arrays.asList(9000L)));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScorePoster.class).putExtra("maxScore", 4321L);
		Activity poster = Robolectric.buildActivity(ScorePoster.class, intent).setup().get();
		TextView text = poster.findViewById(R.id.post_score_textview);
		assertEquals("Score: 4321", text.getText().toString());

		poster.findViewById(R.id.post_score_button).performClick();
		assertEquals(Arrays.asList(9000L, 4321L), Leaderboard.posted.get(GameCommon.mLeaderboardID));
		assertEquals("Score 4321 posted: rank 2", text.getText().toString());
	}
}
