package com.evnemex.logomaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Shown after a save: the image just written by saveJPg or savePNg, and a button that shares it.
 */
public class ShareActivity extends AppCompatActivity {
    File file;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_activity);
        // Each saver keeps its own last file; the one saved last is the newer of the two.
        file = saveJPg.fileTosave;
        // Compares file names, not file times, so this picks the later save only while the savers'
        // names sort in save order.
        if (file == null || (savePNg.fileTosave != null && savePNg.fileTosave.getName().compareTo(file.getName()) > 0))
            file = savePNg.fileTosave;
        Glide.with(this).load(file).into((ImageView) findViewById(R.id.shareImage));
        findViewById(R.id.shareButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, "My Logo");
                intent.putExtra(Intent.EXTRA_TEXT, "Checkout my new Logo");
                // The authority must match the FileProvider declared for this package as its name
                // plus ".provider"; the read grant below lets the chosen app open the content URI.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ShareActivity.this,
                        getApplicationContext().getPackageName() + ".provider", file));
                // Only a ".png" name is sent as image/png; every other name goes as image/jpeg.
                intent.setType(file.getName().endsWith(".png") ? "image/png" : "image/jpeg");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "send"));
            }
        });
    }
}
