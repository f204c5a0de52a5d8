/*
 * Main menu screen: it counts a launch and wires buttons that open the learning, puzzle, quiz and
 * about screens, share a text, or show a full-screen list of store pages. It also decides whether
 * leaving should first show a rating prompt. That decision rests on rateStart and a stored day of
 * the year in the shortcut_preff preferences: onCreate reads them, and the buttons of the rating
 * dialog write them back. Exit and back run the same check, so either one can bring up the prompt.
 */
package in.lorviren.MathTables;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Time;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

public class MenuActivity extends Activity implements OnClickListener {
	Button learnig, about, exit, moreapps, sharebutton, puzzle, testquiz;
	Dialog dialog, rateDialog;
	SharedPrefsManager sharedPrefsManager;
	SharedPreferences settings;
	/**
	 * Preference file that holds the rating flag and the day that "later" stored.
	 */
	String PREFS_NAME = "shortcut_preff";

	/**
	 * Day of the year saved by "later", read back in onCreate.
	 */
	int textViewDay;
	/**
	 * When true, leaving the menu shows the rating dialog instead of closing at once.
	 */
	boolean rateStart;
	private final String TAG = "MenuActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.menu);

		sharedPrefsManager = new SharedPrefsManager(this);
		// Runs on each creation of this menu, including when it is recreated after returning from
		// another screen.
		sharedPrefsManager.IncrementTotalLaunches();

		learnig = findViewById(R.id.Learning);
		puzzle = findViewById(R.id.puzzle);

		about = findViewById(R.id.about);
		exit = findViewById(R.id.exit);
		moreapps = findViewById(R.id.freeapp);
		sharebutton = findViewById(R.id.share);
		testquiz = findViewById(R.id.testquiz);
		settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

		// On a first launch these defaults ask for a rating: rateStart is true, and no day is
		// stored until "later" stores a day of the year.
		rateStart = settings.getBoolean("rateStart", true);
		// Reads 0 when no day is stored; the contains check below keeps that default from counting
		// as a real day.
		textViewDay = settings.getInt("day", 0);

		Time now = new Time(Time.getCurrentTimezone());
		now.setToNow();
		// yearDay counts from 0 at 1 January. Example: "later" pressed on day 40 stores 40. On day
		// 42 the difference is 2, and the prompt comes back. A day before the stored one is in
		// the next year.
		int currentYearDay = now.yearDay;
		if (currentYearDay < textViewDay)
			currentYearDay += 365;

		// ask for a rating again once two days have passed since "later"
		if (settings.contains("day") && (currentYearDay - textViewDay) >= 2)
			rateStart = true;

		sharebutton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out this amazing app");
				sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.Share_Text));
				// The chooser lets the user pick any app that accepts plain text, with the subject
				// and body set above.
				startActivity(Intent.createChooser(sendIntent, "Share via"));
			}
		});

		learnig.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent inttablemenu = new Intent(getApplicationContext(), TablemenuActivity.class);
				startActivity(inttablemenu);
				// The menu finishes after starting the next screen, so it is not left on the back
				// stack under it.
				MenuActivity.this.finish();
			}
		});

		puzzle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intpuzzle = new Intent(getApplicationContext(), puzzleActivity.class);
				startActivity(intpuzzle);
				MenuActivity.this.finish();
			}
		});

		testquiz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent inthomework = new Intent(getApplicationContext(), TablesQuizActivity.class);
				startActivity(inthomework);
				MenuActivity.this.finish();
			}
		});

		exit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// A true rateStart routes exit through the rating dialog, whose buttons decide
				// whether the activity then finishes.
				if (rateStart) {
					dialog();
				} else
					MenuActivity.this.finish();

			}
		});
		about.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intabout = new Intent(getApplicationContext(), AboutActivity.class);
				startActivity(intabout);
				MenuActivity.this.finish();
			}
		});
		moreapps.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new full-screen translucent dialog is built on each press; cancelable means
				// back dismisses it.
				dialog = new Dialog(MenuActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				dialog.setCancelable(true);
				// requestWindowFeature has to come before setContentView, because Android rejects
				// window features once content has been added.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				Window window = dialog.getWindow();
				window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

				window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

				// Every view looked up below comes from this layout, so each ImageView id must
				// exist in it or the listener calls fail on null.
				dialog.setContentView(R.layout.abut);

				ImageView fruitandveg = dialog.findViewById(R.id.fruitandveg);
				ImageView kidsplay = dialog.findViewById(R.id.kidsplay);
				ImageView wordbookplus = dialog.findViewById(R.id.wordbookplus);
				ImageView animalsandbirds = dialog.findViewById(R.id.animalsandbirds);
				ImageView shapes = dialog.findViewById(R.id.shapes);
				ImageView wordbook = dialog.findViewById(R.id.wordbook);

				ImageView drawingtime = dialog.findViewById(R.id.drawingtime);
				ImageView mathbook = dialog.findViewById(R.id.mathbook);

				ImageView dialognxt = dialog.findViewById(R.id.clear_popup);

				fruitandveg.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Each image opens its app's page through the market scheme, which a store
						// app on the device must handle.
						Uri uri = Uri.parse("market://details?id=in.lorviren.FunLearning");
						Intent in = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(in);
					}
				});

				wordbook.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Uri uri = Uri.parse("market://details?id=in.lorviren.SpellingTime");
						Intent in = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(in);

					}
				});

				mathbook.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Uri uri = Uri.parse("market://details?id=in.lorviren.MathBookGrade1");
						Intent in = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(in);
					}

				});

				drawingtime.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Uri uri = Uri.parse("market://details?id=in.lorviren.DrawingBook");
						Intent in = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(in);
					}
				});

				shapes.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Uri uri = Uri.parse("market://details?id=in.lorviren.shapes");
						Intent in = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(in);
					}
				});

				animalsandbirds.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Uri uri = Uri.parse("market://details?id=in.lorviren.AnimalsAndBirds");
						Intent in = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(in);
					}
				});

				kidsplay.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Uri uri = Uri.parse("market://details?id=in.lorviren.CatchTheWord");
						Intent in = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(in);
					}
				});

				wordbookplus.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Uri uri = Uri.parse("market://details?id=in.lorviren.WordBookPlus");
						Intent in = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(in);
					}
				});
				// The close image dismisses the dialog without leaving the menu.
				dialognxt.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();
			}
		});

	}

	/**
	 * Required by the OnClickListener interface; every button in this screen gets its own
	 * anonymous listener instead.
	 */
	@Override
	public void onClick(View v) {

	}

	/**
	 * Builds a fresh rating dialog on each call. "no" records the refusal and closes the menu,
	 * "rate" opens the store page and records that the prompt is done, and "later" records a
	 * refusal together with today's day of the year, so onCreate can show the prompt again two
	 * days on.
	 */
	void dialog() {
		rateDialog = new Dialog(this);

		rateDialog.setCancelable(true);
		rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		rateDialog.setContentView(R.layout.rate_popup);
		Button rate = rateDialog.findViewById(R.id.btn_rate);
		Button later = rateDialog.findViewById(R.id.btn_later);
		Button no = rateDialog.findViewById(R.id.btn_no);

		no.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// "no" and "rate" clear the flag and drop the day of "later", so the prompt
				// does not come back.
				SharedPreferences.Editor prefsEditor = settings.edit();
				prefsEditor.putBoolean("rateStart", false);
				prefsEditor.remove("day");
				// commit writes synchronously, so the settings are on disk before finish() tears
				// the activity down.
				prefsEditor.commit();
				rateDialog.dismiss();
				MenuActivity.this.finish();
			}
		});

		rate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike "no", this path leaves the menu running after the dialog closes.
				Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=in.lorviren.MathTables");
				Intent in = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(in);

				SharedPreferences.Editor prefsEditor = settings.edit();
				prefsEditor.putBoolean("rateStart", false);
				prefsEditor.remove("day");
				prefsEditor.commit();
				rateDialog.dismiss();
			}
		});

		later.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor prefsEditor = settings.edit();
				prefsEditor.putBoolean("rateStart", false);
				// This first commit saves only the cleared flag; the day is added and committed
				// through the same editor below.
				prefsEditor.commit();

				Time now = new Time(Time.getCurrentTimezone());
				now.setToNow();
				// The in-memory field is updated as well as the stored value.
				textViewDay = now.yearDay;
				prefsEditor.putInt("day", textViewDay);
				prefsEditor.commit();
				rateDialog.dismiss();
			}
		});

		rateDialog.show();

	}

	@Override
	public void onBackPressed() {
		// Back follows the same rule as the exit button: while rateStart is true, the dialog
		// appears instead of the normal back behaviour.
		if (rateStart) {
			dialog();
		} else
			super.onBackPressed();

	}
}
