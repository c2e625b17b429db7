/*
 * Sets the about screen's layout when the activity is created and does nothing else.
 */
package com.pro.onlinegames.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pro.onlinegames.R;

public class AboutsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abouts);
    }
}
