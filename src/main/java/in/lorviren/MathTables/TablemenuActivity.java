/*
 * Builds a menu of twenty numbered buttons set four to a row in five table rows, with a banner ad
 * added to its own layout and a slide-in animation on the popup layout. Tapping a number stores it
 * in num and plays the slide-out animation, and only when that animation ends does onAnimationEnd
 * open ViewTableActivity with the number and finish this screen. The home button and the back key
 * both start MenuActivity instead. num must be set before the slide-out starts, because it is read
 * only once the animation has ended.
 */
package in.lorviren.MathTables;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class TablemenuActivity extends Activity implements OnClickListener,AnimationListener{
	
	Button[] btndynamic;
	TableLayout table;
	RelativeLayout popauplayout;
	Typeface tf;
	private AdView adView;
	TableRow[] row=null;
	int screenwidth,screenheight;
	int i,j;
    Button hint,home;
    static int soundtype = 1;
	/**
	 * Number chosen by the last button tap. It stays 0 until a numbered button is pressed.
	 */
	int num=0;
	AdHandler adHandler;
	Animation animSideDown,animSideup;
	private final String TAG = "TableMenuActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tablemenu);
		adHandler = new AdHandler();
		table=findViewById(R.id.container);
		popauplayout=findViewById(R.id.popup_layout);
        home=findViewById(R.id.home);
        home.setOnClickListener(this);
		// Both animations report to this activity, and onAnimationEnd tells them apart by
		// comparing references.
		animSideDown= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slidein);
		animSideDown.setAnimationListener(this);
		animSideup=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slideout);
		animSideup.setAnimationListener(this);
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getResources().getString(R.string.Ad_Unit_Id));
		LinearLayout linearlayout_add = findViewById(R.id.linearLayout_add);
		linearlayout_add.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Start loading the ad in the background.
		adHandler.SetAdListner(adView, TAG);
		adView.loadAd(adRequest);
		// Creating rows and adding to tables
		row=new TableRow[5];
	
		// Five rows are enough for twenty buttons at four per row.
		for(int x=0;x<5;x++)
		{					
			row[x]=new TableRow(getApplicationContext());
			row[x].setHorizontalGravity(Gravity.CENTER);
			table.addView(row[x]);
		}
		
		// Adding Buttons to Table
		btndynamic=new Button[20];
			for(int i=0;i<20;i++)
			{
				btndynamic[i]=new Button(this);
				btndynamic[i].setTextSize(25);
                tf = Typeface.createFromAsset(getAssets() , "fonts/ARLRDBD.TTF");
                btndynamic[i].setTypeface(tf, Typeface.NORMAL);
				btndynamic[i].setText(String.valueOf(i+1));
				btndynamic[i].setOnClickListener(this);
				btndynamic[i].setBackgroundResource(R.drawable.radius_);
			    btndynamic[i].setTextColor(getResources().getColor(R.color.optionsTextColor));
				// Ids 1 to 20 match the button labels, so the button showing 7 has id 7 at i = 6.
				// onClick depends on this match.
				btndynamic[i].setId(i+1);
				 // The display size is the same on every pass. Reading it inside the loop only
				 // repeats the lookup.
				 screenheight=getWindowManager().getDefaultDisplay().getHeight();
				 screenwidth=getWindowManager().getDefaultDisplay().getWidth();
				
				// Larger buttons when the screen height is at least 1000
				if(screenheight >= 1000 )
				{
					TableRow.LayoutParams params;
					if(screenwidth > 950)
					{
						btndynamic[i].setTextSize(30);
						 params = new TableRow.LayoutParams(200, 180);
						params.leftMargin=20;
						params.topMargin = 20;
					}else
					{
						btndynamic[i].setTextSize(30);
						 params = new TableRow.LayoutParams(100, 100);
						params.leftMargin=20;
						params.topMargin = 20;
					}
					
					// Index bands place the buttons: 0–3 in row 0, 4–7 in row 1, 8–11 in row 2,
					// 12–15 in row 3, and 16–19 in row 4. For example, i = 9 lands in row 2.
					if(i<=3){
						row[0].addView(btndynamic[i], params);
					}else if(i>3 && i<=7)
					{				
						row[1].addView(btndynamic[i], params);
					}else if(i>7 && i<=11)
					{
						row[2].addView(btndynamic[i], params);
					}else if(i>11 && i<=15)
					{
						row[3].addView(btndynamic[i], params);
					}else{
						row[4].addView(btndynamic[i], params);
					}		
						btndynamic[i].setOnClickListener(this);	
				}else{
					TableRow.LayoutParams params = new TableRow.LayoutParams(80, 80);
					params.leftMargin=10;
					
				// On short screens only the first row has no top margin. Later rows get 20.
				if(i<=3){
					row[0].addView(btndynamic[i], params);
				}else if(i>3 && i<=7)	{
					params.topMargin = 20;
					row[1].addView(btndynamic[i], params);
				}else if(i>7 && i<=11){
					params.topMargin = 20;
					row[2].addView(btndynamic[i], params);
				}else if(i>11 && i<=15){
					params.topMargin = 20;
					row[3].addView(btndynamic[i], params);
				}else{
					params.topMargin = 20;
					row[4].addView(btndynamic[i], params);
				}

				btndynamic[i].setOnClickListener(this);
				}				
			}
			popauplayout.startAnimation(animSideDown);
	}
	
	
	@Override
	public void onBackPressed() {
		
		Intent intent=new Intent(getApplicationContext(),MenuActivity.class);
		startActivity(intent);
		finish();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		
		// Ids 1 to 20 each set num and start the slide-out. Navigation itself waits for
		// onAnimationEnd.
		for(int i=0;i<20;i++){
        if(v.getId()==i+1){
        num=i+1;
        popauplayout.startAnimation(animSideup);
        }
        }

        if(v.getId()==R.id.home){

            Intent intent =new Intent(getApplicationContext(),MenuActivity.class);
            startActivity(intent);
            finish();
        }
		
		
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		
		// Only the end of the slide-out navigates. The end of the slide-in from onCreate is
		// ignored.
		if (animation == animSideup) {
			
			Intent intent= new Intent(getApplicationContext(),ViewTableActivity.class);
			// Passes the chosen number, from 1 to 20, under the extra key "i".
			intent.putExtra("i", num);
			startActivity(intent);
			finish();
		}
	}


	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
	@Override
	public void onAnimationStart(Animation animation) {
		
	}
	
}
