/*
 * Fills a grid with pictures decoded from the asset paths in drawingList, each cell square and
 * sized for span columns. Subclasses supply onDrawingListClickItem, which receives the tapped
 * cell's adapter position.
 */
package com.evratia.ardrawsketchpaint.Adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratia.ardrawsketchpaint.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaint.databinding.ItemDrawingListBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/** The asset pictures in cells sized for span columns; a tap calls onDrawingListClickItem. */
public abstract class DrawingListAdapter extends RecyclerView.Adapter<DrawingListAdapter.ViewHolder> {

    Context context;
    ArrayList<String> drawingList;
    /**
     * Column count; it divides the design width, so it must not be zero.
     */
    int span;

    public DrawingListAdapter(Context context, ArrayList<String> drawingList, int span) {
        this.context = context;
        this.drawingList = drawingList;
        this.span = span;
    }

    public abstract void onDrawingListClickItem(int pos);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDrawingListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each side is 1000 / span in the 1080-wide design, scaled by the screen width stored in
        // NewHelperResizer: span 3 gives 333, about 222 pixels on a 720-pixel-wide screen.
        NewHelperResizer.setSize(holder.binding.itemCard, 1000 / span, 1000 / span, true);
        // The asset is decoded again on every bind; if opening fails, the holder keeps whatever
        // image it showed before.
        try (InputStream in = context.getAssets().open(drawingList.get(position))) {
            holder.binding.imgBg.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        holder.binding.itemCard.setOnClickListener(view -> onDrawingListClickItem(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return drawingList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemDrawingListBinding binding;

        ViewHolder(ItemDrawingListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
