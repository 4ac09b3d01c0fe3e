/*
 * Lists fonts as preview rows from font_items. Each row is drawn in the typeface loaded from the
 * asset path returned by getStyle(), and FontHolder applies a font on tap.
 */
package com.evnemex.logomaker.fontadapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.R;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter<FontHolder> {

    ArrayList<Items> mFontList=new ArrayList<>();
    Context context;

    public FontAdapter(Context context,ArrayList<Items> mFontList) {

        this.context=context;
        this.mFontList=mFontList;
    }

    @NonNull
    @Override
    public FontHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.font_items, viewGroup,false);
        return new FontHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FontHolder fontHolder, int i) {

        // A new Typeface is loaded from assets on every bind. The tapped font is loaded as
        // f<position>.ttf instead, so this list must follow that numbering.
        fontHolder.textView.setTypeface(Typeface.createFromAsset(context.getAssets(), mFontList.get(i).getStyle()));

    }

    @Override
    public int getItemCount() {
        return mFontList.size();
    }
}
