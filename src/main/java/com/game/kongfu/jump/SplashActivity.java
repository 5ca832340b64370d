package com.game.kongfu.jump;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

public class SplashActivity extends Activity {
	private ImageView ivAnimView;
	private AnimationDrawable animationDrawable;
	private BackgroundWorker bw;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The worker starts before animationDrawable is assigned. The animation is started on the
		// UI thread after the 400 ms sleep, and the null check covers the case where it is unset.
		bw = new BackgroundWorker();
		bw.execute();
		ivAnimView = (ImageView) findViewById(R.id.ivAnimView);
		ivAnimView.setBackgroundResource(R.anim.loading);
		animationDrawable = (AnimationDrawable) ivAnimView.getBackground();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Leaving the splash cancels the worker, so no game is started behind the user's back.
		bw.cancel(true);
		ivAnimView = null;
	}

	class BackgroundWorker extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			try {
				Thread.sleep(400);
				publishProgress();
				// The splash lasts about 5.4 s in total. Cancelling interrupts the wait, and then
				// no game is launched.
				Thread.sleep(5000);
			} catch (InterruptedException e) {

			}
			if (isCancelled()) {
				return null;
			}
			Intent mainIntent = new Intent();
			mainIntent.setClass(getApplicationContext(), GameActivity.class);
			startActivity(mainIntent);
			return null;
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			if (animationDrawable != null) {
				animationDrawable.setOneShot(false);
				animationDrawable.start();
			}
		}

		@Override
		protected void onPostExecute(Void result) {
			animationDrawable.stop();
			// Finishing removes the splash, so back from the game does not return to it.
			finish();
		}

	}
}
