/*
 * Lists the files of a folder under the external storage root, named by the fileName string
 * resource, in a two-column grid below a banner ad. The folder is read in onCreate and again in
 * onResume, each time replacing the static files array and setting a new SaveAdapter, so changes
 * show on return. The static files and pos fields are read by ShowSave to pick its image. Both
 * toolbar icons and the back key go to StartActivity.
 */
package com.evnemex.logomaker.save_logo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.Ad_class;
import com.evnemex.logomaker.R;
import com.evnemex.logomaker.StartActivity;

import java.io.File;

public class SaveWork extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Shared with ShowSave, which reads files[pos]; reassigned on every scan of the folder.
     */
    public static File[] files;
    public static int pos;
    ImageView icHome;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_work);

        Ad_class.Show_banner(findViewById(R.id.adView));
        ImageView ic_left=findViewById(R.id.ic_left);
        ic_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        icHome=findViewById(R.id.ic_home);
        icHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        recyclerView=findViewById(R.id.recylerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

         String root = Environment.getExternalStorageDirectory().toString();
        String myDir = root + "/"+getString(R.string.fileName);

        File file = new File(myDir);
        if (file.exists()) {
            // listFiles returns null when the path is not a readable directory, and the adapter is
            // set only when it is not.
            files = file.listFiles();
            if (files != null) {
                SaveAdapter adapter = new SaveAdapter(files, this);
                recyclerView.setAdapter(adapter);
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        String root = Environment.getExternalStorageDirectory().toString();
        String myDir = root + "/" + getString(R.string.fileName);
        File file = new File(myDir);
        if (file.exists()) {
            // Here a null result is passed on as is, and SaveAdapter.getItemCount then reports 0
            // items.
            files = file.listFiles();
            SaveAdapter adapter = new SaveAdapter(files, this);
            recyclerView.setAdapter(adapter);
        }
    }
    @Override
    public void onBackPressed() {
        // Starts StartActivity explicitly and finishes, so this screen is not left beneath it.
        startActivity(new Intent(this,StartActivity.class));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ad_class.loadAd runs every time this screen leaves the foreground.
        Ad_class.loadAd(this);
    }
}
