package com.game.kongfu.jump;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.game.kongfu.jump.commonEnum.GameCommon;
import com.openfeint.api.resource.Leaderboard;

/**
 * Started by DeadMenu with the long extra "maxScore": shows that score and, when the button is
 * pressed, posts it to the game's leaderboard and shows the rank that comes back.
 */
public class ScorePoster extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.score_poster);
		final long score = getIntent().getLongExtra("maxScore", 0);
		final TextView text = (TextView) findViewById(R.id.post_score_textview);
		text.setText("Score: " + score);
		findViewById(R.id.post_score_button).setOnClickListener(v -> {
			int rank = new Leaderboard(GameCommon.mLeaderboardID).submit(score);
			text.setText("Score " + score + " posted: rank " + rank);
		});
	}
}
