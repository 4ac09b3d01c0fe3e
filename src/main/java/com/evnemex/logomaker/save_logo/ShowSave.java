/*
 * Shows one saved image, SaveWork.files[SaveWork.pos], and offers to share or delete it. The image
 * load and both actions need SaveWork's static array filled and pos in range before this activity
 * starts, or the array access throws. Sharing hands the file to other apps as a FileProvider
 * content URI with read permission. Deleting asks for confirmation through a dialog and then
 * closes the screen, and SaveWork's onResume rescans the folder.
 */
package com.evnemex.logomaker.save_logo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.evnemex.logomaker.Ad_class;
import com.evnemex.logomaker.R;

public class ShowSave extends AppCompatActivity implements View.OnClickListener {

    TextView del, share;
    ImageView imageView;
    ImageView icLeft;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_save);
        imageView = findViewById(R.id.image);
        del = findViewById(R.id.del);
        share = findViewById(R.id.share);
        Ad_class.Show_banner(findViewById(R.id.adView));
        icLeft=findViewById(R.id.ic_left);
        icLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Glide.with(this).load(SaveWork.files[SaveWork.pos]).into(imageView);
        del.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One listener serves both text views, so the clicked view is matched by identity.
        if (view == del) {
            delDialog();
        } else if (view == share) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, "My Logo");
            intent.putExtra(Intent.EXTRA_TEXT, "Checkout my new Logo");
                    // The authority is the package name plus .provider and must match a provider
                    // declared for the app; a file outside that provider's configured paths makes
                    // getUriForFile throw IllegalArgumentException.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            ShowSave.this,
                            ShowSave.this.getApplicationContext().getPackageName() +".provider", SaveWork.files[SaveWork.pos]));

            // The MIME type is always PNG, whatever the file holds.
            intent.setType("image/png");
            // Lets the chosen app read the content URI without storage permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "send"));
        }
    }

    private void delDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.delete_alert);

        TextView sNO = dialog.findViewById(R.id.deleteNo);
        TextView sYES = dialog.findViewById(R.id.deleteYes);
        sYES.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen finishes whether or not delete succeeds; SaveWork.files keeps this
                // File until SaveWork rescans the folder in onResume.
                SaveWork.files[SaveWork.pos].delete();
                dialog.dismiss();
                finish();
            }
        });
        sNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // A tap outside the dialog does not close it, but the back key still cancels it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Full width with a transparent window background lets the delete_alert layout draw its
        // own shape.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
    @Override
    public void onBackPressed() {
        // Just finishes, returning to the activity beneath instead of starting one.
        finish();
    }
}
