package compat;

import androidx.appcompat.app.AppCompatActivity;

/** The activity base class the app's screens build on. */
public abstract class CompatActivity extends AppCompatActivity {
}
