/*
 * Shows a list of categories as image-and-title cells in a RecyclerView and reports taps to a
 * listener. Binding loads each image with Picasso and wires a click handler. That handler records
 * the tapped index in selectedPosition and then calls the listener with the index and the whole
 * list. The listener must be set with setOnCategoryClickListener before any cell is tapped,
 * because onItemClick calls it without a null check. The list is held by reference, so the
 * caller's later changes appear after a notify call.
 */
package com.zalvivia.lyricalvideomaker.india.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chirag.prophotovideomaker.R;
import com.zalvivia.lyricalvideomaker.india.model.CategoryItem;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    OnCategoryClickListener listener;
    /**
     * Starts at 0 and changes only in onItemClick.
     */
    public int selectedPosition = 0;
    ArrayList<CategoryItem> categories;

    public static class CategoryHolder extends RecyclerView.ViewHolder {
        private final RoundedImageView image;
        private final TextView title;

        public CategoryHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.cat_img);
            this.title = view.findViewById(R.id.cat_title);
        }
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(int position, ArrayList<CategoryItem> categories);
    }

    /**
     * The context is not kept: images use the Picasso singleton, and layouts use the parent's
     * context.
     */
    public CategoryAdapter(Context context, ArrayList<CategoryItem> categories) {
        this.categories = categories;
    }

    private void onItemClick(int position, View view) {
        this.selectedPosition = position;
        this.listener.onCategoryClick(position, this.categories);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, final int position) {
        CategoryItem categoryItem = this.categories.get(position);
        holder.title.setText(categoryItem.getName());
        // A null or empty image URL skips the load and clears the recycled image view.
        if (!TextUtils.isEmpty(categoryItem.getImageUrl())) {
            // The music drawable shows until the download finishes.
            Picasso.get().load(categoryItem.getImageUrl()).placeholder(R.drawable.music).into(holder.image);
        } else {
            holder.image.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index captured at bind time, not the holder's current one.
                onItemClick(position, view);
            }
        });
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CategoryHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }
}
