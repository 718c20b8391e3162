/*
 * Wraps one grid cell whose root view must itself be the ImageView; any other root view makes the
 * cast in the constructor fail.
 */
package com.example.slideview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

/**
 * Holds one cell of the sticker grid: the ImageView of layout sticker_image.
 */
class StickerViewHolder extends RecyclerView.ViewHolder {

    final ImageView image;

    StickerViewHolder(View itemView) {
        super(itemView);
        image = (ImageView) itemView;
    }
}
