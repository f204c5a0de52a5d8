/*
 * Runs a drag-and-drop quiz on one multiplication table at a time, numbered 1 to 20. next() builds
 * a ten-row board whose rows read table number, x, multiplier, = and an empty answer slot tagged
 * with the product. When the slide-in animation ends, addOptionTiles() lays out the ten products,
 * shuffled, as draggable tiles in two rows. A tile dropped on a slot whose tag matches its text
 * fills the slot and counts, and ten matches post loadAndHideGif, which fades in stars and after a
 * delay moves to the next table. Next, Previous and that finish path all clear both tables before
 * next() rebuilds them, and a banner ad is recreated for every board.
 */
package in.lorviren.MathTables;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Serves as the click listener for Home, Hint and Previous and as the animation listener for both
 * slidein and zoomin; only the end of slidein triggers any work.
 */
public class TablesQuizActivity extends Activity implements View.OnClickListener, Animation.AnimationListener {

    Button next, previous, hint, home;
    SharedPreferences settings;
    TableLayout table, optiontable;
    /**
     * row holds the ten board rows and optionrow the two tile rows; both arrays are replaced each
     * time a board or a tile set is built.
     */
    TableRow row[], optionrow[];
    /**
     * textdynamic is used at indices 1 to 50: cell i sits in row (i - 1) / 5, and every multiple
     * of 5 is an answer slot. textoption holds the ten tiles in shuffled order.
     */
    TextView textdynamic[], textoption[], viewtext[];
    RelativeLayout reletivecontainer;
    Typeface tf;
    int counter;
    String result;
    Animation zoomin, slidein;
    private int rowHeight;
    /**
     * m counts multipliers while genratetable() fills column three, so next() resets it to 0
     * before each board; nextvalue counts right drops on the current board, and 10 means the board
     * is finished.
     */
    int m = 0, nextvalue = 0;
    /**
     * Products of the current table, appended by addOptionTiles() and emptied by next().
     */
    List<Integer> generated = new ArrayList<Integer>();
    boolean onebool = true;
    Dialog dialog;
    MediaPlayer soundplayer = null;
    AdHandler adHandler;
    int screenwidth, screenheight;
    private final String TAG = "TablesQuizActivity";
    String PREFS_NAME = "shortcut_preff";
    /**
     * Preference key that becomes true once the hint dialog is closed with its cancel button;
     * while it is false the hint opens on every start.
     */
    final String quiz = "QUIZ_PLAYED";
    /**
     * Default text sizes and margins; CheckTab() replaces them where 12 dp converts to under 20
     * px, and next() may raise marginSmall.
     */
    int marginLarge = 25, marginSmall = 10, textLarge = 31, optionsTextLarge = 28, optionsTextSmall = 24, paddingLeft = 5,
            paddingRight = 5, paddingTop = 0, paddingBottom = 0;
    private AdView adView;
    RelativeLayout topShadow;
    RelativeLayout bottom_table;
    /**
     * Measured heights of the top shadow and the bottom area, written by the layout listeners set
     * in CalculateBounds(); they stay 0 until a layout pass has run.
     */
    int topShadowHeight = 0, bottomTableHeight = 0;
    Handler handler;
    /**
     * Phase flag for loadAndHideGif: false means the stars still have to be shown, true means the
     * next run advances to the next table.
     */
    Boolean isLoaded = false;
    ImageView stars;
    /**
     * Duration in milliseconds of each star fade; the advance waits this plus 2000 ms.
     */
    int animationTime = 1000;
    /**
     * Current table, kept between 1 and 20 by the Next, Previous and finish handlers.
     */
    int tablenum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tablesquiz);
        adHandler = new AdHandler();

        handler = new Handler(this.getMainLooper());
        topShadow = findViewById(R.id.top_shadow);
        bottom_table = findViewById(R.id.table_bottom);
        stars = findViewById(R.id.stars);
        // CheckTab() must run before next() and addOptionTiles() read the text sizes and margins
        // it may change.
        CheckTab();

        // Raw display size in pixels, used by next() and addOptionTiles() to choose layout values
        // for large screens (height at least 1000 and width over 950).
        screenheight = getWindowManager().getDefaultDisplay().getHeight();
        screenwidth = getWindowManager().getDefaultDisplay().getWidth();

        Log.e(TAG, "SCreen Height " + screenheight + " width = " + screenwidth);
        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        next = findViewById(R.id.next);
        home = findViewById(R.id.home);
        previous = findViewById(R.id.previous);
        hint = findViewById(R.id.hint);
        home.setOnClickListener(this);
        hint.setOnClickListener(this);
        reletivecontainer = findViewById(R.id.relativecontainer);

        tablenum = 1;

        zoomin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);

        zoomin.setAnimationListener(this);

        slidein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slidein);
        slidein.setAnimationListener(this);
        // The end of this slide-in calls addOptionTiles(); next() at the end of onCreate fills the
        // product list first, because the animation can only end after onCreate returns.
        reletivecontainer.startAnimation(slidein);

        Boolean firsttime = settings.getBoolean(quiz, false);
        // The hint opens unless it was closed with its cancel button on an earlier start.
        if (!firsttime) {

            dialog();
        }

        previous.setOnClickListener(this);
        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both tables are emptied because next() and addOptionTiles() only append rows;
                // without this the old board and tiles would stay next to the new ones.
                table.removeAllViews();
                optiontable.removeAllViews();
                tablenum++;
                // Wraps from table 20 back to 1.
                if (tablenum > 20) {
                    tablenum = 1;
                }
                next();

                // The end of the slide-in rebuilds the option tiles for the new table.
                reletivecontainer.startAnimation(slidein);
            }
        });
        next();

    }

    @Override
    public void onClick(View v) {
        // Home opens the menu and closes this quiz.
        if (v.getId() == R.id.home) {

            startActivity(new Intent(getApplicationContext(), MenuActivity.class));

            finish();
        }
        if (v.getId() == R.id.hint) {

            dialog();
        }
        if (v.getId() == R.id.previous) {
            table.removeAllViews();
            optiontable.removeAllViews();
            tablenum--;
            // Previous stops at 1 instead of wrapping: from table 2 it goes to 1, and from 1 it
            // goes to 0 and is set back to 1.
            if (tablenum > 20 || tablenum <= 1) {
                tablenum = 1;

            }
            next();

            reletivecontainer.startAnimation(slidein);
        }

    }

    @Override
    protected void onDestroy() {
        // Release the sound player and the banner so that they do not outlive the activity.
        onebool = false;
        stopmusic();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shuffles the array in place by swapping each index, from 0 upward, with a random index that
     * may be itself, then returns the same array, so a caller may ignore the result.
     */
    public static int[] RandomizeArray(int[] array) {
        Random rgen = new Random(); // Random number generator

        for (int i = 0; i < array.length; i++) {
            int randomPosition = rgen.nextInt(array.length);
            int temp = array[i];
            array[i] = array[randomPosition];
            array[randomPosition] = temp;
        }

        return array;
    }

    /**
     * Builds the ten draggable answer tiles for tablenum below the board. It relies on next()
     * having emptied generated: the loop appends tablenum times 1 to 10 and the array reads
     * indices 0 to 9. After the shuffle the first five values go to the top row and the rest to
     * the bottom row, each tile padded by its digit count.
     */
    public void addOptionTiles() {
        // These locals hide the fields of the same names; paddingNextValue is the vertical gap
        // above the second row.
        int paddingLeft = 5, paddingBox, paddingBottom, paddingTop, paddingNextValue = 5;
        TableRow.LayoutParams params = null;

        // Only screens at least 1000 px tall and over 950 px wide get an 8 dp left margin and a 10
        // dp gap; every branch builds the same wrap-content params.
        if (screenheight >= 1000) {

            if (screenwidth > 950) {

                paddingLeft = Utils.GetPxFromDp(8.0f);
                paddingNextValue = Utils.GetPxFromDp(10.0f);
                params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
            } else {
                params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
            }
        } else {

            params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        }

        params.setMargins(paddingLeft, 0, 0, 0);

        optiontable = findViewById(R.id.optiontable);
        optionrow = new TableRow[2];

        for (int i = 0; i < optionrow.length; i++) {
            optionrow[i] = new TableRow(getApplicationContext());
            optionrow[i].setHorizontalGravity(Gravity.CENTER);
            optiontable.addView(optionrow[i]);
        }

        textoption = new TextView[10];
        int m = 0;
        for (int i = 0; i < 10; i++) {
            m++;
            // For table 7 this appends 7, 14, ..., 70.
            generated.add(tablenum * m);

        }

        int[] array = new int[]{generated.get(0), generated.get(1), generated.get(2), generated.get(3), generated.get(4),
                generated.get(5), generated.get(6), generated.get(7), generated.get(8), generated.get(9)};

        // The shuffle works in place on array, so its return value is not needed here.
        RandomizeArray(array);

        // Top and bottom padding start at 8 dp; a three-digit product in the top row raises both
        // to 12 dp, and the raised values stay for every tile built after it, the bottom row
        // included.
        paddingTop = Utils.GetPxFromDp(8.0f);
        paddingBottom = Utils.GetPxFromDp(8.0f);
        for (int i = 0; i < 5; i++) {

            textoption[i] = new TextView(this);
            textoption[i].setTextColor(getResources().getColor(R.color.optionsTextColor));
            tf = Typeface.createFromAsset(getAssets(), "fonts/" + Utils.fontName);
            textoption[i].setTypeface(tf, Typeface.BOLD);
            textoption[i].setGravity(Gravity.CENTER);

            textoption[i].setTextSize(optionsTextLarge);
            textoption[i].setBackgroundResource(R.drawable.resultbg);

            textoption[i].setText(String.valueOf(array[i]));
            // Tile ids are 0 to 9; after a right drop the filled slot stores this id as its tag.
            textoption[i].setId(i);
            // Three-digit values, which appear from table 10 on (10 x 10 = 100), get smaller text
            // and 5 dp side padding; two-digit values get 10 dp and single digits 20 dp.
            if (String.valueOf(array[i]).length() > 2) {
                textoption[i].setTextSize(optionsTextSmall);
                paddingTop = Utils.GetPxFromDp(12.0f);
                paddingBox = Utils.GetPxFromDp(5.0f);
                paddingBottom = paddingTop;
            } else if (String.valueOf(array[i]).length() > 1) {
                paddingBox = Utils.GetPxFromDp(10.0f);
            } else {
                paddingBox = Utils.GetPxFromDp(20.0f);
            }
            textoption[i].setPadding(paddingBox, paddingTop, paddingBox, paddingBottom);
            optionrow[0].addView(textoption[i], params);
            // Each tile starts a drag on touch-down; whether the drop is right is decided by the
            // slot's ChoiceDragListener.
            textoption[i].setOnTouchListener(new ChoiceTouchListener());
            textoption[i].startAnimation(zoomin);

        }
        for (int i = 5; i < 10; i++) {

            // Tiles in the bottom row take the vertical gap as their top margin.
            params.setMargins(paddingLeft, paddingNextValue, 0, 0);

            textoption[i] = new TextView(this);
            textoption[i].setTextColor(getResources().getColor(R.color.optionsTextColor));
            textoption[i].setGravity(Gravity.CENTER);
            tf = Typeface.createFromAsset(getAssets(), "fonts/" + Utils.fontName);
            textoption[i].setTypeface(tf, Typeface.BOLD);

            textoption[i].setTextSize(optionsTextLarge);
            textoption[i].setBackgroundResource(R.drawable.resultbg);
            textoption[i].setText(String.valueOf(array[i]));
            textoption[i].setId(i);
            if (String.valueOf(array[i]).length() > 2) {
                textoption[i].setTextSize(optionsTextSmall);
                paddingBox = Utils.GetPxFromDp(5.0f);
            } else if (String.valueOf(array[i]).length() > 1) {
                paddingBox = Utils.GetPxFromDp(10.0f);
            } else {
                paddingBox = Utils.GetPxFromDp(20.0f);
            }
            textoption[i].setPadding(paddingBox, paddingTop, paddingBox, paddingBottom);
            optionrow[1].addView(textoption[i], params);
            textoption[i].setOnTouchListener(new ChoiceTouchListener());
            textoption[i].startAnimation(zoomin);

        }

    }

    /**
     * Resets the per-board state, replaces the banner and builds ten empty rows of five cells,
     * which genratetable() then fills. Callers empty table and optiontable first, and the option
     * tiles are added later, when the slide-in animation ends.
     */
    public void next() {

        // Hides the stars left over from a finished board.
        stars.setVisibility(View.GONE);
        // A new banner is created for every table, and the container is emptied first so that only
        // one banner is shown. The old banner is released first.
        if (adView != null) {
            adView.destroy();
        }
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.Ad_Unit_Id));

        LinearLayout lLayout = findViewById(R.id.linearLayout_add);
        lLayout.removeAllViews();
        lLayout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        adHandler.SetAdListner(adView, TAG);

        adView.loadAd(adRequest);

        // addOptionTiles() appends the ten products to this list and reads the first ten, so the
        // list must be emptied before each table.
        generated.clear();
        // A new board starts its count of right drops from 0, also when Next or Previous leaves a
        // board unfinished.
        nextvalue = 0;
        onebool = true;
        // genratetable() counts multipliers on from this value, so without the reset the next
        // board would show 11 to 20.
        m = 0;
        viewtext = new TextView[11];

        counter = -1;
        table = findViewById(R.id.table_main);
        row = new TableRow[10];

        // CalculateBounds() returns 70% of the height left between the top shadow and the bottom
        // area, and dividing by 10 gives each row's height. Example: 1920 px with 75 px on top and
        // 450 px below gives (1920 - 75 - 450) * 0.7 = 976, so rows are 97 px high.
        rowHeight = CalculateBounds();

        for (int i = 0; i < row.length; i++) {
            row[i] = new TableRow(getApplicationContext());
            row[i].setHorizontalGravity(Gravity.CENTER);

            row[i].setPadding(Utils.GetPxFromDp(5), Utils.GetPxFromDp(0), Utils.GetPxFromDp(5), Utils.GetPxFromDp(0));

            table.addView(row[i]);
        }

        // Size 51 lets cells be addressed 1 to 50 directly.
        textdynamic = new TextView[51];
        rowHeight /= 10;
        Log.e(TAG, "Row height = " + rowHeight);
        // Answer slots are 60 dp wide and fill the row height.
        TableRow.LayoutParams viewParams = new TableRow.LayoutParams(Utils.GetPxFromDp(60), TableRow.LayoutParams.MATCH_PARENT);
        viewParams.setMargins(0, 0, 0, 0);

        // Defining the layoutparameters of dynamic textviews

        TableRow.LayoutParams layoutparDynamicTv = null;
        if (screenheight >= 1000) {

            if (screenwidth > 950) {

                layoutparDynamicTv = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, rowHeight);
                layoutparDynamicTv.setMargins(0, 0, 0, 0);
                // marginSmall is taken off the right padding of the two-digit multiplier 10; where
                // 12 dp is at least 20 px it becomes 18 on large screens and 15 elsewhere, and
                // CheckTab() sets it for lower densities.
                if (Utils.GetPxFromDp(12.0f) >= 20) {

                    marginSmall = 18;
                }

            } else {
                layoutparDynamicTv = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, rowHeight);
                layoutparDynamicTv.setMargins(0, 0, 0, 0);

                if (Utils.GetPxFromDp(12.0f) >= 20) {

                    marginSmall = 15;
                }
            }
        } else {
            layoutparDynamicTv = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, rowHeight);
            layoutparDynamicTv.setMargins(0, 0, 0, 0);

            if (Utils.GetPxFromDp(12.0f) >= 20) {

                marginSmall = 15;
            }
        }
        for (int i = 1; i <= 50; i++) {

            textdynamic[i] = new TextView(this);
            textdynamic[i].setTextColor(Color.parseColor("#ff44b9"));
            textdynamic[i].setId(i);
            textdynamic[i].setTextSize(textLarge);

            textdynamic[i].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textdynamic[i].setGravity(4);

            // Every fifth cell is the answer slot with a fixed width
            TableRow.LayoutParams cellParams;
            // Cells 5, 10, ..., 50 are answer slots; all other cells share layoutparDynamicTv, and
            // both shared params objects are given centered gravity.
            if (i % 5 == 0) {
                cellParams = viewParams;
            } else
                cellParams = layoutparDynamicTv;
            cellParams.gravity = Gravity.CENTER;

            // Cell i lands in row (i - 1) / 5, so cells 11 to 15 go to row 2.
            if (i <= 5) {

                row[0].addView(textdynamic[i], cellParams);

            } else if (i >= 6 && i <= 10) {

                row[1].addView(textdynamic[i], cellParams);

            } else if (i >= 11 && i <= 15) {

                row[2].addView(textdynamic[i], cellParams);

            } else if (i >= 16 && i <= 20) {

                row[3].addView(textdynamic[i], cellParams);

            } else if (i >= 21 && i <= 25) {

                row[4].addView(textdynamic[i], cellParams);

            } else if (i >= 26 && i <= 30) {

                row[5].addView(textdynamic[i], cellParams);

            } else if (i >= 31 && i <= 35) {

                row[6].addView(textdynamic[i], cellParams);

            } else if (i >= 36 && i <= 40) {

                row[7].addView(textdynamic[i], cellParams);

            } else if (i >= 41 && i <= 45) {

                row[8].addView(textdynamic[i], cellParams);

            } else {

                row[9].addView(textdynamic[i], cellParams);

            }
        }
        genratetable();
    }

    /**
     * Stops and releases the current sound and clears the field, so at most one player is held and
     * each sound gets a fresh one.
     */
    public void stopmusic() {
        if (soundplayer != null) {
            soundplayer.stop();
            soundplayer.release();
            soundplayer = null;
        }
    }

    @Override
    public void onBackPressed() {

        // Back opens the menu and closes this quiz.
        startActivity(new Intent(getApplicationContext(), MenuActivity.class));

        finish();
        super.onBackPressed();
    }

    /**
     * Starts a drag on touch-down with the tile view itself as the local state, so the drop
     * handler can read and rewrite its text. Returning true consumes the touch-down; every other
     * touch action is left unhandled.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @SuppressLint("NewApi")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(null, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }

    @SuppressLint("NewApi")
    private class ChoiceDragListener implements View.OnDragListener {
        @SuppressLint("NewApi")
        @Override
        public boolean onDrag(View v, DragEvent event) {

            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;

                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_EXITED:
                    break;

                case DragEvent.ACTION_DROP:

                    // On a drop, v is the answer slot and the local state is the tile passed to
                    // startDrag().
                    TextView slot = (TextView) v;
                    TextView tile = (TextView) event.getLocalState();

                    String slotText = slot.getText().toString();
                    // A match means the tile's text equals the product that genratetable() stored
                    // as the slot's tag.
                    if (slot.getTag().equals(tile.getText())) {
                        try {

                            // Any playing sound is released first, so only one player exists at a
                            // time.
                            stopmusic();
                            soundplayer = MediaPlayer.create(TablesQuizActivity.this, R.raw.block_sound);

                            soundplayer.start();
                            nextvalue = nextvalue + 1;
                            Log.i("text", "next value is" + nextvalue);
                            // The tenth right drop finishes the board; loadAndHideGif then shows
                            // the stars and later advances to the next table.
                            if (nextvalue == 10) {
                                Log.i("text", "next value in if" + nextvalue);
                                handler.post(loadAndHideGif);
                            } else {
                                Log.i("text", "next value " + nextvalue);
                            }

                            // The slot shows the product and the tile takes the slot's old text,
                            // which is empty for an unfilled slot, so the tile goes blank. The
                            // slot's tag becomes the tile's Integer id, which never equals a
                            // tile's text, so any later drop on a filled slot counts as wrong.
                            slot.setText(tile.getText().toString());
                            tile.setText(slotText);
                            slot.setVisibility(View.VISIBLE);
                            slot.setTag(tile.getId());
                        } catch (Exception e) {

                        }

                    } else if (!slot.getTag().equals(tile.getText())) {

                        try {
                            stopmusic();

                            // A wrong drop only plays the bell; the tile and the slot keep their
                            // text.
                            soundplayer = MediaPlayer.create(TablesQuizActivity.this, R.raw.bell);

                            soundplayer.start();
                        } catch (Exception e) {

                        }
                    }

                    break;

                case DragEvent.ACTION_DRAG_ENDED:
                    // do nothing
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:

                    break;
                default:
                    break;
            }
            return true;
        }
    }

    @SuppressLint("NewApi")
    public void genratetable() {

        // i = 1, 6, ..., 46 is the first cell of each row.
        for (int i = 1; i <= 46; i = i + 5) {

            tf = Typeface.createFromAsset(getAssets(), "fonts/" + Utils.fontName);

            textdynamic[i].setTypeface(tf, Typeface.NORMAL);
            textdynamic[i].setPadding(Utils.GetPxFromDp(5), Utils.GetPxFromDp(0), Utils.GetPxFromDp(marginLarge), Utils.GetPxFromDp(0));

            textdynamic[i].setShadowLayer(2, 1, 1, Color.parseColor("#000000"));

            textdynamic[i].setText(String.valueOf(tablenum));

            // The gradient runs vertically over 35 dp from the top of the text.
            Shader shade = new LinearGradient(0, 0, 0, Utils.GetPxFromDp(35), getResources().getColor(R.color.gradientUpper), getResources().getColor(R.color.gradientDown),
                    Shader.TileMode.CLAMP);
            textdynamic[i].getPaint().setShader(shade);

        }

        for (int j = 2; j <= 47; j = j + 5) {
            tf = Typeface.createFromAsset(getAssets(), "fonts/" + Utils.fontName);
            textdynamic[j].setTypeface(tf, Typeface.NORMAL);

            textdynamic[j].setShadowLayer(2, 1, 1, Color.parseColor("#000000"));

            textdynamic[j].setText("x");
            textdynamic[j].setPadding(Utils.GetPxFromDp(5), Utils.GetPxFromDp(0), Utils.GetPxFromDp(marginLarge), Utils.GetPxFromDp(0));

            Shader shade = new LinearGradient(0, 0, 0, Utils.GetPxFromDp(30), getResources().getColor(R.color.gradientPurpleUpper),
                    getResources().getColor(R.color.gradientPurpleDown), Shader.TileMode.CLAMP);
            textdynamic[j].getPaint().setShader(shade);

        }

        for (int j = 3; j <= 48; j = j + 5) {
            tf = Typeface.createFromAsset(getAssets(), "fonts/" + Utils.fontName);
            textdynamic[j].setTypeface(tf, Typeface.NORMAL);
            // m runs from 1 to 10 down the rows, starting from the 0 that next() sets.
            m = m + 1;
            textdynamic[j].setText(String.valueOf(m));
            // Only 10 has two digits; its right padding is marginLarge minus marginSmall in dp
            // instead of marginLarge.
            if (String.valueOf(m).length() > 1) {
                textdynamic[j].setPadding(Utils.GetPxFromDp(5), Utils.GetPxFromDp(0), Utils.GetPxFromDp(marginLarge) - Utils.GetPxFromDp(marginSmall), Utils.GetPxFromDp(0));

            } else
                textdynamic[j].setPadding(Utils.GetPxFromDp(5), Utils.GetPxFromDp(0), Utils.GetPxFromDp(marginLarge), Utils.GetPxFromDp(0));

            textdynamic[j].setShadowLayer(2, 1, 1, Color.parseColor("#000000"));

            Shader shade = new LinearGradient(0, 0, 0, Utils.GetPxFromDp(35), getResources().getColor(R.color.gradientBlueUpper), getResources().getColor(R.color.gradientBlueDown),
                    Shader.TileMode.CLAMP);
            textdynamic[j].getPaint().setShader(shade);
        }

        for (int j = 4; j <= 49; j = j + 5) {
            tf = Typeface.createFromAsset(getAssets(), "fonts/" + Utils.fontName);
            textdynamic[j].setTypeface(tf, Typeface.NORMAL);

            textdynamic[j].setText("=");
            textdynamic[j].setPadding(Utils.GetPxFromDp(5), Utils.GetPxFromDp(0), Utils.GetPxFromDp(marginLarge), Utils.GetPxFromDp(0));
            textdynamic[j].setShadowLayer(2, 1, 1, Color.parseColor("#000000"));
            Shader shade = new LinearGradient(0, 0, 0, Utils.GetPxFromDp(30), getResources().getColor(R.color.gradientPurpleUpper),
                    getResources().getColor(R.color.gradientPurpleDown), Shader.TileMode.CLAMP);
            textdynamic[j].getPaint().setShader(shade);

        }

        int multiplier = 0;
        // j = 5, 10, ..., 50 is the answer slot of each row.
        for (int j = 5; j <= 50; j = j + 5) {

            textdynamic[j].setGravity(Gravity.CENTER_HORIZONTAL);
            textdynamic[j].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tf = Typeface.createFromAsset(getAssets(), "fonts/" + Utils.fontName);
            textdynamic[j].setTypeface(tf, Typeface.BOLD);
            Shader shade = new LinearGradient(0, 0, 0, Utils.GetPxFromDp(35), getResources().getColor(R.color.gradientBlueUpper), getResources().getColor(R.color.gradientBlueDown),
                    Shader.TileMode.CLAMP);
            textdynamic[j].getPaint().setShader(shade);

            textdynamic[j].setBackgroundResource(R.drawable.resultborder);

            // The expected answer is stored as the tag of the answer slot
            multiplier = multiplier + 1;
            // Row k expects tablenum * k, kept as a String to compare with tile text; table 12,
            // row 10 gives "120".
            result = "" + (tablenum * multiplier);

            textdynamic[j].setTag(result);
            textdynamic[j].setOnDragListener(new ChoiceDragListener());
        }

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        if (animation == slidein) {

            addOptionTiles();

        }

    }

    /**
     * Opens the hint dialog, building a new Dialog on each call. Only the cancel button records
     * QUIZ_PLAYED, so closing it another way (it is cancelable) lets it open again on the next
     * start.
     */
    void dialog() {

        dialog = new Dialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.table_quiz_hint);

        Button cancel = dialog.findViewById(R.id.cancel);

        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean(quiz, true);
                // commit() writes the flag synchronously before the dialog closes.
                editor.commit();
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Returns 70% of the display height left after the top shadow and the bottom area. Both
     * heights come from one-shot layout listeners that fire after a later layout pass, so on the
     * first call they are still 0 and 25 dp and 150 dp are used instead; the listeners then
     * overwrite these with the measured heights, which later calls use.
     */
    int CalculateBounds() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        topShadow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                topShadowHeight = topShadow.getMeasuredHeight();
                // Each listener removes itself after its first reading; API levels before 16 only
                // offer removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    topShadow.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                else
                    topShadow.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        bottom_table.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bottomTableHeight = bottom_table.getMeasuredHeight();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    bottom_table.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                else
                    bottom_table.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        if (row[0] != null) {
            rowHeight = row[0].getHeight();
        }
        Log.e(TAG, " total height = " + heightPixels + " - topShadowHeight " + topShadowHeight + " - bottomTableHeight " + bottomTableHeight + " = " + (heightPixels - topShadowHeight - bottomTableHeight));
        if (bottomTableHeight == 0) {
            bottomTableHeight = Utils.dpToPx(150, this);
            Log.e(TAG, "YO");
        }
        if (topShadowHeight == 0) {
            topShadowHeight = Utils.dpToPx(25, this);
            Log.e(TAG, "YO");
        }
        Log.e(TAG, " white space = " + ((heightPixels - bottomTableHeight - topShadowHeight)) + " topShadow = " + topShadowHeight + " bottomShadow = " + bottomTableHeight);
        return (int) ((heightPixels - topShadowHeight - bottomTableHeight) * .70f);
    }

    /**
     * When 12 dp converts to fewer than 20 px, text sizes are taken from dp conversions and the
     * margins grow. This must run before next() and addOptionTiles() read these fields.
     */
    void CheckTab() {
        // When 12 dp converts to under 20 px, board text becomes the conversion of 30 dp, large
        // tiles that of 35 dp, small tiles 4 less, and both margins grow.
        if (Utils.GetPxFromDp(12.0f) < 20) {
            textLarge = Utils.GetPxFromDp(30);
            optionsTextLarge = Utils.GetPxFromDp(35);
            optionsTextSmall = optionsTextLarge - 4;
            marginLarge = 50;
            marginSmall = 22;
        }
    }

    /**
     * Runs twice per finished board on the main thread. The first run, with isLoaded false, shows
     * the stars, fades them in through Congratulations(), which sets isLoaded, and reposts itself
     * after animationTime + 2000 = 3000 ms. The second run resets the count, fades the stars,
     * clears both tables, advances tablenum, rebuilds the board and clears isLoaded for the next
     * board.
     */
    Runnable loadAndHideGif = new Runnable() {
        @Override
        public void run() {
            if (isLoaded) {
                nextvalue = 0;
                stars.animate().setDuration(animationTime).alpha(0.0f);
                table.removeAllViews();
                optiontable.removeAllViews();
                tablenum++;
                // Like Next, the advance wraps from table 20 back to 1.
                if (tablenum > 20) {
                    tablenum = 1;
                }
                // The slide-in starts before next() rebuilds; it ends after next() returns, and
                // its end adds the tiles for the new table.
                reletivecontainer.startAnimation(slidein);
                next();
                isLoaded = false;
            } else {
                stars.setVisibility(View.VISIBLE);
                Congratulations();
                handler.postDelayed(loadAndHideGif, (animationTime + 2000));
            }
        }
    };

    /**
     * Marks the stars as shown and has Glide load the stars2 drawable into the stars view.
     */
    void LoadGif() {
        isLoaded = true;
        Glide.with(this).load(R.drawable.stars2).into(stars);
    }

    /**
     * Sets isLoaded so the next run of loadAndHideGif advances, and fades the stars from
     * transparent to opaque over animationTime.
     */
    void Congratulations() {
        isLoaded = true;
        stars.setAlpha(0.0f);
        stars.animate().setDuration(animationTime).alpha(1.0f);
    }

}
