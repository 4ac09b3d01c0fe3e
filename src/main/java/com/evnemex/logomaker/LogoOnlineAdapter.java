/*
 * Shows a list of online logos, downloads each logo's image in the background, and lets the user
 * add a downloaded logo to the drawing as a sticker. Each LogoOnline item holds the row state: a
 * status flag, the downloaded bitmap, and the ImageView and ProgressBar of the row last bound to
 * it. getView binds a row and, while status is false, starts a LoadImage task for that position.
 * The task later writes the bitmap back to the item by index and updates the stored views. The Add
 * button reads the cached bitmap, adds it to DrawingActivity's sticker view and closes
 * DrawingActivity's logo dialog.
 */
package com.evnemex.logomaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evnemex.logomaker.canvas.DrawingActivity;
import com.xiaopo.flying.sticker.DrawableSticker;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class LogoOnlineAdapter extends BaseAdapter {
    Context context;
    /**
     * Shared with the LoadImage tasks, which index into it by position, so its order and size must
     * not change while downloads are pending.
     */
    List<LogoOnline> listLogo;

    LayoutInflater layoutInflater;


    public LogoOnlineAdapter(Context context, List<LogoOnline> listLogo) {
        this.context = context;
        this.listLogo = listLogo;
        layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // Positions passed to getView are used directly as indexes into listLogo.
        return listLogo.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // The recycled view is ignored and a new row is inflated on every call, so the row views
        // are stored on the item again below each time.
        view = layoutInflater.inflate(R.layout.row_logo_online_list, null);
        // Status only turns true in onPostExecute, so each bind of a row whose download has not
        // finished starts another download for it.
        if(listLogo.get(position).status == false){
            final ImageView imageView = view.findViewById(R.id.imgLogoOnline);
            TextView textView = view.findViewById(R.id.txtNameLogoOnline);
            Button btAdd = view.findViewById(R.id.btnAddLogoOnline);
            final ProgressBar progressBar = view.findViewById(R.id.proRowLogo);

            textView.setText("Name: " + listLogo.get(position).name);
            // Storing the views on the item lets the download task find this row by index, and a
            // later bind overwrites them so the newest row receives the image.
            listLogo.get(position).progressBar = progressBar ;
            listLogo.get(position).imageView = imageView ;
           btAdd.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // If the download has not finished or it failed, bitmap is still null and the
                   // button does nothing.
                   if (listLogo.get(position).bitmap == null)
                       return;
                   DrawableSticker sticker = new DrawableSticker(new BitmapDrawable(context.getResources(),listLogo.get(position).bitmap));
                   DrawingActivity.stickerView.addSticker(sticker);
                   DrawingActivity.stickerView.invalidate();
                   DrawingActivity.logoOnlineDialog.cancel();


               }
           });
            // The position is the only argument; the task uses it both to read the URL and to
            // write the result back.
            new LoadImage().execute(position);
        }else {
            // Status is true, so the cached bitmap is shown at once with the spinner hidden and no
            // new download.
            final ImageView imageView = view.findViewById(R.id.imgLogoOnline);
            TextView textView = view.findViewById(R.id.txtNameLogoOnline);
            Button btAdd = view.findViewById(R.id.btnAddLogoOnline);
            final ProgressBar progressBar = view.findViewById(R.id.proRowLogo);
            listLogo.get(position).progressBar = progressBar ;
            listLogo.get(position).imageView = imageView ;
            textView.setText("Name: " + listLogo.get(position).name);

            // A download that decoded to null still set status to true, so here the row shows no
            // image and the Add button returns early.
            imageView.setImageBitmap(listLogo.get(position).bitmap);
            imageView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            btAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listLogo.get(position).bitmap == null)
                        return;
                    DrawableSticker sticker = new DrawableSticker(new BitmapDrawable(context.getResources(),listLogo.get(position).bitmap));
                    DrawingActivity.stickerView.addSticker(sticker);
                    DrawingActivity.stickerView.invalidate();
                    DrawingActivity.logoOnlineDialog.cancel();

                }
            });
        }
        return view;
    }

    /**
     * One task per pending row: doInBackground runs off the UI thread, and onPostExecute runs on
     * it and may touch the views.
     */
    private class LoadImage extends AsyncTask<Integer, Void, Bitmap> {
        int logoIndex;
        @Override
        protected Bitmap doInBackground(Integer... params) {
            Bitmap bitmap = null;
            // Kept in a field because onPostExecute receives only the bitmap and needs the index
            // to find the item.
            logoIndex = params[0];
            try {
                // The stream is closed once decoded; an IOException leaves bitmap null.
                try (InputStream inputStream = new URL(listLogo.get(params[0]).url).openStream()) {
                    // decodeStream returns null for data that is not a decodable image, so bad
                    // content gives a null result without an exception.
                    bitmap = BitmapFactory.decodeStream(inputStream);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }



        @Override
        protected void onPostExecute(Bitmap result) {
            // The result is dropped if the index is now past the list end or no row views were
            // bound; status then stays false and the next bind retries.
            if(logoIndex < listLogo.size() && listLogo.get(logoIndex).imageView != null && listLogo.get(logoIndex).progressBar != null){
                listLogo.get(logoIndex).status = true;
                listLogo.get(logoIndex).bitmap = result;
                listLogo.get(logoIndex).imageView.setImageBitmap(result);
                listLogo.get(logoIndex).imageView.setVisibility(View.VISIBLE);
                listLogo.get(logoIndex).progressBar.setVisibility(View.GONE);
            }

        }
    }


}
