package in.lorviren.MathTables;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shows the about screen. Back returns explicitly to MenuActivity, as on the other screens.
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(getApplicationContext(), MenuActivity.class));
		finish();
		super.onBackPressed();
	}
}
