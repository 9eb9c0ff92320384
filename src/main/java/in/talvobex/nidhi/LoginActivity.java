package in.talvobex.nidhi;

import androidx.appcompat.app.AppCompatActivity;

/** The login screen, which splash opens when no login is saved. */
public class LoginActivity extends AppCompatActivity {
}
