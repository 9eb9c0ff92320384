/*
 * An empty AppCompatActivity subclass that SplashTest expects to open after login.
 */
package in.talvobex.nidhi;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
