/*
 * Shows a splash layout for three seconds, then opens MainActivity if the stored preferences
 * record a successful login or a positive customer id, and LoginActivity otherwise, finishing
 * itself either way.
 */
package in.talvobex.nidhi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class splash extends AppCompatActivity {
    SharedPreferences asetting;
    private final int SPLASH_DISPLAY_LENGTH = 3000;
    private final Handler handler = new Handler();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();

        setContentView(R.layout.activity_splash);
        handler.postDelayed(new Runnable() {
            Intent mainIntent;

            public void run() {
                asetting = splash.this.getSharedPreferences("QMARKSOFT_NIDHICLIENT", MODE_PRIVATE);
                int idcust = asetting.getInt("idcust", 0);

                // Either condition is enough: a saved idcust above 0 sends the user on even if
                // login_success was never written.
                if (asetting.getBoolean("login_success", false) || idcust > 0) {
                    mainIntent = new Intent(splash.this, MainActivity.class);
                } else {
                    mainIntent = new Intent(splash.this, LoginActivity.class);
                }
                splash.this.startActivity(mainIntent);
                splash.this.finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    protected void onPostCreate(Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);
    }

    protected void onDestroy() {
        // Drops the pending delayed runnable, so leaving early does not start the next screen
        // after this one is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
