package in.lorviren.MathTables;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsManager {

    String PREFS_NAME = "shortcut_preff";

    SharedPreferences settings;

    final String quiz = "QUIZ_PLAYED";

    final String TotalLaunches = "TOTAL_LAUNCH";

    SharedPreferences.Editor editor;

    /**
     * Opens the preferences in private mode and keeps one editor that every setter shares, so
     * each write is followed by a synchronous commit.
     */
    public SharedPrefsManager(Context c) {
        settings = c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
    }

    public void SetFirstQuizLaunch(boolean value){
        editor.putBoolean(quiz, value);
        editor.commit();

    }


   /**
    * Returns false until SetFirstQuizLaunch has stored a value.
    */
   public boolean IsQuizFirstLaunch(){

        return  settings.getBoolean(quiz,false);


    }

    /**
     * A missing key reads as 0, so the first call stores 1.
     */
    public void IncrementTotalLaunches(){
        int total = settings.getInt(TotalLaunches,0);
        editor.putInt(TotalLaunches,++total);
        editor.commit();
    }


    public int GetTotalLaunches(){
       return  settings.getInt(TotalLaunches,0);
    }
}
