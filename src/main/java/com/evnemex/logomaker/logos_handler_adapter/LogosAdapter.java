/*
 * Lists bitmaps in logo_items cells and loads each into its ImageView with Glide. The list is a
 * static field that LogosHolder reads on tap, so all instances share it, and the adapter
 * constructed last decides which bitmap a tap adds.
 */
package com.evnemex.logomaker.logos_handler_adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnemex.logomaker.R;

import java.util.ArrayList;

public class LogosAdapter extends RecyclerView.Adapter<LogosHolder> {

   public static ArrayList<Bitmap> arrayList ;
    Context context;

    public LogosAdapter(Context context, ArrayList<Bitmap> arrayList) {
        this.context = context;
        // Writes the static field through an instance reference, replacing the list for every
        // holder, not just this adapter's.
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public LogosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.logo_items , parent , false);
        return new LogosHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull LogosHolder holder, int position) {
        Glide.with(context).load(arrayList.get(position)).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
