/*
 * Sends the user from the home screen to one of two other screens, the drawing editor or the
 * saved-works list. Each button starts its screen with a bare intent that carries no extras, so
 * neither screen gets any data from here. The layout must hold both button ids: findViewById would
 * return null otherwise, and setting the listener would throw.
 */
package com.evnemex.logomaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evnemex.logomaker.canvas.DrawingActivity;
import com.evnemex.logomaker.save_logo.SaveWork;

/**
 * Home screen: a new logo in the editor, or the saved works.
 */
public class StartActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);
        findViewById(R.id.btnStartEditor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, DrawingActivity.class));
            }
        });
        findViewById(R.id.btnMyWorks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, SaveWork.class));
            }
        });
    }
}
