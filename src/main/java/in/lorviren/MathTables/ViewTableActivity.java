/*
 * Builds a ten-row multiplication table for the integer passed in the "i" extra and can read its
 * rows aloud, one row per timer tick, through TextToSpeech. onCreate wires the views, banner ad,
 * call-state listener, speech engine and sound spinner, then calls next(), which creates the rows
 * and 50 cells and hands them to genratetable() to fill and style. The play button starts or
 * cancels a CountDownTimer; the button handler, the timer callbacks and startReading share
 * counter, rowStart, rowsLeft and idle. Each tick highlights one row, builds a phrase from its
 * cells and passes it to speakOut through tts_text_us. Pausing, the back or home button, or a
 * ringing call returns to TablemenuActivity and finishes this screen.
 */
package in.lorviren.MathTables;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows the multiplication table of the number passed in the "i" extra as ten rows of five cells
 * (tablenum, "x", multiplier, "=", product) and can read the rows aloud one at a time on a timer.
 */
public class ViewTableActivity extends Activity implements View.OnClickListener,
		TextToSpeech.OnInitListener {

	private final String TAG = "ViewTableActivity";
	RelativeLayout topShadow;
	Spinner spinner;
	CountDownTimer readingTimer;
	Button play, home;
	private AdView adView;
	TextView[] textdynamic;
	TableRow[] row;
	TableLayout table;
	int tablenum;
	String result;
	boolean onebool = true;
	/**
	 * Gates speaking in onTick. It turns false once rowStart passes 45 or counter reaches 0, and
	 * is reset by startReading (when counter <= 0) and by onFinish.
	 */
	boolean rowsLeft = true;
	/**
	 * Multiplier counter for genratetable's third column. next() resets it to 0 so that column
	 * shows 1 to 10.
	 */
	int m = 0;
	/**
	 * Index offset of the current row's first cell (0, 5, ..., 45). Cell rowStart+1 is the first
	 * cell of row rowStart/5.
	 */
	int rowStart = 0;
	/**
	 * Rows still to read. totalRows - counter is the index of the row to highlight next. onFinish
	 * sets it to -1 so the next start begins again at row 0.
	 */
	int counter;
	/**
	 * True while no reading timer is running. The play button uses it to choose between starting
	 * and cancelling.
	 */
	boolean idle = true;
	/**
	 * Static and recomputed from TablemenuActivity.soundtype on every speakOut call.
	 */
	public static boolean sound = true;
	int screenheight, screenwidth;
	/**
	 * Default text size and right paddings. CheckTab may replace all three before the cells are
	 * built.
	 */
	int textHeight = 25;
	int marginLarge = 25;
	int marginSmall = 10;
	/**
	 * Milliseconds between rows while reading.
	 */
	int countInterval = 4000;
	int totalRows = 10;
	/**
	 * Filled by the layout listeners in CalculateBounds. A value of 0 means not yet measured, and
	 * a fallback is used.
	 */
	int topShadowHeight = 0;
	int bottomTableHeight = 0;
	RelativeLayout bottom_table;

	Typeface tf;
	/**
	 * Phrase for the current row, set by onTick just before speakOut. It is null until the first
	 * tick, so onInit's speakOut speaks nothing.
	 */
	String tts_text, tts_text_us;
	TextView[] viewtext;
	int saveheight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_table);

		adHandler = new AdHandler();

		// Raw display size. screenheight selects the cell-parameter branch in next() and the
		// branch in startReading.
		screenheight = getWindowManager().getDefaultDisplay().getHeight();
		screenwidth = getWindowManager().getDefaultDisplay().getWidth();

          topShadow = findViewById(R.id.top_shadow);
          bottom_table=findViewById(R.id.table_bottom);

		home = findViewById(R.id.home);
		home.setOnClickListener(this);

		play = findViewById(R.id.play);
		// Registered for call-state changes here and unregistered in onDestroy.
		teleListener = new TeleListener();
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		telephonyManager.listen(teleListener, PhoneStateListener.LISTEN_CALL_STATE);
		// Runs before next() so the adjusted textHeight and margins are already in place when the
		// cells are created.
		CheckTab();


		play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				CalculateBounds();
				Log.e(TAG, "idle is " + idle);
				// Pausing only cancels the timer. counter and rowStart are kept, so the next press
				// resumes at the following row instead of row 0.
				if (idle) {

					play.setBackgroundResource(R.drawable.pause);
					startReading();
					idle = false;

				} else {
					play.setBackgroundResource(R.drawable.play);
					readingTimer.cancel();
					idle = true;
				}

			}
		});

		// spinner
		spinner = findViewById(R.id.setting);

		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getResources().getString(R.string.Ad_Unit_Id));
		LinearLayout layout = findViewById(R.id.linearLayout_add);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		adHandler.SetAdListner(adView, TAG);

		adView.loadAd(adRequest);

		Bundle bnd = getIntent().getExtras();
		// Bundle.getInt returns 0 when the "i" key is absent, which gives a table of zeros.
		tablenum = bnd.getInt("i");

		// The engine starts asynchronously and reports back through onInit. The spinner is already
		// found by then, so speakOut can change its background.
		tts = new TextToSpeech(this, this);
		// Slower than the default rate of 1.0.
		tts.setSpeechRate(0.72f);

		ArrayList<String> list = new ArrayList<String>();
		list.add("Option 1");
		list.add("Option 2");
		list.add("Mute");

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		spinner.setAdapter(dataAdapter);
		// Spinner positions 0 to 2 match soundtype 1 to 3, so soundtype must be in 1..3 to give a
		// valid position.
		spinner.setSelection(TablemenuActivity.soundtype - 1);
		spinner.setBackgroundResource(R.drawable.language_button_selector);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// Stores position + 1 in the static TablemenuActivity.soundtype. The choice
				// therefore survives leaving this screen and is read on each tick and on each
				// speakOut.
				switch (position) {
				case 0:
				
					TablemenuActivity.soundtype = 1;

					break;

				case 1:
				
					TablemenuActivity.soundtype = 2;

					break;

				case 2:
				
					TablemenuActivity.soundtype = 3;
				
					break;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});

		// On this first call no layout has been measured yet, so CalculateBounds uses its fallback
		// heights.
		next();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (readingTimer != null) {
			readingTimer.cancel();
		}
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		Intent intent = new Intent(getApplicationContext(), TablemenuActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onDestroy() {
		onebool = false;

		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}

		if (adView != null) {
			adView.destroy();

		}
		// A destroyed table no longer answers calls.
		((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(teleListener,
				PhoneStateListener.LISTEN_NONE);

		super.onDestroy();
	}

	AdHandler adHandler;
	TeleListener teleListener;

	// ********Phone listener for incoming calls**************//
	class TeleListener extends PhoneStateListener {

		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			super.onCallStateChanged(state, incomingNumber);

			switch (state) {
			case TelephonyManager.CALL_STATE_RINGING:

				if (tts != null) {
					tts.stop();
					tts.shutdown();
				}
				Intent intent = new Intent(getApplicationContext(),
						TablemenuActivity.class);
				startActivity(intent);
				finish();
				break;
			}
		}
	}

	private TextToSpeech tts;

	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			int result = tts.setLanguage(Locale.ENGLISH);
			if (result != TextToSpeech.LANG_MISSING_DATA
					&& result != TextToSpeech.LANG_NOT_SUPPORTED) {
				speakOut();
			}

		}

	}

	/**
	 * A soundtype of 3 means mute. Both the static sound flag and the spinner icon are refreshed
	 * on every call. QUEUE_FLUSH drops any phrase still playing, so each tick replaces the
	 * previous row's speech.
	 */
	private void speakOut() {

		String s = tts_text_us;

		if (TablemenuActivity.soundtype == 3) {
			sound = false;

			spinner.setBackgroundResource(R.drawable.sound_off);

		} else {
			sound = true;

			spinner.setBackgroundResource(R.drawable.language_button_selector);
		}

		if (sound) {
			if (s == null) {
				return;
			}
			tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
		}

	}

	/**
	 * Divides the height from CalculateBounds evenly across the ten rows. For example, a result of
	 * 1500 px gives rows 150 px high. Every cell gets WRAP_CONTENT width and that height, whatever
	 * the screen-size branch.
	 */
	public void next() {
		onebool = true;

		m = 0;
		viewtext = new TextView[11];

		counter = totalRows;
		table = findViewById(R.id.table_main);
		row = new TableRow[10];


		int rowHeight = CalculateBounds() / totalRows;
		Log.e(TAG, "rowHeight calculated = " + rowHeight);
		TableLayout.LayoutParams layParamtableRows = new TableLayout.LayoutParams(
					TableRow.LayoutParams.WRAP_CONTENT, rowHeight);

		for (int j = 0; j < 10; j++) {

			row[j] = new TableRow(getApplicationContext());
                  row[j].setHorizontalGravity(Gravity.CENTER);
                
			 
	            row[0].setLayoutParams(layParamtableRows);

			row[j].setPadding(Utils.GetPxFromDp(5), Utils.GetPxFromDp(0),
					Utils.GetPxFromDp(5), Utils.GetPxFromDp(0));
			table.addView(row[j]);
		}

		// Cells are 1-based (index 0 unused). Cell j goes in row (j-1)/5, and (j-1)%5 gives its
		// column: 0 = tablenum, 1 = "x", 2 = multiplier, 3 = "=", 4 = product.
		textdynamic = new TextView[51];
		TableRow.LayoutParams cellParams;

		if (screenheight >= 1000) {
			if (screenwidth > 950) {
				cellParams = new TableRow.LayoutParams(
						TableRow.LayoutParams.WRAP_CONTENT, rowHeight);	
				cellParams.setMargins(0, 0, 0, 0);
			} else {
				
				cellParams = new TableRow.LayoutParams(
						TableRow.LayoutParams.WRAP_CONTENT, rowHeight);
				cellParams.setMargins(0, 0, 0, 0);
				
			}
		} else {
		
			cellParams = new TableRow.LayoutParams(
					TableRow.LayoutParams.WRAP_CONTENT, rowHeight);
			cellParams.setMargins(0, 0, 0, 0);
			
		}

		TableRow.LayoutParams k_size = new TableRow.LayoutParams(
				Utils.GetPxFromDp(60), Utils.GetPxFromDp(45));

		k_size.setMargins(0, 0, 0, 0);
                

			for (int j = 1; j <= 50; j++) {
                            
                                  
				textdynamic[j] = new TextView(this);
				textdynamic[j].setTextColor(Color.parseColor("#ff44b9"));
                            Log.e(TAG, "Text size = "+ Utils.GetPxFromDp(12));
				// TextView.setTextSize takes scaled pixels, so textHeight is 25 sp unless CheckTab
				// changed it.
				textdynamic[j].setTextSize(textHeight);

				// Cell ids run from 1 to 50, matching their array index.
				textdynamic[j].setId(j);
				// Each branch places five consecutive cells in one row, the same mapping as row
				// (j-1)/5.
				if (j <= 5) {
					row[0].addView(textdynamic[j], cellParams);
								}

				else if (j >= 6 && j <= 10) {
					row[1].addView(textdynamic[j], cellParams);
										

				} else if (j >= 11 && j <= 15) {
					row[2].addView(textdynamic[j], cellParams);
				

				} else if (j >= 16 && j <= 20) {
					row[3].addView(textdynamic[j], cellParams);
							
				} else if (j >= 21 && j <= 25) {
					row[4].addView(textdynamic[j], cellParams);
							
				} else if (j >= 26 && j <= 30) {
					row[5].addView(textdynamic[j], cellParams);
							
				} else if (j >= 31 && j <= 35) {
					row[6].addView(textdynamic[j], cellParams);
														
				} else if (j >= 36 && j <= 40) {
					row[7].addView(textdynamic[j], cellParams);
														
				} else if (j >= 41 && j <= 45) {
					row[8].addView(textdynamic[j], cellParams);
				
				} else {
					row[9].addView(textdynamic[j], cellParams);
				

				}
			}


		// Fills the cells just created. m was reset above, so the multipliers restart at 1.
		genratetable();

	}

	@Override
	public void onBackPressed() {

		Intent intent = new Intent(getApplicationContext(), TablemenuActivity.class);
		startActivity(intent);

		finish();

		// finish() has already been called; super.onBackPressed then runs the platform's default
		// back handling as well.
		super.onBackPressed();
	}

	/**
	 * Needs textdynamic fully populated by next() and m at 0 on entry. The product column uses its
	 * own local counter x, so it does not depend on m.
	 */
	public void genratetable() {

		Shader textShader;
		int x = 0;
		// The five loops each step by 5 from a different start, so each loop styles one column
		// across all ten rows, on every screen height.

			for (int j = 1; j <= 46; j += 5) {
				tf = Typeface.createFromAsset(getAssets(), "fonts/ARLRDBD.TTF");
				textdynamic[j].setTypeface(tf, Typeface.NORMAL);
				textdynamic[j].setShadowLayer(2.0f, 1.0f, 1.0f,
						Color.parseColor("#000000"));
				textdynamic[j].setText(String.valueOf(tablenum));
				// Vertical gradient from the top of the text down to 35 dp. Pixels below that keep
				// the lower colour because of CLAMP.
				textShader = new LinearGradient(0, 0, 0,
						Utils.GetPxFromDp(35), getResources().getColor(
								R.color.gradientUpper), getResources()
								.getColor(R.color.gradientDown),
						Shader.TileMode.CLAMP);
				textdynamic[j].getPaint().setShader(textShader);
				textdynamic[j].setPadding(Utils.GetPxFromDp(5),
						Utils.GetPxFromDp(0), Utils.GetPxFromDp(marginLarge),
						Utils.GetPxFromDp(0));
			}

			for (int j = 2; j <= 47; j += 5) {
				tf = Typeface.createFromAsset(getAssets(), "fonts/ARLRDBD.TTF");
				textdynamic[j].setTypeface(tf, Typeface.NORMAL);
				textdynamic[j].setShadowLayer(2.0f, 1.0f, 1.0f,
						Color.parseColor("#000000"));
				textdynamic[j].setText("x");
				textdynamic[j].setPadding(Utils.GetPxFromDp(5),
						Utils.GetPxFromDp(0), Utils.GetPxFromDp(marginLarge),
						Utils.GetPxFromDp(0));
				textShader = new LinearGradient(0, 0, 0,
						Utils.GetPxFromDp(30), getResources().getColor(
								R.color.gradientPurpleUpper), getResources()
								.getColor(R.color.gradientPurpleDown),
						Shader.TileMode.CLAMP);
				textdynamic[j].getPaint().setShader(textShader);

			}

			for (int j = 3; j <= 48; j += 5) {

				tf = Typeface.createFromAsset(getAssets(), "fonts/ARLRDBD.TTF");
				textdynamic[j].setTypeface(tf, Typeface.NORMAL);
				m = m + 1;

				textdynamic[j].setText(String.valueOf(m));
				textdynamic[j].setShadowLayer(2.0f, 1.0f, 1.0f,
						Color.parseColor("#000000"));
				// Only m = 10 has two digits. It gets the smaller right padding, marginSmall,
				// instead of marginLarge.
				if (String.valueOf(m).length() > 1) {
					textdynamic[j].setPadding(Utils.GetPxFromDp(5),
							Utils.GetPxFromDp(0),
							Utils.GetPxFromDp(marginSmall),
							Utils.GetPxFromDp(0));
				} else {
					textdynamic[j].setPadding(Utils.GetPxFromDp(5),
							Utils.GetPxFromDp(0),
							Utils.GetPxFromDp(marginLarge),
							Utils.GetPxFromDp(0));
				}

				textShader = new LinearGradient(0, 0, 0,
						Utils.GetPxFromDp(35), getResources().getColor(
								R.color.gradientBlueUpper), getResources()
								.getColor(R.color.gradientBlueDown),
						Shader.TileMode.CLAMP);
				textdynamic[j].getPaint().setShader(textShader);

			}

			for (int j = 4; j <= 49; j += 5) {
				tf = Typeface.createFromAsset(getAssets(), "fonts/ARLRDBD.TTF");
				textdynamic[j].setTypeface(tf, Typeface.NORMAL);
				textdynamic[j].setText("=");
				textdynamic[j].setShadowLayer(2.0f, 1.0f, 1.0f,
						Color.parseColor("#000000"));
				textdynamic[j].setPadding(Utils.GetPxFromDp(5),
						Utils.GetPxFromDp(0), Utils.GetPxFromDp(marginLarge),
						Utils.GetPxFromDp(0));
				textShader = new LinearGradient(0, 0, 0,
						Utils.GetPxFromDp(30), getResources().getColor(
								R.color.gradientPurpleUpper), getResources()
								.getColor(R.color.gradientPurpleDown),
						Shader.TileMode.CLAMP);

				textdynamic[j].getPaint().setShader(textShader);

			}

			for (int j = 5; j <= 50; j += 5) {
                             textdynamic[j].setGravity(Gravity.CENTER); 
                           
				tf = Typeface.createFromAsset(getAssets(), "fonts/ARLRDBD.TTF");
				textdynamic[j].setTypeface(tf, Typeface.BOLD);
				textShader = new LinearGradient(0, 0, 0,
						Utils.GetPxFromDp(35), getResources().getColor(
								R.color.gradientBlueUpper), getResources()
								.getColor(R.color.gradientBlueDown),
						Shader.TileMode.CLAMP);
				textdynamic[j].getPaint().setShader(textShader);
				textdynamic[j].setPadding(Utils.GetPxFromDp(5),
						Utils.GetPxFromDp(0), Utils.GetPxFromDp(5),
						Utils.GetPxFromDp(0));
				// x runs 1..10 down the rows. For example, with tablenum = 7 the fourth row's product
				// cell (20) shows "28".
				x = x + 1;
				result = String.valueOf(tablenum * x);
				textdynamic[j].setText(result);
				textdynamic[j].setShadowLayer(2.0f, 1.0f, 1.0f,
						Color.parseColor("#000000"));
			}

	}

	/**
	 * Delegates to startReading without touching idle or the play button.
	 */
	public void ActionStartsHere() {

		startReading();

	}

	public void startReading() {

		// counter <= 0 means the previous run finished (onFinish set -1) or every row was read.
		// Otherwise reading resumes at the saved rowStart.
		if (counter <= 0) {

			counter = totalRows;
			rowStart = 0;
			rowsLeft = true;
			row[9].setBackgroundResource(0);
		}

		try {


			if (screenheight>1000) {
				saveheight=33500;
			} else {
				saveheight=28000;
			}

			// The duration is counter * 4000 + 1000 ms with a 4000 ms interval. From a full table
			// that is 41000 ms. CountDownTimer calls onTick right at start, so about ten ticks
			// fall at 0, 4, ..., 36 s before onFinish.
			readingTimer = new CountDownTimer(counter * countInterval + 1000,
					countInterval) {
				@Override
				public void onTick(long millisUntilFinished) {

					Log.e("test", "::time " + millisUntilFinished
							+ " counter = " + counter);

					if (counter == 0) {
						rowsLeft = false;
						row[9].setBackgroundDrawable(null);
					}

					if (rowsLeft) {

						String sp = "";

						// j takes rowStart+1, +3 and +5, which are the tablenum, multiplier and
						// product cells; the "x" and "=" cells are skipped. For example, with
						// rowStart 15 and tablenum 7 the phrase is "7 times 4 is 28" for soundtype
						// 1, and "7 into 4 equals to 28" otherwise.
						for (int j = rowStart + 1; j <= rowStart + 5; j += 2) {

							sp = sp + textdynamic[j].getText().toString();

							if (j == (rowStart + 1)) {

								if (TablemenuActivity.soundtype == 1) {
									sp = sp + " times ";
								} else {
									sp = sp + " into ";
								}

							} else if (j == (rowStart + 3)) {
								if (TablemenuActivity.soundtype == 1) {
									sp = sp + " is ";
								} else {
									sp = sp + " equals to ";
								}

							}
						}

						// counter and rowStart advance together, so totalRows - counter is the
						// current row. Counter 7 gives row 3 with rowStart 15, and the highlight
						// moves off row 2.
						if (totalRows - counter > 0) {

							row[totalRows - counter - 1]
									.setBackgroundDrawable(null);
						}

						row[totalRows - counter].setBackgroundResource(R.drawable.radius_table);

						tts_text_us = sp;

						speakOut();

						rowStart = rowStart + 5;

						// After the tenth row rowStart is 50, past the last row start of 45, so reading
						// stops.
						if (rowStart > 45) {

							rowsLeft = false;
						}

						counter--;

					}

				}

				@Override
				public void onFinish() {

					Log.e(TAG, "On Finish Called");

					rowStart = 0;
					rowsLeft = true;
					counter = -1;
					row[9].setBackgroundResource(0);
					play.setBackgroundResource(R.drawable.play);
					idle = true;

				}

			};

			readingTimer.start();

		} catch (Exception e) {

		}

	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.home:

			Intent intent = new Intent(getApplicationContext(), TablemenuActivity.class);
			startActivity(intent);
			finish();

		}

	}

	/**
	 * Returns the display height minus the top shadow and bottom panel heights. Each call adds two
	 * one-shot layout listeners that store the measured heights after the next layout pass. Before
	 * that pass the fields are 0, so the fallbacks of 25 dp and 200 dp are stored and used. The
	 * table and row heights are only logged.
	 */
	int CalculateBounds() {

		// Find out screen dimensions
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int height = displaymetrics.heightPixels;
		int width = displaymetrics.widthPixels;

		// Add a listener to get the view height
		topShadow.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						topShadowHeight = topShadow.getMeasuredHeight();
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
							topShadow.getViewTreeObserver()
									.removeOnGlobalLayoutListener(this);
						} else {
							topShadow.getViewTreeObserver()
									.removeGlobalOnLayoutListener(this);
						}
					}
				});

		bottom_table.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						bottomTableHeight = bottom_table.getMeasuredHeight();
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
							bottom_table.getViewTreeObserver()
									.removeOnGlobalLayoutListener(this);
						} else {
							bottom_table.getViewTreeObserver()
									.removeGlobalOnLayoutListener(this);
						}
					}
				});

		int tab_height = table.getHeight();
		int row_height = 0;
		if (row[0] != null)
			row_height = row[0].getHeight();
		Log.e(TAG, " total height = "+ height + " - topShadowHeight "+ topShadowHeight + " - bottomTableHeight " + bottomTableHeight + " = " + (height-topShadowHeight-bottomTableHeight));
		Log.e(TAG, " Table Height = " + tab_height + " , row height = "+ row_height);

		// Fall back to default sizes until the layout has been measured
		if (bottomTableHeight == 0) {
			bottomTableHeight = Utils.dpToPx(200, this);
			Log.e(TAG, "YO");
		}
		if (topShadowHeight == 0) {
			topShadowHeight = Utils.dpToPx(25, this);
			Log.e(TAG, "YO");
		}

		Log.e(TAG, " white space = " + (height - bottomTableHeight- topShadowHeight) + " topShadow = " + topShadowHeight + " bottomShadow = " + bottomTableHeight);
		return height - topShadowHeight - bottomTableHeight;
	}

	void CheckTab() {

		if (Utils.GetPxFromDp(12) < 20) {
			textHeight = Utils.GetPxFromDp(30);
			marginLarge = 50;
			marginSmall = 22;

		}

	}

}
