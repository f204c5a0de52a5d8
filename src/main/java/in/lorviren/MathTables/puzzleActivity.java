/*
 * Runs a multiplication quiz round by round. random() shows two factors, builds eight numbered
 * option boxes (the product plus seven nearby values) in two table rows, and loads a banner ad.
 * onClick handles the option boxes, whose view ids are 0 to 7, as well as the hint and home
 * buttons. A correct pick plays a sound, shows a star animation and starts a new round after 1.5
 * seconds through nextvalue(). A wrong pick shakes the table and restores the box after 0.5
 * seconds. nextvalue() must clear both rows before calling random(), and every handler shares the
 * fields multiply, textDynamic and btncount.
 */
package in.lorviren.MathTables;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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

public class puzzleActivity extends Activity implements View.OnClickListener {
    /**
     * optionIndex, disableIndex and hintIndex are loop counters kept as fields. firstNumber and
     * secondNumber hold the two factors shown, and multiply holds their product, which is the one
     * correct value in options.
     */
    int optionIndex, disableIndex, hintIndex, screenheight, screenwidth,optionsTextSize=10,firstNumber, secondNumber,multiply;
    int[] options;
    private final String TAG = "puzzleActivity";
    Button home, hint,next;
    TableLayout table;
    Dialog dialog, dialog1;
    ImageView correct_anim, correct_image;
    RelativeLayout popauplayout, reltive;
    MediaPlayer soundplayer = null;
    TextView text1, text2,textresult, textView5, textview2, textview4;
    Typeface typeface;
    /**
     * btncount counts hint presses in the current round and is reset to 0 by nextvalue(). counter
     * is set to 1 when the next button is pressed.
     */
    int counter = 0,btncount=0, leftmarg=0, leftmarg1 = 0;
    private AdView adView;
    /**
     * Only the timer that starts the next round after a correct pick is kept here, so onDestroy
     * can cancel it. The shorter feedback timers are not stored.
     */
    CountDownTimer nextRoundTimer;

    TableRow row1, row2;
    /**
     * The eight option views of the current round, indexed by slot. Each view's id equals its
     * slot, which is how onClick recognises an option.
     */
    TextView[] textDynamic;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.puzzleview );

        correct_anim = findViewById( R.id.correct_anim_view );
        correct_image = findViewById( R.id.correct_image );


        table = findViewById( R.id.container );
        reltive = findViewById( R.id.relativelayout );
        popauplayout = findViewById( R.id.popup_layout );


        // The rows are built in code: row1 receives slots 0 to 3 and row2 receives slots 4 to 7.
        row1 = new TableRow( getApplicationContext() );
        row1.setHorizontalGravity( Gravity.CENTER );
        table.addView( row1 );

        row2 = new TableRow( getApplicationContext() );
        row2.setHorizontalGravity( Gravity.CENTER );
        table.addView( row2 );

        text1 = findViewById( R.id.textView1 );
        textView5 = findViewById( R.id.textView5 );

        text2 = findViewById( R.id.textView3 );
        textview2 = findViewById( R.id.textView2 );
        textview4 = findViewById( R.id.textView4 );

        hint = findViewById( R.id.previous );
        home = findViewById( R.id.home );
        hint.setOnClickListener( this );
        home.setOnClickListener( this );
        next = findViewById( R.id.next );
        // Display size in pixels, read once. random() uses it to choose the option box size and
        // margins.
        screenheight = getWindowManager().getDefaultDisplay().getHeight();
        screenwidth = getWindowManager().getDefaultDisplay().getWidth();
        next.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick( View view ) {
                hint.setBackgroundResource( R.drawable.hint );
                // nextvalue() rebuilds the whole round, so pressing next skips the current
                // question without scoring it.
                counter = 1;
                nextvalue();

            }
        } );

        // The first round is built only after the rows, text views and hint button exist, because
        // random() adds views to row1 and row2 and styles the text views.
        random();
    }

    /**
     * Stops and releases the current player and nulls the field. It is called before every
     * MediaPlayer.create, so at most one player is held. A second call does nothing because of the
     * null check.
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
        // Leaving by back opens the menu screen and then closes this one, the same as the home
        // button.
        startActivity( new Intent( getApplicationContext(), MenuActivity.class ) );
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The banner and any playing sound are released here because each holds resources beyond
        // the activity's views, and a pending new round is called off.
        if (adView != null) {
            adView.destroy();
        }
        if (nextRoundTimer != null) {
            nextRoundTimer.cancel();
        }
        stopmusic();
        super.onDestroy();

    }



    /**
     * Builds one round: a fresh banner, gradient text, two random factors, the eight options and
     * their boxes. It adds views to row1 and row2 without clearing them, so callers after the
     * first round go through nextvalue(), which empties the rows.
     */
    public void random() {
        AdHandler adhandler= new AdHandler();
        // The last round's banner is released before it is replaced.
        if (adView != null) {
            adView.destroy();
        }
        adView=new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.Ad_Unit_Id));

        LinearLayout linearLayout = findViewById(R.id.linearLayout_add);
        // Emptying the container first keeps a single banner in it across rounds.
        linearLayout.removeAllViews();
        linearLayout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adhandler.SetAdListner(adView,TAG);
        adView.loadAd(adRequest);


        // Each label gets a vertical gradient from y=0 down to Utils.GetPxFromDp(35). CLAMP
        // repeats the edge colours beyond that height.
        text1.getPaint().setShader( new LinearGradient( 0f, 0f, 0f, Utils.GetPxFromDp(35), getResources().getColor( R.color.gradientUpper ), getResources().getColor( R.color.gradientDown ), Shader.TileMode.CLAMP ) );

        textview2.getPaint().setShader( new LinearGradient( 0f, 0f, 0f, Utils.GetPxFromDp(35), getResources().getColor( R.color.gradientPurpleUpper ), getResources().getColor( R.color.gradientPurpleDown ), Shader.TileMode.CLAMP ) );

        text2.getPaint().setShader( new LinearGradient( 0f, 0f, 0f, Utils.GetPxFromDp(35), getResources().getColor( R.color.gradientBlueUpper ), getResources().getColor( R.color.gradientBlueDown ), Shader.TileMode.CLAMP ) );

        textview4.getPaint().setShader( new LinearGradient( 0f, 0f, 0f, Utils.GetPxFromDp(35), getResources().getColor( R.color.gradientPurpleUpper ), getResources().getColor( R.color.gradientPurpleDown ), Shader.TileMode.CLAMP ) );

        textView5.getPaint().setShader( new LinearGradient( 0f, 0f, 0f, Utils.GetPxFromDp(35), getResources().getColor( R.color.gradientBlueUpper ), getResources().getColor( R.color.gradientBlueDown ), Shader.TileMode.CLAMP ) );


        //Random Number generator
        int firstValue = new Random().nextInt(10) + 1;
        int secondValue = new Random().nextInt(20) + 1;






        typeface = Typeface.createFromAsset( this.getAssets(), "fonts/ARLRDBD.TTF" );
        text1.setTypeface( typeface, Typeface.NORMAL );
        text2.setTypeface( typeface, Typeface.NORMAL );
        // text1 shows secondValue (1 to 20) and text2 shows firstValue (1 to 10).
        text1.setText(String.valueOf(secondValue));
        text2.setText(String.valueOf(firstValue));

        // The factors are read back from the labels, so firstNumber equals secondValue and
        // multiply ranges from 1 to 200.
        firstNumber = Integer.parseInt(text1.getText().toString());
        secondNumber = Integer.parseInt(text2.getText().toString());
        multiply = firstNumber * secondNumber;
        // Both branches give eight distinct values that are all at least 1. For 3×4=12 the options
        // are 12, 11, 10, 9, 16, 15, 14, 13. The smallest product taking this branch is 6, whose
        // lowest option is 3. For 1×4=4 the else branch gives 4, 9, 10, 11, 8, 7, 6, 5, so no
        // option falls below the product.
        if(multiply>5)
        {
            options=new int[]{multiply,multiply-1,multiply-2,multiply-3,multiply+4,multiply+3,multiply+2,multiply+1};

        }
        else {
            options=new int[]{multiply,multiply+5,multiply+6,multiply+7,multiply+4,multiply+3,multiply+2,multiply+1};

        }

        // offsetlist holds the option indexes already placed. Each slot i takes a random unused
        // index, so the eight boxes show a random order of options with each value exactly once.
        // For example, i=0 may take index 5; if i=1 then also draws 5, the slot is tried again.
        List<Integer> offsetlist = new ArrayList<>();
        textDynamic = new TextView[options.length];
        int i;
        for (i = 0; i < options.length; i++) {
            int offSet = new Random().nextInt(options.length);

            if (!offsetlist.contains(offSet)) {
                offsetlist.add(offSet);

                textDynamic[i] = new TextView(this);
                // optionsTextSize is a field, so once it is raised to 25 it stays at 25 for every
                // later box and round. The converted value is passed to setTextSize, which reads a
                // bare float as scaled pixels.
                if (Utils.GetPxFromDp(optionsTextSize) < 20) {

                    optionsTextSize = 25;
                }

                // Screens taller than 1000 px get boxes sized from 60 dp with 20 px margins.
                // Shorter screens get fixed 90 by 90 pixel boxes with smaller side margins and a
                // larger top margin.
                if (screenheight > 1000) {

                    if (screenwidth > 950) {


                        textDynamic[i].setTextSize( Utils.GetPxFromDp(optionsTextSize) );
                        TableRow.LayoutParams params = new TableRow.LayoutParams( Utils.GetPxFromDp(60), Utils.GetPxFromDp(60));
                         params.leftMargin = 20;
                        typeface = Typeface.createFromAsset( this.getAssets(), "fonts/ARLRDBD.TTF" );
                        textDynamic[i].setTypeface( typeface, Typeface.NORMAL );
                        textDynamic[i].setText( String.valueOf( options[offSet] ) );
                        textDynamic[i].setBackgroundResource( R.drawable.radius_ );
                        textDynamic[i].setTextColor( getResources().getColor( R.color.optionsTextColor ));
                        textDynamic[i].setGravity( Gravity.CENTER );
                        textDynamic[i].setOnClickListener( this );
                        // The id must equal the slot index, because onClick matches v.getId()
                        // against 0 to 7 and then reads textDynamic by the same index.
                        textDynamic[i].setId( i );
                        // Slots 0 to 3 fill row1 and slots 4 to 7 fill row2, giving two rows of
                        // four.
                        if(i>3)
                        {
                            params.topMargin = 20;
                            row2.addView( textDynamic[i], params );
                        }
                        else {
                            params.topMargin = 60;
                            row1.addView( textDynamic[i], params );
                        }

                    } else {







                        textDynamic[i].setTextSize(Utils.GetPxFromDp(optionsTextSize));
                        TableRow.LayoutParams params = new TableRow.LayoutParams( Utils.GetPxFromDp(60), Utils.GetPxFromDp(60));
                        params.leftMargin = 20;
                        typeface = Typeface.createFromAsset( this.getAssets(), "fonts/ARLRDBD.TTF" );
                        textDynamic[i].setTypeface( typeface, Typeface.NORMAL );
                        textDynamic[i].setText( String.valueOf( options[offSet] ) );
                        textDynamic[i].setBackgroundResource( R.drawable.radius_ );
                        textDynamic[i].setTextColor( getResources().getColor( R.color.optionsTextColor ));
                        textDynamic[i].setGravity( Gravity.CENTER );
                        textDynamic[i].setOnClickListener( this );
                        textDynamic[i].setId( i );
                        if(i>3)
                        {
                            params.topMargin = 20;
                            row2.addView( textDynamic[i], params );
                        }
                        else {
                            params.topMargin = 60;
                            row1.addView( textDynamic[i], params );
                        }



                    }
                } else {

                    textDynamic[i].setTextSize( Utils.GetPxFromDp(optionsTextSize) );

                    Log.e( TAG, "Text else" );
                    TableRow.LayoutParams params = new TableRow.LayoutParams( 90, 90 );

                    typeface = Typeface.createFromAsset( this.getAssets(), "fonts/ARLRDBD.TTF" );
                    textDynamic[i].setTypeface( typeface, Typeface.NORMAL );
                    textDynamic[i].setText( String.valueOf( options[offSet] ) );
                    textDynamic[i].setBackgroundResource( R.drawable.radius_ );
                    textDynamic[i].setTextColor( Color.parseColor( "#ff44b9" ) );
                    textDynamic[i].setGravity( Gravity.CENTER );
                    textDynamic[i].setOnClickListener( this );
                    textDynamic[i].setId( i );
                    params.leftMargin = 10;
                    if(i>3)
                    {
                        params.topMargin = 30;
                        row2.addView( textDynamic[i], params );
                    }
                    else {
                        params.topMargin = 100;
                        row1.addView( textDynamic[i], params );
                    }

                }


            }
            else {
                // offset already used: retry this slot
                i--;

            }
        }



    }

    /**
     * Shuffles the given array in place by swapping each position with a randomly chosen one. It
     * returns the same array object it was given, so the caller's array is changed.
     */
    public static int[] RandomizeArray( int[] array ) {
        Random randomzie = new Random();
        for (int i = 0; i < array.length; i++) {
            int randomPosition = randomzie.nextInt( array.length );
            int temp = array[i];
            array[i] = array[randomPosition];
            array[randomPosition] = temp;

        }

        return array;
    }


    private void Shake() {
        Animation shakeAnimation = AnimationUtils.loadAnimation( this, R.anim.shake );
        // The whole table of options shakes, not only the tapped box.
        table.startAnimation( shakeAnimation );

    }

    /**
     * Resets the shared state before random() builds the next round. Removing the old views
     * matters because random() adds eight new ones each time. Resetting btncount lets the first
     * hint press of the new round flash the answer again.
     */
    public void nextvalue() {
        correct_anim.setVisibility( View.GONE );
        correct_image.setVisibility( View.INVISIBLE );
        leftmarg = 0;
        hint.setBackgroundResource( R.drawable.hint );
        textView5.setText( "" );
        row1.removeAllViews();
        row2.removeAllViews();
        next.setEnabled( true );
        hint.setEnabled( true );

        btncount=0;
        random();

    }

    @Override
    public void onClick( View v ) {
        try {

            // The bound 8 matches options.length. Only a view whose id is 0 to 7, that is an
            // option box, enters this branch.
            for (optionIndex = 0; optionIndex < 8; optionIndex++) {
                if (v.getId() == optionIndex) {


                        // Every option, the hint and the next button are disabled while feedback
                        // plays, so no second tap can start another timer. The wrong-pick timer
                        // re-enables them, and a correct pick leads to a rebuild.
                        for (disableIndex = 0; disableIndex < 8; disableIndex++) {
                            textDynamic[disableIndex].setEnabled( false );
                            hint.setEnabled( false );

                            next.setEnabled( false );
                        }


                    // The tapped box's shown number is compared with the product computed in
                    // random().
                    if (Integer.parseInt( ((TextView) v).getText().toString() ) == multiply) {

                        stopmusic();
                        soundplayer = MediaPlayer.create( puzzleActivity.this, R.raw.block_sound );
                        soundplayer.start();

                        typeface = Typeface.createFromAsset( this.getAssets(), "fonts/ARLRDBD.TTF" );
                        textView5.setTypeface( typeface, Typeface.NORMAL );
                        // The picked number moves into textView5 and its box is emptied.
                        textView5.setText( ((TextView) v).getText().toString() );
                        ((TextView) v).setText( "" );
                        correct_image.setVisibility( View.VISIBLE );
                        LoadGif();
                        // After 1500 ms the next round is built. The 1000 ms tick does nothing.
                        nextRoundTimer = new CountDownTimer( 1500, 1000 ) {
                            @Override
                            public void onTick( long l ) {

                            }

                            @Override
                            public void onFinish() {
                                nextvalue();
                            }

                        }.start();
                    } else {
                        stopmusic();
                        soundplayer = MediaPlayer.create( puzzleActivity.this, R.raw.bell );
                        soundplayer.start();

                        typeface = Typeface.createFromAsset( this.getAssets(), "fonts/ARLRDBD.TTF" );
                        // Bold sets a wrong pick apart from the normal-weight correct one.
                        textView5.setTypeface( typeface, Typeface.BOLD );
                        textView5.setText( ((TextView) v).getText().toString() );
                        // The wrong box shows an image with its number removed. The number is kept
                        // only in textView5 until the timer puts it back.
                        v.setBackgroundResource( R.drawable.wrong_image );
                        ((TextView) v).setText( "" );
                        Shake();
                        new CountDownTimer( 500, 100 ) {
                            @Override
                            public void onTick( long l ) {


                            }

                            @Override
                            public void onFinish() {
                                v.setBackgroundResource( R.drawable.radius_ );
                                ((TextView) v).setText( textView5.getText().toString() );
                                textView5.setText( "" );
                                for (int j = 0; j < 8; j++) {
                                    textDynamic[j].setEnabled( true );
                                    hint.setEnabled( true );
                                    next.setEnabled( true );

                                }

                            }
                        }.start();


                    }


                }

            }
            // The hint button is the view with id previous. btncount counts its presses in this
            // round.
            if (v.getId() == R.id.previous) {

                btncount  += 1;

                for (disableIndex = 0; disableIndex < 8; disableIndex++) {
                    textDynamic[disableIndex].setEnabled( false );

                    hint.setEnabled( false );

                    next.setEnabled( false );

                }


                // From the second press onward the controls are simply re-enabled and the hint
                // icon changes; no answer is shown.
                if(btncount>1) {
                    for (int s = 0; s < 8; s++) {
                        textDynamic[s].setEnabled( true );
                        hint.setEnabled( true );

                        next.setEnabled( true );

                    }

                    hint.setBackgroundResource( R.drawable.hint2 );

                }

                for (hintIndex = 0; hintIndex < 8; hintIndex++) {

                    // Only the first press (btncount == 1) flashes the box whose number equals
                    // multiply for 500 ms. The other controls stay disabled until the flash ends.
                    if (Integer.parseInt( textDynamic[hintIndex].getText().toString() ) == multiply && btncount == 1 ) {
                        textDynamic[hintIndex].setEnabled( false );
                        next.setEnabled( false );

                        // A local copy is needed because hintIndex is a field that equals 8 by the
                        // time the timer finishes.
                        final int set = hintIndex;
                        textDynamic[hintIndex].setBackgroundResource( R.drawable.text_1 );
                        new CountDownTimer( 500, 100 ) {
                            @Override
                            public void onTick( long l ) {

                            }

                            @Override
                            public void onFinish() {
                                textDynamic[set].setBackgroundResource( R.drawable.radius_ );
                                textDynamic[set].setEnabled( true );
                                for (int j = 0; j < 8; j++) {
                                    textDynamic[j].setEnabled( true );
                                    hint.setEnabled( true );
                                    next.setEnabled( true );

                                }


                            }
                        }.start();
                    }

                }

            }



            // Home opens the menu screen and closes this activity.
            if (v.getId() == R.id.home) {
                startActivity( new Intent( getApplicationContext(), MenuActivity.class ) );
                finish();

            }
        } catch (Exception ex) {

        }

    }

    void LoadGif() {
        correct_anim.setVisibility( View.VISIBLE );
        // Glide loads the star drawable into the animation view shown over a correct answer.
        // nextvalue() hides it again.
        Glide.with(this).load(R.drawable.star).into(correct_anim);
    }
}
