/*
 * Does the same save as the JPEG task, but writes a PNG file. The constructor takes the view's
 * drawing cache, so the image is fixed when the task is created, not when it runs. In the
 * background the bitmap goes to a timestamped .png file in the R.string.fileName folder under
 * external storage, and ShareActivity is started. Back on the UI thread the progress dialog closes
 * and the result is shown as a toast. The media scanner is then told about the file and the
 * drawing cache is turned off.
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

public class savePNg extends AsyncTask<Void, Void, String> {

    /**
     * A second static holder, separate from the JPEG task's field, that keeps the latest PNG
     * written here.
     */
    public static File fileTosave;
    private ProgressDialog progressDialog;
    private Bitmap imageToSave;
    private View viewToSave;

    Context context;


    public savePNg(View viewToSave, Context context) {
        this.context = context;
        this.viewToSave = viewToSave;
        // Turning the cache on before buildDrawingCache is needed for getDrawingCache to return
        // the rendered bitmap.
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
            // Only the final folder level is created, and a failure is not checked, so the write
            // below raises the IOException instead.
            folder.mkdir();
        }
        long timestamp = System.currentTimeMillis();
        String imgname = Long.toString(timestamp);
        // The file name is the millisecond time, so two saves in the same millisecond would share
        // one name.
        fileTosave = new File(folder, imgname + ".png");

        try (FileOutputStream fOut = new FileOutputStream(fileTosave)) {
            // PNG is lossless, so the quality value is ignored and transparent pixels keep their
            // alpha.
            imageToSave.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();

            // The share screen opens from the background thread after a successful write and
            // before the result string is returned.
            context.startActivity(new Intent(context,ShareActivity.class));

        } catch (IOException e) {
            return e.getMessage();
        }

        return "Successfully Saved";
    }

    @Override
    public void onPostExecute(String message) {
        progressDialog.dismiss();

        Toast.makeText(this.viewToSave.getContext(), message, Toast.LENGTH_SHORT).show();
        // The media scan broadcast is sent whether or not the save succeeded.
        this.viewToSave.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fileTosave)));
        this.viewToSave.setDrawingCacheEnabled(false);
        // Only a successful save closes the calling activity; after a failure its drawing stays.
        if ("Successfully Saved".equals(message))
            ((Activity) context).finish();

    }
}
