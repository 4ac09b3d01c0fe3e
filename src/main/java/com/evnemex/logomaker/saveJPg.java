/*
 * Saves a view's current image as a JPEG file and then opens the share screen. The constructor
 * grabs the view's drawing cache as a bitmap, so the saved image is the view as it was when the
 * task was created. doInBackground writes that bitmap to a file named by the current millisecond
 * time, inside a folder named by R.string.fileName under external storage. It also starts
 * ShareActivity after the write. onPostExecute hides the progress dialog, shows the result message
 * and asks the media scanner to index the file. It then turns the drawing cache off.
 */
package com.evnemex.logomaker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class saveJPg extends AsyncTask<Void, Void, String> {

    /**
     * Public and static so other classes can read the last file this task wrote; a newer save
     * overwrites it.
     */
    public static File fileTosave;
    private ProgressDialog progressDialog;
    private Bitmap imageToSave;
    private View viewToSave;
    Context context;

    public saveJPg(View viewToSave, Context context) {
        this.context = context;
        this.viewToSave = viewToSave;
        // The cache is turned on here and turned off only in onPostExecute, so the bitmap stays
        // valid while the background write runs.
        viewToSave.setDrawingCacheEnabled(true);
        viewToSave.buildDrawingCache();
        imageToSave = viewToSave.getDrawingCache();
    }

    @Override
    public void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setMessage("Processing...");
        progressDialog.show();

    }

    @Override
    public String doInBackground(Void... params) {

        String path = Environment.getExternalStorageDirectory()
                .getPath() + File.separator + context.getResources().getString(R.string.fileName);
        File folder = new File(path);
        if (!folder.exists()) {
            // mkdir creates only this last folder level under the external storage root.
            folder.mkdir();
        }
        long timestamp = System.currentTimeMillis();
        // For example a time of 123456789 gives the file name 123456789.jpg.
        String imgname = Long.toString(timestamp);
         fileTosave = new File(folder, imgname + ".jpg");

        try (FileOutputStream fOut = new FileOutputStream(fileTosave)) {
            // At quality 100 the JPEG keeps the most detail, but JPEG stores no alpha, so
            // transparent areas lose their transparency.
            imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();

            // Reached only after the bitmap is written; an IOException skips the share screen.
            context.startActivity(new Intent(context, ShareActivity.class));
        } catch (IOException e) {
            // The exception message becomes the toast text and stops the activity from closing.
            return e.getMessage();
        }

        return "Successfully Saved";
    }

    @Override
    public void onPostExecute(String message) {
        progressDialog.dismiss();

        Toast.makeText(this.viewToSave.getContext(), message, Toast.LENGTH_SHORT).show();
        // The scan is requested even after a failure, using whatever path fileTosave holds.
        this.viewToSave.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fileTosave)));
        this.viewToSave.setDrawingCacheEnabled(false);
        // Only a successful save closes the calling activity; after a failure its drawing stays.
        if ("Successfully Saved".equals(message))
            ((Activity) context).finish();


    }
}
