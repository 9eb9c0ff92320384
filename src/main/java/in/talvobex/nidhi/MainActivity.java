package in.talvobex.nidhi;

import androidx.appcompat.app.AppCompatActivity;

/** The main screen, which splash opens once the user is logged in. */
public class MainActivity extends AppCompatActivity {
}
