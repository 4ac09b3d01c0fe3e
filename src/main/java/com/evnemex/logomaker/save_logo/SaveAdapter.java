/*
 * Shows one Glide-loaded image per File in the array it is given, binding each into a SaveHolder's
 * imageView in a grid. The array is kept as passed in, so the list reflects its contents when the
 * adapter was built.
 */
package com.evnemex.logomaker.save_logo;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnemex.logomaker.R;

import java.io.File;

public class SaveAdapter extends RecyclerView.Adapter<SaveHolder> {
    File[] files;
    Context context;

    public SaveAdapter(File[] files, Context context) {
        this.files = files;
        this.context = context;
    }

    @NonNull
    @Override
    public SaveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SaveHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.save_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SaveHolder holder, int position) {
        Glide.with(context).load(files[position]).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null array makes files.length throw, which is caught and logged so the grid reports
        // zero items instead of crashing.
        try {
            return files.length;
        }catch (Exception e){
            Log.d("ex", "exception");
        }
        return 0;
    }
}
